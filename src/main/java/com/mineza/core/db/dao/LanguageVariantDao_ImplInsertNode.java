/*
 * Inserts a replicated row for a new node as a Callable that returns Unit. The constructor
 * captures the DAO and the node id. callInsert binds that id to both parameters of the
 * replicate-on-new-node statement and executes it inside a transaction. Whether the insert
 * succeeds or throws, it then ends the transaction and releases the statement.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LanguageVariantDao_ImplInsertNode implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  final LanguageVariantDao_Impl dao;
  /**
   * This id is bound twice into the statement, and the long value is passed through unchanged.
   */
  final long newNodeId;

  LanguageVariantDao_ImplInsertNode(final LanguageVariantDao_Impl dao, final long newNodeId) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    probes[0] = true;
  }

  public Unit call() throws Exception {
    boolean[] probes = $jacocoInit();
    Unit unit = callInsert();
    probes[11] = true;
    return unit;
  }

  public Unit callInsert() throws Exception {
    boolean[] probes = $jacocoInit();
    SupportSQLiteStatement _stmt = LanguageVariantDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
    int _argIndex = 1;
    probes[1] = true;
    // Parameter indexes start at 1, and the same id fills index 1 and index 2; for example, id 42
    // binds as (42, 42).
    long nodeId = newNodeId;
    _stmt.bindLong(_argIndex, nodeId);
    _argIndex = 2;
    probes[2] = true;
    _stmt.bindLong(_argIndex, nodeId);
    probes[3] = true;
    LanguageVariantDao_Impl.database(this.dao).beginTransaction();

    Unit unit;
    try {
      probes[4] = true;
      _stmt.executeInsert();
      probes[5] = true;
      // endTransaction commits only if this call ran; otherwise, as on the failure path, the
      // insert is rolled back.
      LanguageVariantDao_Impl.database(this.dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      LanguageVariantDao_Impl.database(this.dao).endTransaction();
      probes[9] = true;
      // The statement goes back to its holder before the exception is rethrown.
      LanguageVariantDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
      probes[10] = true;
      throw e;
    }

    probes[6] = true;
    LanguageVariantDao_Impl.database(this.dao).endTransaction();
    probes[7] = true;
    LanguageVariantDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
    probes[8] = true;
    return unit;
  }

  // Coverage probes for this class, fetched once from the agent.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Twelve slots cover probe indices 0 through 11 used in this class.
      probes = Offline.getProbes(7863125714310383253L, "com/mineza/core/db/dao/LanguageVariantDao_Impl$6", 12);
      $jacocoData = probes;
    }
    return probes;
  }
}
