package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnChange (through $8): queues each changed set (a
 * ChangeLog row with table id 242) for the node of every active session (usStatus 1) other than
 * this node.
 */
class CourseGroupSetDao_Impl$4 extends SharedSQLiteStatement {
  final CourseGroupSetDao_Impl dao;

  CourseGroupSetDao_Impl$4(final CourseGroupSetDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return CourseGroupSetDao_Impl$3.insert("UserSession.usClientNodeId", "ChangeLog") +
        "               JOIN CourseGroupSet\n" +
        "                    ON ChangeLog.chTableId = 242\n" +
        "                       AND ChangeLog.chEntityPk = CourseGroupSet.cgsUid\n" +
        "               JOIN UserSession ON UserSession.usStatus = 1\n" +
        "         WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n" +
        "           AND " + CourseGroupSetDao_Impl$3.notQueuedFor("UserSession.usClientNodeId");
  }
}
