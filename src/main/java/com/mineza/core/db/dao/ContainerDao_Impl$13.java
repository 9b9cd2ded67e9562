/*
 * Runs the DAO's shared update statement that sets a master change time for an entry tracker,
 * binding changeTime at index 1 and containerUid at index 2, inside a transaction.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ContainerDao_Impl$13 implements Callable<Unit> {
  final ContainerDao_Impl dao;
  final long changeTime;
  final long containerUid;

  ContainerDao_Impl$13(final ContainerDao_Impl dao, final long changeTime, final long containerUid) {
    this.dao = dao;
    this.changeTime = changeTime;
    this.containerUid = containerUid;
  }

  @Override
  public Unit call() throws Exception {
    return doUpdate();
  }

  public Unit doUpdate() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfSetMasterChangeTimeForEntryTracker.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, changeTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, containerUid);
    dao.__db.beginTransaction();
    try {
      // The count of changed rows is dropped; a containerUid that matches no row is not an error
      // and still returns Unit.
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfSetMasterChangeTimeForEntryTracker.release(_stmt);
    }
  }
}
