/*
 * Answers ClazzAssignment reads with SQL built from shared fragments. SUBMITTERS is a common table
 * expression whose two UNION branches exclude each other on caGroupUid, so an assignment yields
 * either enrolled persons or group numbers, never both. SUBMITTED adds per-submitter flags, and
 * the two summary queries put their own SELECT over SUBMITTED. Plain lookups build a query with
 * DaoQueries.query and pass it, with a numbered helper class, to DaoQueries.execute. Because every
 * fragment reuses ?1 and ?2, arguments must be bound as assignmentUid, studentRole, then any
 * others.
 */
package com.mineza.core.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.mineza.lib.db.entities.AssignmentProgressSummary;
import com.mineza.lib.db.entities.ClazzAssignment;
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzAssignmentDao_Impl extends ClazzAssignmentDao {
  /**
   * The submitters of assignment ?1 (see ClazzAssignmentDao), by uid and name; ?2 is the student
   * role. A plain ? after them takes the next numbers (3, 4).
   */
  private static final String SUBMITTERS = "\n" +
      "        WITH Submitter(submitterUid, name) AS (\n" +
      "             SELECT DISTINCT Person.personUid, Person.firstNames || ' ' || Person.lastName\n" +
      "               FROM ClazzAssignment\n" +
      "                    JOIN ClazzEnrolment\n" +
      "                         ON ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n" +
      "                            AND ClazzEnrolment.clazzEnrolmentRole = ?2\n" +
      "                            AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1\n" +
      "                    JOIN Person ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n" +
      "              WHERE ClazzAssignment.caUid = ?1\n" +
      "                AND ClazzAssignment.caGroupUid = 0\n" +
      "              UNION\n" +
      "             SELECT DISTINCT CourseGroupMember.cgmGroupNumber, CAST(CourseGroupMember.cgmGroupNumber AS TEXT)\n" +
      "               FROM ClazzAssignment\n" +
      "                    JOIN CourseGroupMember ON CourseGroupMember.cgmSetUid = ClazzAssignment.caGroupUid\n" +
      "              WHERE ClazzAssignment.caUid = ?1\n" +
      "                AND ClazzAssignment.caGroupUid != 0)\n";

  // The numbered helper classes reach this field through database() below.
  final RoomDatabase __db;

  public ClazzAssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object findAllAssignmentsByClazzUid(final long clazzUid,
      final Continuation<? super List<? extends ClazzAssignment>> $completion) {
    // Ordering by caUid keeps the list order the same on every call.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM ClazzAssignment WHERE caClazzUid = ? ORDER BY caUid",
        clazzUid);
    return DaoQueries.execute(__db, new ClazzAssignmentDao_Impl$13(this, _statement), $completion);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super ClazzAssignment> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM ClazzAssignment WHERE caUid = ?", uid);
    return DaoQueries.execute(__db, new ClazzAssignmentDao_Impl$17(this, _statement), $completion);
  }

  @Override
  public Object findGroupUidByUid(final long uid, final Continuation<? super Long> $completion) {
    // A result of 0 marks an individual assignment, as the caGroupUid tests in SUBMITTERS show.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT caGroupUid FROM ClazzAssignment WHERE caUid = ?", uid);
    return DaoQueries.execute(__db, new ClazzAssignmentDao_Impl$16(this, _statement), $completion);
  }

  @Override
  public Object findXObjectUidByUid(final long uid, final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT caXObjectUid FROM ClazzAssignment WHERE caUid = ?", uid);
    return DaoQueries.execute(__db, new ClazzAssignmentDao_Impl$18(this, _statement), $completion);
  }

  @Override
  public LiveData<AssignmentProgressSummary> getProgressSummaryForAssignment(final long assignmentUid,
      final int studentRole, final long accountPersonUid, final long permission) {
    // The query always returns one aggregate row. With 5 submitters, 3 with a submission and 2
    // with a mark, it gives totalStudents 5, notSubmittedStudents 2, submittedStudents 3 and
    // markedStudents 2. done and marked are counted separately, so a marked submitter without a
    // submission also counts as not submitted. With no submitters, COUNT gives 0 but SUM gives
    // NULL, so the other three counts come back null.
    final RoomSQLiteQuery _statement = DaoQueries.query(SUBMITTERS +
        "        SELECT COUNT(*) AS totalStudents,\n" +
        "               COUNT(*) - SUM(Submitted.done) AS notSubmittedStudents,\n" +
        "               SUM(Submitted.done) AS submittedStudents,\n" +
        "               SUM(Submitted.marked) AS markedStudents,\n" +
        "               (SELECT " + ClazzDao_Impl.PERSON_HAS_PERMISSION + "\n" +
        "                  FROM ClazzAssignment JOIN Clazz ON Clazz.clazzUid = ClazzAssignment.caClazzUid\n" +
        "                 WHERE ClazzAssignment.caUid = ?1) AS hasMetricsPermission\n" +
        "          FROM (" + SUBMITTED + ") AS Submitted",
        assignmentUid, studentRole, accountPersonUid, permission);
    // The LiveData reruns the query whenever any listed table changes, so a table the query reads
    // but this list leaves out would not refresh the summary; false runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClazzEnrolment", "Person", "ClazzAssignment",
        "CourseGroupMember", "CourseAssignmentMark", "CourseAssignmentSubmission", "ScopedGrant", "PersonGroupMember",
        "Clazz"}, false, new ClazzAssignmentDao_Impl$14(this, _statement));
  }

  /**
   * Each submitter with done (1 where it has a submission for the assignment) and marked (1 where
   * it has a mark).
   */
  private static final String SUBMITTED = "\n" +
      "        SELECT Submitter.*,\n" +
      "               EXISTS(SELECT 1 FROM CourseAssignmentSubmission\n" +
      "                       WHERE casAssignmentUid = ?1 AND casSubmitterUid = Submitter.submitterUid) AS done,\n" +
      "               EXISTS(SELECT 1 FROM CourseAssignmentMark\n" +
      "                       WHERE camAssignmentUid = ?1 AND camSubmitterUid = Submitter.submitterUid) AS marked\n" +
      "          FROM Submitter";

  @Override
  public DataSource.Factory<Integer, PersonGroupAssignmentSummary> getSubmitterListForAssignment(
      final long assignmentUid, final int studentRole) {
    // The CASE tests marked first, so a submitter with a mark shows status 2 even when done is 0.
    // latestPrivateComment is the newest non-public comment on this assignment for that submitter,
    // or null when there is none, and groupAssignment is the same on every row. Sorting by name
    // and then submitterUid gives equal names a fixed order across pages.
    return new ClazzAssignmentDao_Impl$15(this, DaoQueries.query(SUBMITTERS +
        "        SELECT Submitted.submitterUid, Submitted.name,\n" +
        "               CASE WHEN Submitted.marked THEN " + SUBMISSION_STATUS_MARKED + "\n" +
        "                    WHEN Submitted.done THEN " + SUBMISSION_STATUS_SUBMITTED + "\n" +
        "                    ELSE " + SUBMISSION_STATUS_NONE + " END AS fileSubmissionStatus,\n" +
        "               (SELECT caGroupUid != 0 FROM ClazzAssignment WHERE caUid = ?1) AS groupAssignment,\n" +
        "               (SELECT commentsText FROM Comments\n" +
        "                 WHERE commentsEntityType = " + ClazzAssignment.TABLE_ID + "\n" +
        "                   AND commentsEntityUid = ?1\n" +
        "                   AND CAST(commentsPublic AS INTEGER) = 0\n" +
        "                   AND commentSubmitterUid = Submitted.submitterUid\n" +
        "                 ORDER BY commentsDateTimeAdded DESC LIMIT 1) AS latestPrivateComment\n" +
        "          FROM (" + SUBMITTED + ") AS Submitted\n" +
        "      ORDER BY Submitted.name, Submitted.submitterUid", assignmentUid, studentRole));
  }

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Gives helper classes outside this class access to the package-level __db field.
  static RoomDatabase database(ClazzAssignmentDao_Impl dao) {
    return dao.__db;
  }
}
