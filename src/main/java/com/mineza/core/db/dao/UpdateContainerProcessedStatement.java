/*
 * Gives Room the reusable UPDATE that sets cjiContainerProcessed on the ContentJobItem row whose
 * cjiUid matches. The compiled statement is shared between runs through SharedSQLiteStatement.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateContainerProcessedStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  UpdateContainerProcessedStatement(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Argument 1 binds the processed flag and argument 2 binds the target uid. A uid with no
    // matching row changes nothing.
    return "\n        UPDATE ContentJobItem\n           SET cjiContainerProcessed = ?\n         WHERE cjiUid = ?   \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(2472252554713497314L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$5", 2);
    $jacocoData = probes;
    return probes;
  }
}
