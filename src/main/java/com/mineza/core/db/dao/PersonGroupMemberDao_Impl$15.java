/*
 * Runs a prepared insert for a given node id inside a database transaction, using a statement
 * holder on the DAO separate from the other node-id variants. execute binds newNodeId to
 * parameters 1 through 3, begins the transaction, inserts, marks success, ends the transaction and
 * releases the statement. call forwards to execute so the work fits any Callable executor.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$15 implements Callable {
  private static transient boolean[] $jacocoData;

  final long newNodeId;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$15(final PersonGroupMemberDao_Impl dao, final long newNodeId) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // Borrowed from this holder, so it must be released back to the same one on every exit from
    // the try.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.replicateOnNewNodeClazzBasedStatement(dao).acquire();
    int _argIndex = 1;
    flag[1] = true;
    // The id is bound three times; with newNodeId 100 the placeholders read 100, 100, 100.
    _stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 2;
    flag[2] = true;
    _stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 3;
    flag[3] = true;
    _stmt.bindLong(_argIndex, newNodeId);
    flag[4] = true;
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit result;
    try {
      flag[5] = true;
      _stmt.executeInsert();
      flag[6] = true;
      // Marking success here is what makes the endTransaction below commit rather than roll back.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[10] = true;
      PersonGroupMemberDao_Impl.replicateOnNewNodeClazzBasedStatement(dao).release(_stmt);
      flag[11] = true;
      // The caller sees the original failure after the transaction has ended and the statement has
      // been released.
      throw e;
    }
    flag[7] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[8] = true;
    PersonGroupMemberDao_Impl.replicateOnNewNodeClazzBasedStatement(dao).release(_stmt);
    flag[9] = true;
    return result;
  }

  @Override
  public Object call()
    throws Exception
  {
    boolean[] flag = $jacocoInit();
    Unit result = execute();
    flag[12] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(-9170531278160268724L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$15", 13);
      $jacocoData = flag;
    }
    return flag;
  }
}
