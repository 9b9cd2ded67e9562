/*
 * Holds the SQL for a shared Room statement that sets cjiStatus on the ContentJobItem row whose
 * cjiUid matches. Room calls createQuery to compile the SQL once and then reuses it through
 * acquire and release.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$2 extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;

  ContentJobItemDao_Impl$2(final ContentJobItemDao_Impl dao,
      final RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    $jacocoInit[0] = true;
  }

  @Override
  public String createQuery() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[1] = true;
    return "\n        UPDATE ContentJobItem \n           SET cjiStatus = ?\n         WHERE cjiUid= ?  \n    ";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(497297301820282264L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$2", 2);
    $jacocoData = probes;
    return probes;
  }
}
