/*
 * Supplies the INSERT statement for ContentJob and binds one entity's seven fields to its
 * placeholders, in the same order as the column list.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentJob;

class ContentJobInsertionAdapter extends EntityInsertionAdapter<ContentJob> {
  /**
   * Creates this insert adapter.
   *
   * @param database The database which is used to execute the statement.
   */
  ContentJobInsertionAdapter(final ContentJobDao_Impl dao, RoomDatabase database) {
    super(database);
      this.dao = dao;
    }
  @Override
  public String createQuery() {
    // nullif turns a uid of 0 into NULL, so a zero uid is not stored as 0. OR ABORT makes a
    // constraint conflict throw, which rolls back insertAsync's transaction.
    return "INSERT OR ABORT INTO `ContentJob` (`cjUid`,`toUri`,`cjProgress`,`cjTotal`,`cjNotificationTitle`,`cjIsMeteredAllowed`,`params`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ContentJob value) {
    // Placeholder indices start at 1; nullable strings are bound as NULL and the metered flag as 1
    // or 0.
    stmt.bindLong(1, value.getCjUid());
    if (value.getToUri() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getToUri());
    }
    stmt.bindLong(3, value.getCjProgress());
    stmt.bindLong(4, value.getCjTotal());
    if (value.getCjNotificationTitle() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCjNotificationTitle());
    }
    final int _tmp;
    _tmp = value.getCjIsMeteredAllowed() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    if (value.getParams() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getParams());
    }
  }
    final ContentJobDao_Impl dao;
}
