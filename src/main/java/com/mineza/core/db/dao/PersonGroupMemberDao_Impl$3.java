package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnNewNode (through $12). It also holds the SQL that
 * the six replicate statements ($3 to $8) share: each queues memberships in
 * PersonGroupMemberReplicate for the nodes of the active sessions (usStatus 1) whose users may see
 * them, and skips a row already queued for a node at its current version (groupMemberLct).
 */
class PersonGroupMemberDao_Impl$3 extends SharedSQLiteStatement {
  /** Sessions whose user is an admin, or is the member. */
  static final String ADMIN_OR_MEMBER = "" +
      "               JOIN UserSession\n" +
      "               JOIN Person ON Person.personUid = UserSession.usPersonUid\n" +
      "                    AND (CAST(Person.admin AS INTEGER) = 1\n" +
      "                         OR PersonGroupMember.groupMemberPersonUid = Person.personUid)\n";

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$3(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return onNewNode(ADMIN_OR_MEMBER);
  }

  private static String insert(final String destination, final String from) {
    return "\n" +
        "        REPLACE INTO PersonGroupMemberReplicate(pgmPk, pgmVersionId, pgmDestination, pgmPending)\n" +
        "        SELECT DISTINCT PersonGroupMember.groupMemberUid AS pgmPk,\n" +
        "               PersonGroupMember.groupMemberLct AS pgmVersionId,\n" +
        "               " + destination + " AS pgmDestination,\n" +
        "               1 AS pgmPending\n" +
        "          FROM " + from + "\n";
  }

  private static String notQueuedFor(final String destination) {
    return "           AND NOT EXISTS(\n" +
        "               SELECT 1\n" +
        "                 FROM PersonGroupMemberReplicate\n" +
        "                WHERE pgmPk = PersonGroupMember.groupMemberUid\n" +
        "                  AND pgmDestination = " + destination + "\n" +
        "                  AND pgmVersionId = PersonGroupMember.groupMemberLct)";
  }

  /**
   * Every membership the given sessions may see, for the new node: its three placeholders all
   * take the new node id.
   */
  static String onNewNode(final String sessions) {
    return insert("?", "PersonGroupMember") + sessions +
        "         WHERE UserSession.usClientNodeId = ?\n" +
        "           AND UserSession.usStatus = 1\n" +
        notQueuedFor("?");
  }

  /**
   * Each changed membership (a ChangeLog row with table id 44), for the node of every session
   * that may see it, except the node that made the change.
   */
  static String onChange(final String sessions) {
    return insert("UserSession.usClientNodeId", "ChangeLog") +
        "               JOIN PersonGroupMember\n" +
        "                    ON ChangeLog.chTableId = 44\n" +
        "                       AND ChangeLog.chEntityPk = PersonGroupMember.groupMemberUid\n" +
        sessions +
        "         WHERE UserSession.usStatus = 1\n" +
        "           AND UserSession.usClientNodeId != PersonGroupMember.groupMemberLastChangedBy\n" +
        notQueuedFor("UserSession.usClientNodeId");
  }
}
