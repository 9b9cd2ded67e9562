/*
 * Describes how a Container is written as one new row of the Container table for Room's
 * EntityInsertionAdapter: createQuery gives the INSERT statement with twelve placeholders, and
 * bind fills them from the entity's getters in the same column order.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Container;

class ContainerDao_Impl$1 extends EntityInsertionAdapter<Container> {
  ContainerDao_Impl$1(final ContainerDao_Impl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif binds a containerUid of 0 as NULL, and OR ABORT makes a constraint conflict fail the
    // statement.
    return "INSERT OR ABORT INTO `Container` (`containerUid`,`cntLocalCsn`,`cntMasterCsn`,`cntLastModBy`,`cntLct`,`fileSize`,`containerContentEntryUid`,`cntLastModified`,`mimeType`,`remarks`,`mobileOptimized`,`cntNumEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Container value) {
    stmt.bindLong(1, value.getContainerUid());
    stmt.bindLong(2, value.getCntLocalCsn());
    stmt.bindLong(3, value.getCntMasterCsn());
    stmt.bindLong(4, value.getCntLastModBy());
    stmt.bindLong(5, value.getCntLct());
    stmt.bindLong(6, value.getFileSize());
    stmt.bindLong(7, value.getContainerContentEntryUid());
    stmt.bindLong(8, value.getCntLastModified());
    // Absent strings must go through bindNull, since bindString takes no null.
    if (value.getMimeType() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getMimeType());
    }
    if (value.getRemarks() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getRemarks());
    }
    final int _tmp;
    // mobileOptimized is stored as 1 for true and 0 for false.
    _tmp = value.getMobileOptimized() ? 1 : 0;
    stmt.bindLong(11, _tmp);
    stmt.bindLong(12, value.getCntNumEntries());
  }
}
