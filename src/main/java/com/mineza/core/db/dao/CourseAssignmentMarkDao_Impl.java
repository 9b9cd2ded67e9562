package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * No file calls a method of CourseAssignmentMarkDao, so it declares none: this is only the
 * constructor the database calls.
 */
public final class CourseAssignmentMarkDao_Impl extends CourseAssignmentMarkDao {
  public CourseAssignmentMarkDao_Impl(RoomDatabase __db) {
  }
}
