package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * ClazzAssignmentContentJoinDao declares no method (no file calls one), so this holds the database
 * only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzAssignmentContentJoinDao_Impl extends ClazzAssignmentContentJoinDao {
  private final RoomDatabase __db;

  public ClazzAssignmentContentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
