/*
 * Gives Room the SQL that sets cjiConnectivityNeeded on the single ContentJobItem row matching
 * cjiUid. As a SharedSQLiteStatement, its text is compiled and reused across runs.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateConnectivityNeededStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  UpdateConnectivityNeededStatement(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Binding is positional: argument 1 is the new flag value and argument 2 is the row uid. The
    // surrounding newlines and spaces do not change the SQL.
    return "\n        UPDATE ContentJobItem\n           SET cjiConnectivityNeeded = ?\n         WHERE cjiUid = ?     \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-2540962266819496995L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$4", 2);
    $jacocoData = probes;
    return probes;
  }
}
