/*
 * Supplies the SQL for a reusable UPDATE that sets an item's progress and total, matched by
 * cjiUid. The parent DAO binds the values and runs it, and SharedSQLiteStatement keeps the
 * compiled statement for reuse.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$3 extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;

  final ContentJobItemDao_Impl contentJobItemDao;

  ContentJobItemDao_Impl$3(final ContentJobItemDao_Impl contentJobItemDao,
      RoomDatabase database) {
    // Java requires the superclass constructor to run first, so the database is handed to
    // SharedSQLiteStatement before any other step.
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.contentJobItemDao = contentJobItemDao;
    $jacocoInit[0] = true;
  }

  @Override
  public String createQuery() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[1] = true;
    // The placeholders are positional, so the caller must bind progress first, then total, then
    // the item uid. Swapping them would silently write values to the wrong columns or to the wrong
    // row.
    return "\n        UPDATE ContentJobItem\n           SET cjiItemProgress = ?,\n               cjiItemTotal = ?\n         WHERE cjiUid = ?     \n    ";
  }

  // Lazily fetches the coverage probe array for this class
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-1200147763667989439L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$3", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
