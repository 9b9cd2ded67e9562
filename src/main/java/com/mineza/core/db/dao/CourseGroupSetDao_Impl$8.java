package com.mineza.core.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable that replicateOnChange hands to CoroutinesRoom.execute: runs the $4 statement, which
 * takes no arguments, in a transaction.
 */
class CourseGroupSetDao_Impl$8 implements Callable<Unit> {
  final CourseGroupSetDao_Impl dao;

  CourseGroupSetDao_Impl$8(final CourseGroupSetDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    return CourseGroupSetDao_Impl$7.execute(CourseGroupSetDao_Impl.database(dao),
        CourseGroupSetDao_Impl.replicateOnChangeStatement(dao));
  }
}
