/*
 * Runs one prepared insert that takes no parameters, inside a database transaction, as a Callable
 * whose call forwards to execute. The statement comes from a holder reached through the DAO. It is
 * released after endTransaction on both the normal path and the failure path.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$13 implements Callable {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$13(final PersonGroupMemberDao_Impl dao) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // Nothing is bound, so the statement runs exactly as the holder prepared it.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.replicateOnChangeStatement(dao).acquire();
    flag[1] = true;
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit result;
    try {
      flag[2] = true;
      _stmt.executeInsert();
      flag[3] = true;
      // Without this mark endTransaction would roll back; if executeInsert throws, the catch ends
      // the transaction unmarked and the insert is undone.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[7] = true;
      PersonGroupMemberDao_Impl.replicateOnChangeStatement(dao).release(_stmt);
      flag[8] = true;
      // The throwable is rethrown unchanged once the transaction is closed and the statement is
      // returned.
      throw e;
    }
    flag[4] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[5] = true;
    PersonGroupMemberDao_Impl.replicateOnChangeStatement(dao).release(_stmt);
    flag[6] = true;
    return result;
  }

  @Override
  public Object call()
    throws Exception
  {
    boolean[] flag = $jacocoInit();
    Unit result = execute();
    flag[9] = true;
    return result;
  }

  /**
   * Creates the 10-slot probe array on the first call and reuses the cached one afterwards.
   */
  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(6028715349964674104L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$13", 10);
      $jacocoData = flag;
    }
    return flag;
  }
}
