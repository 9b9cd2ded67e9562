/*
 * Writes a Container as one row of the Container table through Room's insertion adapter.
 * createQuery supplies an INSERT OR REPLACE statement with twelve placeholders, and bind fills
 * them from the entity's getters in the same column order. Nullable text is bound as NULL and the
 * boolean as 1 or 0, the encodings ContainerCallable reads back.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Container;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerInsertAdapter extends EntityInsertionAdapter<Container> {
  private static transient boolean[] $jacocoData;

  ContainerInsertAdapter(final ContainerDao_Impl dao, RoomDatabase database) {
    super(database);
    $jacocoInit()[0] = true;
  }

  public String createQuery() {
    $jacocoInit()[1] = true;
    // OR REPLACE makes a row whose key collides with an existing one replace it instead of
    // failing. nullif(?, 0) turns a containerUid of 0 into NULL, while a uid such as 42 is
    // inserted as 42.
    return "INSERT OR REPLACE INTO `Container` (`containerUid`,`cntLocalCsn`,`cntMasterCsn`,`cntLastModBy`,`cntLct`,`fileSize`,`containerContentEntryUid`,`cntLastModified`,`mimeType`,`remarks`,`mobileOptimized`,`cntNumEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SupportSQLiteStatement stmt, Container value) {
    int _tmp;
    boolean[] $jacocoData = $jacocoInit();
    // Positions start at 1 and follow the column list in createQuery, so reordering either side
    // shifts values into the wrong columns.
    stmt.bindLong(1, value.getContainerUid());
    $jacocoData[2] = true;
    stmt.bindLong(2, value.getCntLocalCsn());
    $jacocoData[3] = true;
    stmt.bindLong(3, value.getCntMasterCsn());
    $jacocoData[4] = true;
    stmt.bindLong(4, value.getCntLastModBy());
    $jacocoData[5] = true;
    stmt.bindLong(5, value.getCntLct());
    $jacocoData[6] = true;
    stmt.bindLong(6, value.getFileSize());
    $jacocoData[7] = true;
    stmt.bindLong(7, value.getContainerContentEntryUid());
    $jacocoData[8] = true;
    stmt.bindLong(8, value.getCntLastModified());
    $jacocoData[9] = true;
    // A null mimeType or remarks is bound with bindNull rather than passed to bindString.
    if (value.getMimeType() == null) {
      $jacocoData[10] = true;
      stmt.bindNull(9);
      $jacocoData[11] = true;
    } else {
      stmt.bindString(9, value.getMimeType());
      $jacocoData[12] = true;
    }
    if (value.getRemarks() == null) {
      $jacocoData[13] = true;
      stmt.bindNull(10);
      $jacocoData[14] = true;
    } else {
      stmt.bindString(10, value.getRemarks());
      $jacocoData[15] = true;
    }
    // true binds 1 and false binds 0 into the mobileOptimized column.
    if (value.getMobileOptimized()) {
      $jacocoData[16] = true;
      _tmp = 1;
    } else {
      $jacocoData[17] = true;
      _tmp = 0;
    }
    $jacocoData[18] = true;
    stmt.bindLong(11, _tmp);
    $jacocoData[19] = true;
    stmt.bindLong(12, value.getCntNumEntries());
    $jacocoData[20] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    // Requests 22 flags, enough for indices 0 through 20 used by this class.
    probes = Offline.getProbes(-7802318844881591115L, "com/mineza/core/db/dao/ContainerDao_Impl$2", 22);
    $jacocoData = probes;
    return probes;
  }
}
