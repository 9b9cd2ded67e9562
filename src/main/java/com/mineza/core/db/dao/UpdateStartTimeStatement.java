/*
 * Gives Room the reusable UPDATE that writes cjiStartTime for the single ContentJobItem row whose
 * cjiUid matches. Room compiles it once and shares it across runs.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateStartTimeStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  UpdateStartTimeStatement(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Argument 1 is the start time and argument 2 is the row uid. Only cjiStartTime changes.
    return "\n        UPDATE ContentJobItem\n           SET cjiStartTime = ?\n         WHERE cjiUid = ?      \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(4395081380250609374L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$7", 2);
    $jacocoData = probes;
    return probes;
  }
}
