package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnNewNode (through $7). It also holds the SQL that the
 * two replicate statements ($3 and $4) share: each queues sets in CourseGroupSetReplicate and
 * skips a set already queued for a node at its current version (cgsLct).
 */
class CourseGroupSetDao_Impl$3 extends SharedSQLiteStatement {
  final CourseGroupSetDao_Impl dao;

  CourseGroupSetDao_Impl$3(final CourseGroupSetDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  /**
   * Every set, for the new node: both placeholders take the new node id.
   */
  @Override
  public String createQuery() {
    return insert("?", "CourseGroupSet") +
        "         WHERE " + notQueuedFor("?");
  }

  static String insert(final String destination, final String from) {
    return "\n" +
        "        REPLACE INTO CourseGroupSetReplicate(cgsPk, cgsVersionId, cgsDestination, cgsPending)\n" +
        "        SELECT DISTINCT CourseGroupSet.cgsUid AS cgsPk,\n" +
        "               CourseGroupSet.cgsLct AS cgsVersionId,\n" +
        "               " + destination + " AS cgsDestination,\n" +
        "               1 AS cgsPending\n" +
        "          FROM " + from + "\n";
  }

  static String notQueuedFor(final String destination) {
    return "NOT EXISTS(\n" +
        "               SELECT 1\n" +
        "                 FROM CourseGroupSetReplicate\n" +
        "                WHERE cgsPk = CourseGroupSet.cgsUid\n" +
        "                  AND cgsDestination = " + destination + "\n" +
        "                  AND cgsVersionId = CourseGroupSet.cgsLct)";
  }
}
