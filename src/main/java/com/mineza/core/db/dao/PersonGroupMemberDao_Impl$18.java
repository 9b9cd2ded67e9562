/*
 * Runs a prepared update or delete in a database transaction and returns how many rows it changed,
 * boxed as an Integer. The constructor captures four longs, and execute binds them in the order
 * newGroup, changeTime, personUid, oldGroup to placeholders 1 to 4. On success the transaction
 * commits, and on failure it ends unmarked and rolls back; the statement is released either way.
 * call forwards the count unchanged.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$18 implements Callable {
  private static transient boolean[] $jacocoData;

  final long newGroup;

  final long changeTime;

  final long personUid;

  final long oldGroup;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$18(final PersonGroupMemberDao_Impl dao, final long newGroup,
      final long changeTime, final long personUid, final long oldGroup) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    this.newGroup = newGroup;
    this.changeTime = changeTime;
    this.personUid = personUid;
    this.oldGroup = oldGroup;
    flag[0] = true;
  }

  public Integer execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // The bind order below has to match the placeholder order in this holder's SQL; swapping two
    // longs would write or match the wrong columns without any error.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.moveGroupStatement(dao).acquire();
    int _argIndex = 1;
    flag[1] = true;
    _stmt.bindLong(_argIndex, newGroup);
    _argIndex = 2;
    flag[2] = true;
    _stmt.bindLong(_argIndex, changeTime);
    _argIndex = 3;
    flag[3] = true;
    _stmt.bindLong(_argIndex, personUid);
    _argIndex = 4;
    flag[4] = true;
    _stmt.bindLong(_argIndex, oldGroup);
    flag[5] = true;
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    int _result;
    try {
      flag[6] = true;
      // Number of rows affected: 0 when nothing matches, which is returned normally rather than
      // raised, or e.g. 2 when two rows match.
      _result = _stmt.executeUpdateDelete();
      flag[7] = true;
      // Without this mark the endTransaction below would discard the change even though _result
      // was computed.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[11] = true;
      PersonGroupMemberDao_Impl.moveGroupStatement(dao).release(_stmt);
      flag[12] = true;
      // No count is returned on failure; the throwable propagates after cleanup.
      throw e;
    }
    flag[8] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[9] = true;
    PersonGroupMemberDao_Impl.moveGroupStatement(dao).release(_stmt);
    flag[10] = true;
    // Boxed so call can return it through the untyped Callable signature.
    return Integer.valueOf(_result);
  }

  @Override
  public Object call()
    throws Exception
  {
    boolean[] flag = $jacocoInit();
    Integer result = execute();
    flag[13] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(8652065780237390880L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$18", 14);
      $jacocoData = flag;
    }
    return flag;
  }
}
