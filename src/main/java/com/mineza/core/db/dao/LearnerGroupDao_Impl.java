package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * No file calls a method of LearnerGroupDao, so it declares none: this is only the
 * constructor the database calls.
 */
public final class LearnerGroupDao_Impl extends LearnerGroupDao {
  public LearnerGroupDao_Impl(RoomDatabase __db) {
  }
}
