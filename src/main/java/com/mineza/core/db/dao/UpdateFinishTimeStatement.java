/*
 * Gives Room the reusable UPDATE that writes cjiFinishTime for the single ContentJobItem row whose
 * cjiUid matches. Room compiles the text once and reuses the statement between runs.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateFinishTimeStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  UpdateFinishTimeStatement(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Argument 1 is the finish time and argument 2 is the row uid. A uid with no matching row
    // updates zero rows.
    return "\n        UPDATE ContentJobItem\n           SET cjiFinishTime = ?\n         WHERE cjiUid = ?      \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-7367104896231083876L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$8", 2);
    $jacocoData = probes;
    return probes;
  }
}
