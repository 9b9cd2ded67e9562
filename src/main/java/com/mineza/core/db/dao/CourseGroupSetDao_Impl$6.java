package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.concurrent.Callable;

/**
 * Callable that updateAsync hands to CoroutinesRoom.execute: updates the set in a transaction and
 * returns the number of rows changed (0 when no row has its uid).
 */
class CourseGroupSetDao_Impl$6 implements Callable<Integer> {
  final CourseGroupSetDao_Impl dao;

  final CourseGroupSet group;

  CourseGroupSetDao_Impl$6(final CourseGroupSetDao_Impl dao, final CourseGroupSet group) {
    this.dao = dao;
    this.group = group;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Integer call() throws Exception {
    final RoomDatabase database = CourseGroupSetDao_Impl.database(dao);
    int _total = 0;
    database.beginTransaction();
    try {
      _total += CourseGroupSetDao_Impl.updateAdapter(dao).handle(group);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }
}
