/*
 * Runs the dao's parameterless replicate-on-change statement as an insert inside a transaction,
 * ending the transaction and releasing the shared statement in finally so that a failure rolls
 * back and still frees it.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class HolidayDao_Impl$11 implements Callable<Unit> {
  final HolidayDao_Impl dao;

  HolidayDao_Impl$11(final HolidayDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfReplicateOnChange.acquire();
    dao.__db.beginTransaction();
    try {
      _stmt.executeInsert();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfReplicateOnChange.release(_stmt);
    }
  }
}
