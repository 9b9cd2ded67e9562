package com.mineza.core.db.dao;

import androidx.room.RoomSQLiteQuery;

/**
 * Callable that checkPersonBelongsToGroup hands to CoroutinesRoom.execute. Its query has the same
 * columns as findAllGroupWherePersonIsIn's, so the rows are read as $20 reads them.
 */
class PersonGroupMemberDao_Impl$21 extends PersonGroupMemberDao_Impl$20 {
  PersonGroupMemberDao_Impl$21(final PersonGroupMemberDao_Impl dao,
      final RoomSQLiteQuery _statement) {
    super(dao, _statement);
  }
}
