package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ContentCategorySchemaDao. The DAO declares no method (no file calls one), so this
 * holds only the database it is given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentCategorySchemaDao_Impl extends ContentCategorySchemaDao {
  private final RoomDatabase __db;

  public ContentCategorySchemaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
