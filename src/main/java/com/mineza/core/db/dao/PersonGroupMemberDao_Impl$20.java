/*
 * Builds one PersonGroupMember per row of a prepared query by looking up each column's position
 * once and copying the eight values across. execute does the reading and call only forwards its
 * list, so a subclass such as $22 can reuse the reading and reshape the result. The query object
 * is owned here once the callable is built, since execute releases it whether reading ends
 * normally or throws.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that findAllGroupWherePersonIsIn hands to CoroutinesRoom.execute. It reads every row of
 * the prepared query into a PersonGroupMember, then closes the cursor and releases the query.
 */
class PersonGroupMemberDao_Impl$20 implements Callable {
  final PersonGroupMemberDao_Impl dao;

  final RoomSQLiteQuery _statement;

  PersonGroupMemberDao_Impl$20(final PersonGroupMemberDao_Impl dao,
      final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  public List<PersonGroupMember> execute() throws Exception {
    // false asks DBUtil not to copy the cursor and null gives no cancellation signal, so rows are
    // read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(PersonGroupMemberDao_Impl.database(dao), _statement, false, null);
    try {
      // Positions come from names, so column order in the SELECT does not matter, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberUid");
      final int _cursorIndexOfGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberActive");
      final int _cursorIndexOfGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberPersonUid");
      final int _cursorIndexOfGroupMemberGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberGroupUid");
      final int _cursorIndexOfGroupMemberMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberMasterCsn");
      final int _cursorIndexOfGroupMemberLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLocalCsn");
      final int _cursorIndexOfGroupMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLastChangedBy");
      final int _cursorIndexOfGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLct");
      // getCount only presizes the list; a query with no rows gives an empty list, never null.
      final List<PersonGroupMember> _result = new ArrayList<PersonGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonGroupMember _item;
        _item = new PersonGroupMember();
        _item.setGroupMemberUid(_cursor.getLong(_cursorIndexOfGroupMemberUid));
        // Stored as 1 or 0; any non-zero value reads as true.
        _item.setGroupMemberActive(_cursor.getInt(_cursorIndexOfGroupMemberActive) != 0);
        _item.setGroupMemberPersonUid(_cursor.getLong(_cursorIndexOfGroupMemberPersonUid));
        _item.setGroupMemberGroupUid(_cursor.getLong(_cursorIndexOfGroupMemberGroupUid));
        _item.setGroupMemberMasterCsn(_cursor.getLong(_cursorIndexOfGroupMemberMasterCsn));
        _item.setGroupMemberLocalCsn(_cursor.getLong(_cursorIndexOfGroupMemberLocalCsn));
        _item.setGroupMemberLastChangedBy(_cursor.getInt(_cursorIndexOfGroupMemberLastChangedBy));
        _item.setGroupMemberLct(_cursor.getLong(_cursorIndexOfGroupMemberLct));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on any exception, closing the cursor before the query is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object call() throws Exception {
    return execute();
  }
}
