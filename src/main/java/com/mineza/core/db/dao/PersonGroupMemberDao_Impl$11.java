/*
 * Inserts one PersonGroupMember inside a database transaction and returns its new row id. The
 * DAO's insertAsync passes an instance to CoroutinesRoom.execute, which invokes call(). The
 * database and the insertion adapter are reached only through the DAO's static accessors.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.PersonGroupMember;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$11 implements Callable<Long> {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  final PersonGroupMember entity;

  PersonGroupMemberDao_Impl$11(final PersonGroupMemberDao_Impl dao, final PersonGroupMember entity) {
    this.dao = dao;
    this.entity = entity;
    $jacocoInit()[0] = true;
  }

  @Override
  public Long call() throws Exception {
    boolean[] probes = $jacocoInit();
    PersonGroupMemberDao_Impl.database(dao).beginTransaction();
    Long _insertedId;
    try {
      probes[1] = true;
      // insertAndReturnId gives back the SQLite row id of the new row.
      long _result = PersonGroupMemberDao_Impl.insertionAdapter(dao).insertAndReturnId(entity);
      probes[2] = true;
      // Marking success before endTransaction commits the insert. An exception skips this line, so
      // the catch ends the transaction unmarked, the insert is rolled back, and the exception is
      // rethrown.
      PersonGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      probes[3] = true;
      _insertedId = _result;
    } catch (Throwable e) {
      PersonGroupMemberDao_Impl.database(dao).endTransaction();
      probes[6] = true;
      throw e;
    }
    probes[4] = true;
    PersonGroupMemberDao_Impl.database(dao).endTransaction();
    probes[5] = true;
    return _insertedId;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = $jacocoData = Offline.getProbes(1092767486367346297L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$11", 8);
    }
    return probes;
  }
}
