package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * ContainerEntryDao declares no method: the database only hands it out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerEntryDao_Impl extends ContainerEntryDao {
  private final RoomDatabase __db;

  public ContainerEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
