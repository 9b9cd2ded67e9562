/*
 * Runs the work behind replicateOnNewNode: it fills the dao's shared replicate-on-new-node
 * statement with the target node id and runs it as an insert inside a database transaction.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class HolidayDao_Impl$10 implements Callable<Unit> {
  final HolidayDao_Impl dao;

  final long newNodeId;

  HolidayDao_Impl$10(final HolidayDao_Impl dao, final long newNodeId) {
    this.dao = dao;
    this.newNodeId = newNodeId;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfReplicateOnNewNode.acquire();
    // the query takes the new node id in two places
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newNodeId);
    dao.__db.beginTransaction();
    try {
      _stmt.executeInsert();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The transaction ends before the statement is released, so a failed insert rolls back and
      // the compiled statement still goes back to the dao for reuse.
      dao.__db.endTransaction();
      dao.__preparedStmtOfReplicateOnNewNode.release(_stmt);
    }
  }
}
