/*
 * Gives Room the reusable UPDATE that sets cjiContentEntryUid on the ContentJobItem row whose
 * cjiUid matches. SharedSQLiteStatement compiles this text and reuses it for later runs.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateContentEntryUidStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  UpdateContentEntryUidStatement(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Argument 1 is the new content entry uid and argument 2 selects the row by cjiUid. No other
    // columns change.
    return "\n        UPDATE ContentJobITem\n           SET cjiContentEntryUid = ?\n         WHERE cjiUid = ?  \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-2188863919210494982L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$9", 2);
    $jacocoData = probes;
    return probes;
  }
}
