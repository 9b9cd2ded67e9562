/*
 * Gives Room the reusable UPDATE that sets cjiStatus and cjiAttemptCount together on one
 * ContentJobItem row. Because both columns change in a single statement, a reader never sees one
 * changed without the other.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateStatusAttemptCountStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  UpdateStatusAttemptCountStatement(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Three positional arguments, in order: the status, the attempt count, then the cjiUid that
    // selects the row.
    return "\n        UPDATE ContentJobItem\n           SET cjiStatus = ?,\n               cjiAttemptCount = ?\n         WHERE cjiUid = ?      \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-4989326743845155186L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$6", 2);
    $jacocoData = probes;
    return probes;
  }
}
