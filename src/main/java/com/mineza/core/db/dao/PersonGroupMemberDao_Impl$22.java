package com.mineza.core.db.dao;

import androidx.room.RoomSQLiteQuery;

import com.mineza.lib.db.entities.PersonGroupMember;

import java.util.List;

/**
 * Callable that findByPersonUidAndGroupUid hands to CoroutinesRoom.execute. The rows are read as
 * $20 reads them; the first is returned, or null when no row matches.
 */
class PersonGroupMemberDao_Impl$22 extends PersonGroupMemberDao_Impl$20 {
  PersonGroupMemberDao_Impl$22(final PersonGroupMemberDao_Impl dao,
      final RoomSQLiteQuery _statement) {
    super(dao, _statement);
  }

  @Override
  public Object call() throws Exception {
    final List<PersonGroupMember> _rows = execute();
    return _rows.isEmpty() ? null : _rows.get(0);
  }
}
