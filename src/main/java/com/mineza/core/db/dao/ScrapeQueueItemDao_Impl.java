package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * ScrapeQueueItemDao declares no method: the database only hands it out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScrapeQueueItemDao_Impl extends ScrapeQueueItemDao {
  private final RoomDatabase __db;

  public ScrapeQueueItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
