package com.mineza.core.db.dao;

import com.mineza.core.db.UmAppDatabaseReplicateEntities;
import com.mineza.door.replication.ReplicationEntityMetaData;

/**
 * SQL of the two replicate statements of a DAO whose entity has replication metadata
 * (UmAppDatabaseReplicateEntities): each queues rows in the entity's tracker table at their
 * current version, pending, and skips a row already queued for a node at that version.
 */
final class ReplicateSql {

  private ReplicateSql() {
  }

  /**
   * Every row, for a new node that has an active session (usStatus 1): its three placeholders all
   * take the new node id.
   */
  static String onNewNode(final int tableId) {
    final ReplicationEntityMetaData meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
    return insert(meta, "?", meta.getEntityTableName()) +
        "         WHERE EXISTS(\n" +
        "               SELECT 1\n" +
        "                 FROM UserSession\n" +
        "                WHERE UserSession.usClientNodeId = ?\n" +
        "                  AND UserSession.usStatus = 1)\n" +
        "           AND " + notQueuedFor(meta, "?");
  }

  /**
   * Each changed row (a ChangeLog row with the entity's table id), for the node of every active
   * session other than this node.
   */
  static String onChange(final int tableId) {
    final ReplicationEntityMetaData meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
    final String table = meta.getEntityTableName();
    return insert(meta, "UserSession.usClientNodeId", "ChangeLog") +
        "               JOIN " + table + "\n" +
        "                    ON ChangeLog.chTableId = " + tableId + "\n" +
        "                       AND ChangeLog.chEntityPk = " + table + "." + meta.getEntityPrimaryKeyFieldName() + "\n" +
        "               JOIN UserSession ON UserSession.usStatus = 1\n" +
        "         WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n" +
        "           AND " + notQueuedFor(meta, "UserSession.usClientNodeId");
  }

  private static String insert(final ReplicationEntityMetaData meta, final String destination, final String from) {
    final String table = meta.getEntityTableName();
    return "\n" +
        "        REPLACE INTO " + meta.getTrackerTableName() + "(" + meta.getTrackerForeignKeyFieldName() + ", "
            + meta.getTrackerVersionFieldName() + ", " + meta.getTrackerDestNodeIdFieldName() + ", "
            + meta.getTrackerPendingFieldName() + ")\n" +
        "        SELECT DISTINCT " + table + "." + meta.getEntityPrimaryKeyFieldName() + ",\n" +
        "               " + table + "." + meta.getEntityVersionIdFieldName() + ",\n" +
        "               " + destination + ",\n" +
        "               1\n" +
        "          FROM " + from + "\n";
  }

  private static String notQueuedFor(final ReplicationEntityMetaData meta, final String destination) {
    final String table = meta.getEntityTableName();
    return "NOT EXISTS(\n" +
        "               SELECT 1\n" +
        "                 FROM " + meta.getTrackerTableName() + "\n" +
        "                WHERE " + meta.getTrackerForeignKeyFieldName() + " = " + table + "."
            + meta.getEntityPrimaryKeyFieldName() + "\n" +
        "                  AND " + meta.getTrackerDestNodeIdFieldName() + " = " + destination + "\n" +
        "                  AND " + meta.getTrackerVersionFieldName() + " = " + table + "."
            + meta.getEntityVersionIdFieldName() + ")";
  }
}
