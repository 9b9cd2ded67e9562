package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * ContainerImportJobDao declares no method: the database only hands it out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerImportJobDao_Impl extends ContainerImportJobDao {
  private final RoomDatabase __db;

  public ContainerImportJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
