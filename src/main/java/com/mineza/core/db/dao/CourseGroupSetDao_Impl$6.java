package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.concurrent.Callable;

/**
 * Callable that updateAsync hands to CoroutinesRoom.execute: updates the set in a transaction and
 * returns the number of rows changed (0 when no row has its uid).
 */
class CourseGroupSetDao_Impl$6 implements Callable<Integer> {
  final CourseGroupSetDao_Impl this$0;

  final CourseGroupSet group;

  CourseGroupSetDao_Impl$6(final CourseGroupSetDao_Impl this$0, final CourseGroupSet group) {
    this.this$0 = this$0;
    this.group = group;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Integer call() throws Exception {
    final RoomDatabase database = CourseGroupSetDao_Impl.access$000(this$0);
    int _total = 0;
    database.beginTransaction();
    try {
      _total += CourseGroupSetDao_Impl.access$200(this$0).handle(group);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }
}
