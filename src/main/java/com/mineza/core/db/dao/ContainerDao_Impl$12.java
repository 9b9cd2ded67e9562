/*
 * Executes the DAO's shared insert statement for received trackers, which gets no bound arguments,
 * inside a transaction and returns Unit.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ContainerDao_Impl$12 implements Callable<Unit> {
  final ContainerDao_Impl dao;

  ContainerDao_Impl$12(final ContainerDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    return doInsert();
  }

  public Unit doInsert() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfInsertReceivedTrackers.acquire();
    dao.__db.beginTransaction();
    try {
      _stmt.executeInsert();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // On a throw the transaction rolls back here, and the statement is returned to the DAO
      // either way.
      dao.__db.endTransaction();
      dao.__preparedStmtOfInsertReceivedTrackers.release(_stmt);
    }
  }
}
