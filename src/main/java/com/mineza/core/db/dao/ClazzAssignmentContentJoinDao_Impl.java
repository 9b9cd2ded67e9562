package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * ClazzAssignmentContentJoinDao declares no method, since no file calls one: this is only the constructor the
 * database calls.
 */
public final class ClazzAssignmentContentJoinDao_Impl extends ClazzAssignmentContentJoinDao {
  public ClazzAssignmentContentJoinDao_Impl(RoomDatabase __db) {
  }
}
