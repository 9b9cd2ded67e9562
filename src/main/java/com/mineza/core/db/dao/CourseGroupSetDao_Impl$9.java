/*
 * Turns CourseGroupSet rows into objects one page at a time for a paged list. The factory holds
 * the DAO and one prepared query. Each data source it creates runs that query with a limit and
 * offset, then converts the rows with convertRows.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory that findAllCourseGroupSetForClazz returns. Each create() builds a new data source over
 * the same prepared statement; a write to CourseGroupSet invalidates it.
 */
class CourseGroupSetDao_Impl$9 extends DataSource.Factory<Integer, CourseGroupSet> {
  /**
   * Supplies the database that each new data source runs its query on.
   */
  final CourseGroupSetDao_Impl dao;

  /**
   * Every data source this factory creates shares this one query; none of them gets its own copy.
   */
  final RoomSQLiteQuery _statement;

  CourseGroupSetDao_Impl$9(final CourseGroupSetDao_Impl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public LimitOffsetDataSource<CourseGroupSet> create() {
    // With false, page queries run outside a transaction. With true, the observer on
    // CourseGroupSet is registered at once, so a write made before the first page loads still
    // invalidates the source.
    return new LimitOffsetDataSource<CourseGroupSet>(CourseGroupSetDao_Impl.database(dao), _statement, false, true, "CourseGroupSet") {
      @Override
      protected List<CourseGroupSet> convertRows(Cursor cursor) {
        // Columns are looked up by name once per page, so the column order of the query does not
        // matter; a missing column throws before any row is read.
        final int _cursorIndexOfCgsUid = CursorUtil.getColumnIndexOrThrow(cursor, "cgsUid");
        final int _cursorIndexOfCgsName = CursorUtil.getColumnIndexOrThrow(cursor, "cgsName");
        final int _cursorIndexOfCgsTotalGroups = CursorUtil.getColumnIndexOrThrow(cursor, "cgsTotalGroups");
        final int _cursorIndexOfCgsActive = CursorUtil.getColumnIndexOrThrow(cursor, "cgsActive");
        final int _cursorIndexOfCgsClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "cgsClazzUid");
        final int _cursorIndexOfCgsLct = CursorUtil.getColumnIndexOrThrow(cursor, "cgsLct");
        // An empty page gives an empty list, not null.
        final List<CourseGroupSet> _result = new ArrayList<CourseGroupSet>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CourseGroupSet _item = new CourseGroupSet();
          _item.setCgsUid(cursor.getLong(_cursorIndexOfCgsUid));
          // cgsName is the only column kept as null; the other columns are read straight as
          // numbers.
          _item.setCgsName(cursor.isNull(_cursorIndexOfCgsName) ? null : cursor.getString(_cursorIndexOfCgsName));
          _item.setCgsTotalGroups(cursor.getInt(_cursorIndexOfCgsTotalGroups));
          // Stored as 1 or 0; any non-zero value reads as true.
          _item.setCgsActive(cursor.getInt(_cursorIndexOfCgsActive) != 0);
          _item.setCgsClazzUid(cursor.getLong(_cursorIndexOfCgsClazzUid));
          // cgsLct is the version that the replicate statements compare against when deciding
          // whether a set is already queued.
          _item.setCgsLct(cursor.getLong(_cursorIndexOfCgsLct));
          _result.add(_item);
        }
        return _result;
      }
    };
  }
}
