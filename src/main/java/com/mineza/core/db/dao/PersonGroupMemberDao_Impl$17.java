/*
 * Runs a prepared insert keyed by a node id inside a database transaction, through yet another
 * statement holder on the DAO, as a Callable. The same newNodeId fills all three placeholders
 * before the transaction opens. The insert, success mark and endTransaction follow, and the
 * statement is released last on the normal path and on the failure path alike.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$17 implements Callable {
  private static transient boolean[] $jacocoData;

  final long newNodeId;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$17(final PersonGroupMemberDao_Impl dao, final long newNodeId) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // Must be released to this same holder; release appears on both the normal path and the catch
    // path.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.replicateOnNewNodeSchoolBasedStatement(dao).acquire();
    int _argIndex = 1;
    flag[1] = true;
    // Parameters 1, 2 and 3 all receive newNodeId, e.g. 55 gives 55, 55, 55.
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
      // Reaching this line is the only way endTransaction commits; an exception from executeInsert
      // skips it and the insert is rolled back.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[10] = true;
      PersonGroupMemberDao_Impl.replicateOnNewNodeSchoolBasedStatement(dao).release(_stmt);
      flag[11] = true;
      // Rethrown unchanged after the cleanup above.
      throw e;
    }
    flag[7] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[8] = true;
    PersonGroupMemberDao_Impl.replicateOnNewNodeSchoolBasedStatement(dao).release(_stmt);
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
      flag = Offline.getProbes(5315507102972085390L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$17", 13);
      $jacocoData = flag;
    }
    return flag;
  }
}
