/*
 * Inserts one set and returns its row id, with the whole insert kept inside a single transaction.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.concurrent.Callable;

/**
 * Callable that insertAsync hands to CoroutinesRoom.execute: inserts the set in a transaction and
 * returns its row id.
 */
class CourseGroupSetDao_Impl$5 implements Callable<Long> {
  final CourseGroupSetDao_Impl dao;

  final CourseGroupSet group;

  CourseGroupSetDao_Impl$5(final CourseGroupSetDao_Impl dao, final CourseGroupSet group) {
    this.dao = dao;
    this.group = group;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Long call() throws Exception {
    final RoomDatabase database = CourseGroupSetDao_Impl.database(dao);
    database.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // insert back and the exception reaches the caller.
      final long _result = CourseGroupSetDao_Impl.insertionAdapter(dao).insertAndReturnId(group);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
