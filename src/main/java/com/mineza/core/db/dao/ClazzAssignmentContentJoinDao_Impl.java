package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * No file calls a method of ClazzAssignmentContentJoinDao, so it declares none: this is only the
 * constructor the database calls.
 */
public final class ClazzAssignmentContentJoinDao_Impl extends ClazzAssignmentContentJoinDao {
  public ClazzAssignmentContentJoinDao_Impl(RoomDatabase __db) {
  }
}
