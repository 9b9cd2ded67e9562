package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * LearnerGroupDao declares no method, since no file calls one: this is only the constructor the
 * database calls.
 */
public final class LearnerGroupDao_Impl extends LearnerGroupDao {
  public LearnerGroupDao_Impl(RoomDatabase __db) {
  }
}
