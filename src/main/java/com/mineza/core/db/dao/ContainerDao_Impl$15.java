/*
 * Runs a prepared query and returns the first column of its first row as a Long, with null both
 * when there are no rows and when that value is SQL NULL.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ContainerDao_Impl$15 implements Callable<Long> {
  final ContainerDao_Impl dao;
  final RoomSQLiteQuery statement;

  ContainerDao_Impl$15(final ContainerDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Long call() throws Exception {
    return queryLong();
  }

  public Long queryLong() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // Checked before getLong so a NULL is reported as null and not read as a number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
