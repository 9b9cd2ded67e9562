/*
 * Runs a different parameterless prepared insert, taken from its own statement holder on the DAO,
 * inside one database transaction, as a Callable. execute commits only when executeInsert returns
 * normally. endTransaction and release run on both exits, so the shared statement is handed back
 * even when the insert fails.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$14 implements Callable {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$14(final PersonGroupMemberDao_Impl dao) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // Acquire and release must target the same holder, or the statement would never return to the
    // one that issued it.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.replicateOnChangeClazzBasedStatement(dao).acquire();
    flag[1] = true;
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit result;
    try {
      flag[2] = true;
      _stmt.executeInsert();
      flag[3] = true;
      // Commit point: a throw from executeInsert skips this, and the catch's endTransaction then
      // discards the work.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[7] = true;
      PersonGroupMemberDao_Impl.replicateOnChangeClazzBasedStatement(dao).release(_stmt);
      flag[8] = true;
      // The original error propagates after cleanup.
      throw e;
    }
    flag[4] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[5] = true;
    PersonGroupMemberDao_Impl.replicateOnChangeClazzBasedStatement(dao).release(_stmt);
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
   * Probe array with 10 slots, fetched once and cached in the static field.
   */
  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(-7404592112454426344L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$14", 10);
      $jacocoData = flag;
    }
    return flag;
  }
}
