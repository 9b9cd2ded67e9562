package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable that replicateOnNewNode hands to CoroutinesRoom.execute: runs the $3 statement with
 * the new node id in a transaction.
 */
class CourseGroupSetDao_Impl$7 implements Callable<Unit> {
  final CourseGroupSetDao_Impl dao;

  final long newNodeId;

  CourseGroupSetDao_Impl$7(final CourseGroupSetDao_Impl dao, final long newNodeId) {
    this.dao = dao;
    this.newNodeId = newNodeId;
  }

  @Override
  public Unit call() throws Exception {
    // The new node id fills both placeholders: the destination and the already-queued check.
    return execute(CourseGroupSetDao_Impl.database(dao), CourseGroupSetDao_Impl.replicateOnNewNodeStatement(dao),
        newNodeId, newNodeId);
  }

  /**
   * Binds the arguments in order, runs the statement in a transaction and gives the statement
   * back, also when it fails. $8 runs its statement this way too.
   */
  static Unit execute(final RoomDatabase database, final SharedSQLiteStatement statement,
      final long... args) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      _stmt.bindLong(_argIndex, args[_argIndex - 1]);
    }
    database.beginTransaction();
    try {
      _stmt.executeInsert();
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
      statement.release(_stmt);
    }
  }
}
