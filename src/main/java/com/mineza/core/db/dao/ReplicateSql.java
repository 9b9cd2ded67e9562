package com.mineza.core.db.dao;

import com.mineza.core.db.UmAppDatabaseReplicateEntities;
import com.mineza.door.replication.ReplicationEntityMetaData;

/**
 * SQL of the replicate statements of a DAO whose entity has replication metadata
 * (UmAppDatabaseReplicateEntities): each queues rows in the entity's tracker table at their
 * current version, pending, and (but where a form says otherwise) skips a row already queued for a
 * node at that version.
 */
public final class ReplicateSql {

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
    return onChange(tableId, null, null, true);
  }

  /**
   * onChange, also skipping the node in the entity's column lastChangedBy and the rows that do not
   * meet where (each when not null); without skipQueued a row already queued for a node at its
   * version is queued again.
   */
  public static String onChange(final int tableId, final String lastChangedBy, final String where,
      final boolean skipQueued) {
    final ReplicationEntityMetaData meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
    return insert(meta, "UserSession.usClientNodeId", "ChangeLog") + changedRows(meta, tableId) +
        "               JOIN UserSession ON UserSession.usStatus = 1\n" +
        where("UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)",
            lastChangedBy == null ? null : "UserSession.usClientNodeId != " + meta.getEntityTableName() + "."
                + lastChangedBy,
            skipQueued ? notQueuedFor(meta, "UserSession.usClientNodeId") : null, where);
  }

  /**
   * Every row (that meets where, when not null) for a new node, whether it has an active session or
   * not: its placeholders (two with skipQueued, else one) take the new node id. Without skipQueued
   * a row already queued for the node at its version is queued again.
   */
  static String onAnyNewNode(final int tableId, final String where, final boolean skipQueued) {
    final ReplicationEntityMetaData meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
    return insert(meta, "?", meta.getEntityTableName()) + where(skipQueued ? notQueuedFor(meta, "?") : null, where);
  }

  /**
   * The rows the given sessions may see, queued again where already queued: sessions is the joins
   * that bring in UserSession and a WHERE clause (the rows are the entity table's, or ChangeLog's
   * joined to it). With lastChangedBy null, every row for the new node whose active session is
   * among them (both placeholders take its id); otherwise each changed row for the node of every
   * active session among them but the one in the entity's column lastChangedBy.
   */
  static String toSessions(final int tableId, final String sessions, final String lastChangedBy) {
    final ReplicationEntityMetaData meta = UmAppDatabaseReplicateEntities.INSTANCE.invoke().get(tableId);
    if (lastChangedBy == null) {
      return insert(meta, "?", meta.getEntityTableName()) + sessions +
          "           AND UserSession.usClientNodeId = ?\n" +
          "           AND UserSession.usStatus = 1";
    }
    return insert(meta, "UserSession.usClientNodeId", "ChangeLog") + changedRows(meta, tableId) + sessions +
        "           AND UserSession.usStatus = 1\n" +
        "           AND UserSession.usClientNodeId != " + meta.getEntityTableName() + "." + lastChangedBy;
  }

  /** The join of ChangeLog (in FROM) to the entity's rows it names. */
  private static String changedRows(final ReplicationEntityMetaData meta, final int tableId) {
    final String table = meta.getEntityTableName();
    return "               JOIN " + table + "\n" +
        "                    ON ChangeLog.chTableId = " + tableId + "\n" +
        "                       AND ChangeLog.chEntityPk = " + table + "." + meta.getEntityPrimaryKeyFieldName() + "\n";
  }

  /** A WHERE clause of the conditions that are not null, or nothing where all are null. */
  private static String where(final String... conditions) {
    final StringBuilder clause = new StringBuilder();
    for (final String condition : conditions) {
      if (condition != null) {
        clause.append(clause.length() == 0 ? "         WHERE " : "\n           AND ").append(condition);
      }
    }
    return clause.toString();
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
