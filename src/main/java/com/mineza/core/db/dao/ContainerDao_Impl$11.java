/*
 * Runs the DAO's shared insert statement for new container trackers with newNodeId bound at both
 * index 1 and index 2, inside a transaction, then hands the statement back to the DAO.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ContainerDao_Impl$11 implements Callable<Unit> {
  final ContainerDao_Impl dao;
  final long newNodeId;

  ContainerDao_Impl$11(final ContainerDao_Impl dao, final long newNodeId) {
    this.dao = dao;
    this.newNodeId = newNodeId;
  }

  @Override
  public Unit call() throws Exception {
    return doInsert();
  }

  public Unit doInsert() throws Exception {
    // acquire and release must pair up; release sits in the finally so the statement is returned
    // even when the insert fails.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfInsertNewContainerTrackerBatch.acquire();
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
      dao.__db.endTransaction();
      dao.__preparedStmtOfInsertNewContainerTrackerBatch.release(_stmt);
    }
  }
}
