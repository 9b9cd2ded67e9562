/*
 * Sets a membership's active flag and update time through a prepared update run in a database
 * transaction, as a Callable. execute converts the boolean to 0 or 1, then binds it, updateTime,
 * personUid and groupUid to placeholders 1 to 4. It executes the update and commits, then ends the
 * transaction and releases the statement. The affected-row count is discarded, so callers get Unit
 * whether or not any row matched.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$19 implements Callable {
  private static transient boolean[] $jacocoData;

  final boolean activeStatus;

  final long updateTime;

  final long personUid;

  final long groupUid;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$19(final PersonGroupMemberDao_Impl dao, final boolean activeStatus,
      final long updateTime, final long personUid, final long groupUid) {
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    this.activeStatus = activeStatus;
    this.updateTime = updateTime;
    this.personUid = personUid;
    this.groupUid = groupUid;
    flag[0] = true;
  }

  public Unit execute() throws Exception {
    boolean[] flag = $jacocoInit();
    // Acquired before binding and released after endTransaction on both paths, so the holder's
    // statement is never left borrowed after execute exits.
    SupportSQLiteStatement _stmt = PersonGroupMemberDao_Impl.updateGroupMemberActiveStatement(dao).acquire();
    int _argIndex = 1;
    int _tmp;
    // SQLite has no boolean column type, so true binds as 1 and false as 0.
    if (activeStatus) {
      flag[1] = true;
      _tmp = 1;
    } else {
      _tmp = 0;
      flag[2] = true;
    }
    flag[3] = true;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    flag[4] = true;
    // Parameters follow the statement's placeholder order: flag, time, person, group.
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 3;
    flag[5] = true;
    _stmt.bindLong(_argIndex, personUid);
    _argIndex = 4;
    flag[6] = true;
    _stmt.bindLong(_argIndex, groupUid);
    flag[7] = true;
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit result;
    try {
      flag[8] = true;
      // The returned row count is ignored; zero matching rows still ends in a commit and Unit.
      _stmt.executeUpdateDelete();
      flag[9] = true;
      // Skipped when the update throws, so the catch's endTransaction rolls back instead of
      // committing.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    }
    catch (Throwable e)
    {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      flag[13] = true;
      PersonGroupMemberDao_Impl.updateGroupMemberActiveStatement(dao).release(_stmt);
      flag[14] = true;
      // Original failure is rethrown after the transaction ends and the statement goes back.
      throw e;
    }
    flag[10] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    flag[11] = true;
    PersonGroupMemberDao_Impl.updateGroupMemberActiveStatement(dao).release(_stmt);
    flag[12] = true;
    return result;
  }

  @Override
  public Object call()
    throws Exception
  {
    boolean[] flag = $jacocoInit();
    Unit result = execute();
    flag[15] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(-8580151841180091190L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$19", 16);
      $jacocoData = flag;
    }
    return flag;
  }
}
