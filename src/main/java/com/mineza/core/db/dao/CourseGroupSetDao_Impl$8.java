package com.mineza.core.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable that replicateOnChange hands to CoroutinesRoom.execute: runs the $4 statement, which
 * takes no arguments, in a transaction.
 */
class CourseGroupSetDao_Impl$8 implements Callable<Unit> {
  final CourseGroupSetDao_Impl this$0;

  CourseGroupSetDao_Impl$8(final CourseGroupSetDao_Impl this$0) {
    this.this$0 = this$0;
  }

  @Override
  public Unit call() throws Exception {
    return CourseGroupSetDao_Impl$7.execute(CourseGroupSetDao_Impl.access$000(this$0),
        CourseGroupSetDao_Impl.access$400(this$0));
  }
}
