package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.core.db.UmAppDatabaseReplicateEntities;
import com.mineza.door.replication.ReplicationEntityMetaData;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The replicateOnNewNode and replicateOnChange statements of the DAO implementations written for
 * the discussion, message, learning record and report entities. Each queues rows of one entity in
 * its tracker table (names from UmAppDatabaseReplicateEntities by table id), at the row's current
 * version, and skips a row already queued for that node at that version.
 */
final class ReplicateQueries {

  private ReplicateQueries() {
  }

  /**
   * Every row (that meets where, when given) for one new node: both placeholders take its id.
   */
  static SharedSQLiteStatement onNewNode(final RoomDatabase __db, final int tableId, final String where) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final ReplicationEntityMetaData _meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
        return insert(_meta, "?") + "\n          FROM " + _meta.getEntityTableName() + "\n         WHERE "
            + notQueuedFor(_meta, "?") + (where == null ? "" : "\n           AND " + where);
      }
    };
  }

  /**
   * Each changed row (a ChangeLog row of its table id) for the node of every active session other
   * than this node and, when the entity keeps one, the node that made the last change.
   */
  static SharedSQLiteStatement onChange(final RoomDatabase __db, final int tableId, final String lastChangedBy,
      final String where) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final ReplicationEntityMetaData _meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
        final String _entity = _meta.getEntityTableName();
        return insert(_meta, "UserSession.usClientNodeId") + "\n          FROM ChangeLog\n"
            + "               JOIN " + _entity + " ON ChangeLog.chTableId = " + tableId + "\n"
            + "                    AND ChangeLog.chEntityPk = " + _entity + "." + _meta.getEntityPrimaryKeyFieldName() + "\n"
            + "               JOIN UserSession ON UserSession.usStatus = 1\n"
            + "         WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + (lastChangedBy == null ? "" : "           AND UserSession.usClientNodeId != " + _entity + "." + lastChangedBy + "\n")
            + "           AND " + notQueuedFor(_meta, "UserSession.usClientNodeId")
            + (where == null ? "" : "\n           AND " + where);
      }
    };
  }

  private static String insert(final ReplicationEntityMetaData _meta, final String destination) {
    final String _entity = _meta.getEntityTableName();
    return "REPLACE INTO " + _meta.getTrackerTableName() + "(" + _meta.getTrackerForeignKeyFieldName() + ", "
        + _meta.getTrackerVersionFieldName() + ", " + _meta.getTrackerDestNodeIdFieldName() + ", "
        + _meta.getTrackerPendingFieldName() + ")\n"
        + "        SELECT DISTINCT " + _entity + "." + _meta.getEntityPrimaryKeyFieldName() + ", "
        + _entity + "." + _meta.getEntityVersionIdFieldName() + ", " + destination + ", 1";
  }

  private static String notQueuedFor(final ReplicationEntityMetaData _meta, final String destination) {
    final String _entity = _meta.getEntityTableName();
    return "NOT EXISTS(SELECT 1 FROM " + _meta.getTrackerTableName()
        + " WHERE " + _meta.getTrackerForeignKeyFieldName() + " = " + _entity + "." + _meta.getEntityPrimaryKeyFieldName()
        + " AND " + _meta.getTrackerDestNodeIdFieldName() + " = " + destination
        + " AND " + _meta.getTrackerVersionFieldName() + " = " + _entity + "." + _meta.getEntityVersionIdFieldName() + ")";
  }

  /**
   * Runs one of these statements in a transaction on Room's executor; a new node's id, when given,
   * is bound to both its placeholders.
   */
  static Object execute(final RoomDatabase __db, final SharedSQLiteStatement statement, final Long newNodeId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (newNodeId != null) {
          _stmt.bindLong(1, newNodeId);
          _stmt.bindLong(2, newNodeId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    }, continuation);
  }
}
