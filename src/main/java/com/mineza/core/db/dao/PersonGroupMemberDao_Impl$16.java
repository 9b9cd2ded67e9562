/*
 * Runs another parameterless prepared insert, from a third statement holder on the DAO, inside a
 * database transaction, as a Callable. execute binds nothing, runs the insert, marks the
 * transaction successful and ends it, then releases the statement. On failure it ends the
 * transaction unmarked, releases the statement and rethrows, so nothing from the insert is kept.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$16 implements Callable {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$16(final PersonGroupMemberDao_Impl dao) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // Has no placeholders to fill, so the transaction begins right after acquiring.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.replicateOnChangeSchoolBasedStatement(dao).acquire();
    flag[1] = true;
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit result;
    try {
      flag[2] = true;
      _stmt.executeInsert();
      flag[3] = true;
      // Commit marker; absent on the catch path, so that path's endTransaction rolls back.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[7] = true;
      PersonGroupMemberDao_Impl.replicateOnChangeSchoolBasedStatement(dao).release(_stmt);
      flag[8] = true;
      throw e;
    }
    flag[4] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[5] = true;
    PersonGroupMemberDao_Impl.replicateOnChangeSchoolBasedStatement(dao).release(_stmt);
    // Release follows endTransaction on both paths, keeping the statement borrowed until the
    // transaction is closed.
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
   * Lazily builds the 10-entry probe array once.
   */
  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(8572255561131418815L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$16", 10);
      $jacocoData = flag;
    }
    return flag;
  }
}
