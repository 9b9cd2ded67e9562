/*
 * Runs one prepared insert for a given node id inside a database transaction, packaged as a
 * Callable. execute borrows the statement from a holder reached through the DAO and binds
 * newNodeId to all three parameters. It then begins, runs, commits and ends the transaction, and
 * releases the statement; call only forwards to execute.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$12 implements Callable {
  /**
   * Coverage probes shared by every instance; $jacocoInit fills this on first use, and each
   * flag[n] records that a point was reached.
   */
  private static transient boolean[] $jacocoData;

  final long newNodeId;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$12(final PersonGroupMemberDao_Impl dao, final long newNodeId) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // The borrowed statement must go back through release after endTransaction, on both the
    // success path and the catch path.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.replicateOnNewNodeStatement(dao).acquire();
    int _argIndex = 1;
    flag[1] = true;
    // All three placeholders get the same id: for newNodeId 7 the statement sees 7, 7, 7.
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
      // Only this call lets the later endTransaction commit; the catch path never reaches it, so
      // there endTransaction rolls the insert back.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[10] = true;
      PersonGroupMemberDao_Impl.replicateOnNewNodeStatement(dao).release(_stmt);
      flag[11] = true;
      // Cleanup happens first, then the original throwable reaches the caller of call.
      throw e;
    }
    flag[7] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[8] = true;
    PersonGroupMemberDao_Impl.replicateOnNewNodeStatement(dao).release(_stmt);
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
      flag = Offline.getProbes(-84944358551922153L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$12", 13);
      $jacocoData = flag;
    }
    return flag;
  }
}
