package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * CourseAssignmentMarkDao declares no method, since no file calls one: this is only the constructor the
 * database calls.
 */
public final class CourseAssignmentMarkDao_Impl extends CourseAssignmentMarkDao {
  public CourseAssignmentMarkDao_Impl(RoomDatabase __db) {
  }
}
