/*
 * Reads and writes CourseGroupMember rows through Room. It also queues changed rows for other sync
 * nodes in CourseGroupMemberReplicate, and lists enrolled people together with their membership in
 * a group set. Every write opens its own transaction and marks it successful only after the
 * adapter or statement returns, so an exception rolls it back in endTransaction. Blocking methods
 * run on the calling thread, while the Async and replicate methods wrap the same work in a
 * Callable for CoroutinesRoom.execute and deliver the result through the continuation. Each read
 * builds a pooled RoomSQLiteQuery before dispatch and releases it only after its cursor is closed.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CourseGroupMember;
import com.mineza.lib.db.entities.CourseGroupMemberPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CourseGroupMemberDao_Impl extends CourseGroupMemberDao {
  /**
   * The database that every adapter and shared statement below is bound to, and that owns the
   * transactions each method opens and ends.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertAsync, insertList and insertListAsync. The underlying statement is
   * compiled on first use and reused on later calls.
   */
  private final EntityInsertionAdapter<CourseGroupMember> __insertionAdapterOfCourseGroupMember;

  /**
   * Matches rows on cgmUid, so an entity whose cgmUid has no row in the table changes nothing and
   * raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<CourseGroupMember> __updateAdapterOfCourseGroupMember;

  /**
   * Handed out by acquire and given back by release. replicateOnNewNode binds both of its
   * placeholders on every call, so values from an earlier call never carry over.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  /**
   * Takes no parameters: every input comes from ChangeLog, CourseGroupMember, UserSession and
   * SyncNode at the moment it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  /**
   * Only builds the adapters and statement holders here; none of their SQL is compiled until a
   * method first uses them.
   */
  public CourseGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseGroupMember = new CourseGroupMemberDao_Impl$1(this, __db);
    // Update adapter shared by update, updateList and updateListAsync.
    this.__updateAdapterOfCourseGroupMember = new EntityDeletionOrUpdateAdapter<CourseGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CourseGroupMember` SET `cgmUid` = ?,`cgmSetUid` = ?,`cgmGroupNumber` = ?,`cgmPersonUid` = ?,`cgmLct` = ? WHERE `cgmUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseGroupMember value) {
        // Position 1 writes cgmUid back with its own value, and position 6 is the WHERE key. Both
        // come from the same getter, so an update never changes a row's key.
        stmt.bindLong(1, value.getCgmUid());
        stmt.bindLong(2, value.getCgmSetUid());
        stmt.bindLong(3, value.getCgmGroupNumber());
        stmt.bindLong(4, value.getCgmPersonUid());
        stmt.bindLong(5, value.getCgmLct());
        stmt.bindLong(6, value.getCgmUid());
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        REPLACE INTO CourseGroupMemberReplicate(cgmPk, cgmVersionId, cgmDestination)\n"
                + "        SELECT DISTINCT CourseGroupMember.cgmUid AS cgmPk,\n"
                + "               CAST(CourseGroupMember.cgmLct AS INTEGER) AS cgmVersionId,\n"
                + "               ? AS cgmDestination\n"
                + "               FROM ChangeLog\n"
                + "               JOIN CourseGroupMember ON ChangeLog.chTableId = 243\n"
                + "               AND ChangeLog.chEntityPk = CourseGroupMember.cgmUid\n"
                + "               WHERE ? != COALESCE((\n"
                + "                     SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
                + "       /*psql ON CONFLICT(cgmPk, cgmDestination) DO UPDATE\n"
                + "       SET pending = excluded.cgmVersionId != CourseGroupMemberReplicate.cgmVersionId\n"
                + "       */\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same queue as above, but the destinations are the client nodes of UserSession rows with
        // usStatus 1 that belong to the member's person, excluding this node. Example: a changed
        // row for person 7, whose sessions are on nodes 3 and 5, with local node 3, yields one
        // replicate row for node 5. DISTINCT drops the repeats that arise when ChangeLog holds
        // several entries for the same row.
        final String _query = "\n"
                + "    REPLACE INTO CourseGroupMemberReplicate(cgmPk, cgmVersionId, cgmDestination)\n"
                + "    SELECT DISTINCT CourseGroupMember.cgmUid AS cgmPk,\n"
                + "           CAST(CourseGroupMember.cgmLct AS INTEGER) AS cgmVersionId,\n"
                + "           UserSession.usClientNodeId AS cgmDestination\n"
                + "      FROM ChangeLog\n"
                + "           JOIN CourseGroupMember\n"
                + "               ON ChangeLog.chTableId = 243\n"
                + "                  AND ChangeLog.chEntityPk = CourseGroupMember.cgmUid\n"
                + "           JOIN UserSession\n"
                + "               ON UserSession.usPersonUid = CourseGroupMember.cgmPersonUid\n"
                + "     WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
                + "       AND UserSession.usStatus = 1\n"
                + "    /*psql ON CONFLICT(cgmPk, cgmDestination) DO UPDATE\n"
                + "    SET pending = excluded.cgmVersionId != CourseGroupMemberReplicate.cgmVersionId\n"
                + "    */\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity on the calling thread and returns the row id SQLite reports for it. A
   * conflict throws from the OR ABORT statement, and the transaction is then rolled back.
   */
  @Override
  public long insert(final CourseGroupMember entity) {
    // Fails fast when the call comes from inside a coroutine (suspending) transaction, where
    // blocking transaction calls on this thread are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCourseGroupMember.insertAndReturnId(entity);
      // Success is marked only after the insert has returned. If the insert throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Coroutine form of insert. With inTransaction set to true, CoroutinesRoom runs the Callable on
   * Room's transaction executor unless the caller already holds a transaction, and the row id
   * reaches the caller through the continuation.
   */
  @Override
  public Object insertAsync(final CourseGroupMember entity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCourseGroupMember.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so a conflict on any element rolls back the
   * elements already inserted. An empty list just commits an empty transaction.
   */
  @Override
  public void insertList(final List<? extends CourseGroupMember> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseGroupMember.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Coroutine form of insertList. Returning null is the Unit result once the transaction commits.
   */
  @Override
  public Object insertListAsync(final List<CourseGroupMember> entityList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseGroupMember.insert(entityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each entity by its cgmUid inside one transaction. handleMultiple's count of affected
   * rows is discarded, so entities with no matching row go unreported.
   */
  @Override
  public void updateList(final List<? extends CourseGroupMember> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseGroupMember.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of updateList, with the same rollback on failure and the same silence when
   * cgmUid matches no row.
   */
  @Override
  public void update(final CourseGroupMember entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseGroupMember.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Coroutine form of updateList; all elements commit or roll back together.
   */
  @Override
  public Object updateListAsync(final List<CourseGroupMember> entityList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCourseGroupMember.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Queues every logged CourseGroupMember change for a node that has just joined. The REPLACE ...
   * SELECT runs inside one transaction on Room's transaction path.
   */
  @Override
  public Object replicateOnNewNode(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement. The outer finally gives it back after the
        // transaction has ended, whether the statement succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        int _argIndex = 1;
        // Both placeholders take newNodeId: first as cgmDestination, then in the WHERE test.
        // Example: with local nodeClientId 4 and newNodeId 9, 9 != 4 holds, so every logged row is
        // queued for node 9. With newNodeId 4 the test fails and nothing is queued.
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        try {
          __db.beginTransaction();
          try {
            // Runs the REPLACE ... SELECT; the returned row count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues logged changes for the session nodes of each member's person. There is nothing to bind,
   * so the method only acquires, runs and releases the statement inside one transaction.
   */
  @Override
  public Object replicateOnChange(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReplicateOnChange.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Lists the people enrolled in class clazzUid under the fixed role and outcome codes, each
   * paired with their CourseGroupMember row in group set setUid or with null, sorted by first
   * names.
   */
  @Override
  public Object findByGroupSetAsync(final long setUid, final long clazzUid,
      Continuation<? super List<CourseGroupMemberPerson>> continuation) {
    // The LEFT JOIN keeps enrolled people who have no row in setUid; their member columns come
    // back NULL. A person who matches several enrolment rows, or who has several member rows in
    // the set, appears once per combination.
    final String _sql = "\n"
            + "        SELECT Person.*, CourseGroupMember.* \n"
            + "          FROM Person\n"
            + "               JOIN ClazzEnrolment \n"
            + "               ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "               AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "               AND ClazzEnrolment.clazzEnrolmentOutcome = 200\n"
            + "               \n"
            + "               LEFT JOIN CourseGroupMember\n"
            + "               ON CourseGroupMember.cgmPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "               AND CourseGroupMember.cgmSetUid = ?\n"
            + "               \n"
            + "         WHERE clazzEnrolmentClazzUid = ?\n"
            + "      ORDER BY Person.firstNames\n"
            + "    ";
    // Two placeholders, filled in order: setUid for the join condition, then clazzUid for the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs on Room's query executor without opening a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseGroupMemberPerson>>() {
      @Override
      public List<CourseGroupMemberPerson> call() throws Exception {
        // false means the cursor is not copied into memory first; the cancellation signal is
        // passed through to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are looked up by name because Person.* and CourseGroupMember.* give no fixed
          // positions. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfCollapseExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseExpression");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personRoleUid");
          final int _cursorIndexOfPersonImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "personImgLink");
          final int _cursorIndexOfCgmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmUid");
          final int _cursorIndexOfCgmSetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmSetUid");
          final int _cursorIndexOfCgmGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmGroupNumber");
          final int _cursorIndexOfCgmPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmPersonUid");
          final int _cursorIndexOfCgmLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmLct");
          // Sized from the cursor's row count, so the list does not grow while rows are added.
          final List<CourseGroupMemberPerson> _result = new ArrayList<CourseGroupMemberPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseGroupMemberPerson _item;
            final long _tmpPersonUid;
            _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
            final String _tmpUsername;
            // Each text column is checked with isNull first, so a NULL becomes a Java null rather
            // than going through getString.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstNames;
            if (_cursor.isNull(_cursorIndexOfFirstNames)) {
              _tmpFirstNames = null;
            } else {
              _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhoneNum;
            if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
              _tmpPhoneNum = null;
            } else {
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            }
            final int _tmpGender;
            // Numeric Person columns are read without a NULL check; the result for a NULL is
            // whatever the cursor's getInt or getLong returns.
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final boolean _tmpAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdmin);
            // admin is stored as an integer, and any nonzero value means true: 1 gives true, 0
            // gives false.
            _tmpAdmin = _tmp != 0;
            final String _tmpPersonNotes;
            if (_cursor.isNull(_cursorIndexOfPersonNotes)) {
              _tmpPersonNotes = null;
            } else {
              _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
            }
            final String _tmpFatherName;
            if (_cursor.isNull(_cursorIndexOfFatherName)) {
              _tmpFatherName = null;
            } else {
              _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
            }
            final String _tmpFatherNumber;
            if (_cursor.isNull(_cursorIndexOfFatherNumber)) {
              _tmpFatherNumber = null;
            } else {
              _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
            }
            final String _tmpMotherName;
            if (_cursor.isNull(_cursorIndexOfMotherName)) {
              _tmpMotherName = null;
            } else {
              _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
            }
            final String _tmpMotherNum;
            if (_cursor.isNull(_cursorIndexOfMotherNum)) {
              _tmpMotherNum = null;
            } else {
              _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
            }
            final long _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
            final String _tmpCollapseExpression;
            if (_cursor.isNull(_cursorIndexOfCollapseExpression)) {
              _tmpCollapseExpression = null;
            } else {
              _tmpCollapseExpression = _cursor.getString(_cursorIndexOfCollapseExpression);
            }
            final String _tmpPersonAddress;
            if (_cursor.isNull(_cursorIndexOfPersonAddress)) {
              _tmpPersonAddress = null;
            } else {
              _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
            }
            final long _tmpPersonOrgId;
            _tmpPersonOrgId = _cursor.getLong(_cursorIndexOfPersonOrgId);
            final long _tmpPersonGroupUid;
            _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
            final long _tmpPersonRoleUid;
            _tmpPersonRoleUid = _cursor.getLong(_cursorIndexOfPersonRoleUid);
            final String _tmpPersonImgLink;
            if (_cursor.isNull(_cursorIndexOfPersonImgLink)) {
              _tmpPersonImgLink = null;
            } else {
              _tmpPersonImgLink = _cursor.getString(_cursorIndexOfPersonImgLink);
            }
            // All five member columns are read unconditionally; the values are only used if the
            // check below decides a member row exists.
            final long _tmpCgmUid;
            _tmpCgmUid = _cursor.getLong(_cursorIndexOfCgmUid);
            final long _tmpCgmSetUid;
            _tmpCgmSetUid = _cursor.getLong(_cursorIndexOfCgmSetUid);
            final int _tmpCgmGroupNumber;
            _tmpCgmGroupNumber = _cursor.getInt(_cursorIndexOfCgmGroupNumber);
            final long _tmpCgmPersonUid;
            _tmpCgmPersonUid = _cursor.getLong(_cursorIndexOfCgmPersonUid);
            final long _tmpCgmLct;
            _tmpCgmLct = _cursor.getLong(_cursorIndexOfCgmLct);
            final CourseGroupMember _tmpCourseGroupMember;
            // When all five are NULL, the LEFT JOIN found no membership and the person gets a null
            // member. If even one is non-NULL, the member is built from the values read above.
            if (!(_cursor.isNull(_cursorIndexOfCgmUid) && _cursor.isNull(_cursorIndexOfCgmSetUid) && _cursor.isNull(_cursorIndexOfCgmGroupNumber) && _cursor.isNull(_cursorIndexOfCgmPersonUid) && _cursor.isNull(_cursorIndexOfCgmLct))) {
              _tmpCourseGroupMember = new CourseGroupMember();
              _tmpCourseGroupMember.setCgmUid(_tmpCgmUid);
              _tmpCourseGroupMember.setCgmSetUid(_tmpCgmSetUid);
              _tmpCourseGroupMember.setCgmGroupNumber(_tmpCgmGroupNumber);
              _tmpCourseGroupMember.setCgmPersonUid(_tmpCgmPersonUid);
              _tmpCourseGroupMember.setCgmLct(_tmpCgmLct);
            } else {
              _tmpCourseGroupMember = null;
            }
            // Arguments follow CourseGroupMemberPerson's constructor order, with the member,
            // possibly null, last.
            _item = new CourseGroupMemberPerson(_tmpPersonUid, _tmpUsername, _tmpFirstNames, _tmpLastName, _tmpEmail, _tmpPhoneNum, _tmpGender, _tmpAdmin, _tmpPersonNotes, _tmpFatherName, _tmpFatherNumber, _tmpMotherName, _tmpMotherNum, _tmpDateOfBirth, _tmpCollapseExpression, _tmpPersonAddress, _tmpPersonOrgId, _tmpPersonGroupUid, _tmpPersonRoleUid, _tmpPersonImgLink, _tmpCourseGroupMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws. The pooled statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same rows as findByGroupSetAsync, ordered by group number and then first names. SQLite sorts
   * NULLs first in ascending order, so people with no membership in setUid come before those in
   * any group.
   */
  @Override
  public Object findByGroupSetOrderedAsync(final long setUid, final long clazzUid,
      Continuation<? super List<CourseGroupMemberPerson>> continuation) {
    final String _sql = "\n"
            + "        SELECT Person.*, CourseGroupMember.* \n"
            + "          FROM Person\n"
            + "               JOIN ClazzEnrolment \n"
            + "               ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "               AND ClazzEnrolment.clazzEnrolmentRole = 1000 \n"
            + "               AND ClazzEnrolment.clazzEnrolmentOutcome = 200\n"
            + "               \n"
            + "               LEFT JOIN CourseGroupMember\n"
            + "               ON CourseGroupMember.cgmPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "               AND CourseGroupMember.cgmSetUid = ?\n"
            + "               \n"
            + "         WHERE clazzEnrolmentClazzUid = ?\n"
            + "      ORDER BY CourseGroupMember.cgmGroupNumber, Person.firstNames\n"
            + "    ";
    // Binds setUid for the join and clazzUid for the WHERE clause, as in findByGroupSetAsync.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseGroupMemberPerson>>() {
      @Override
      public List<CourseGroupMemberPerson> call() throws Exception {
        // Same cursor handling as findByGroupSetAsync: no in-memory copy, and cancellable through
        // the signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfCollapseExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseExpression");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          // Column lookups by name, as in findByGroupSetAsync, since the joined star selects fix
          // no positions.
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personRoleUid");
          final int _cursorIndexOfPersonImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "personImgLink");
          final int _cursorIndexOfCgmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmUid");
          final int _cursorIndexOfCgmSetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmSetUid");
          final int _cursorIndexOfCgmGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmGroupNumber");
          final int _cursorIndexOfCgmPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmPersonUid");
          final int _cursorIndexOfCgmLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmLct");
          final List<CourseGroupMemberPerson> _result = new ArrayList<CourseGroupMemberPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseGroupMemberPerson _item;
            final long _tmpPersonUid;
            _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstNames;
            if (_cursor.isNull(_cursorIndexOfFirstNames)) {
              _tmpFirstNames = null;
            } else {
              _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhoneNum;
            if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
              _tmpPhoneNum = null;
            } else {
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final boolean _tmpAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdmin);
            // As above, any nonzero admin value reads as true.
            _tmpAdmin = _tmp != 0;
            final String _tmpPersonNotes;
            if (_cursor.isNull(_cursorIndexOfPersonNotes)) {
              _tmpPersonNotes = null;
            } else {
              _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
            }
            final String _tmpFatherName;
            if (_cursor.isNull(_cursorIndexOfFatherName)) {
              _tmpFatherName = null;
            } else {
              _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
            }
            final String _tmpFatherNumber;
            if (_cursor.isNull(_cursorIndexOfFatherNumber)) {
              _tmpFatherNumber = null;
            } else {
              _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
            }
            final String _tmpMotherName;
            if (_cursor.isNull(_cursorIndexOfMotherName)) {
              _tmpMotherName = null;
            } else {
              _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
            }
            final String _tmpMotherNum;
            if (_cursor.isNull(_cursorIndexOfMotherNum)) {
              _tmpMotherNum = null;
            } else {
              _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
            }
            final long _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
            final String _tmpCollapseExpression;
            if (_cursor.isNull(_cursorIndexOfCollapseExpression)) {
              _tmpCollapseExpression = null;
            } else {
              _tmpCollapseExpression = _cursor.getString(_cursorIndexOfCollapseExpression);
            }
            final String _tmpPersonAddress;
            if (_cursor.isNull(_cursorIndexOfPersonAddress)) {
              _tmpPersonAddress = null;
            } else {
              _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
            }
            final long _tmpPersonOrgId;
            _tmpPersonOrgId = _cursor.getLong(_cursorIndexOfPersonOrgId);
            final long _tmpPersonGroupUid;
            _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
            final long _tmpPersonRoleUid;
            _tmpPersonRoleUid = _cursor.getLong(_cursorIndexOfPersonRoleUid);
            final String _tmpPersonImgLink;
            if (_cursor.isNull(_cursorIndexOfPersonImgLink)) {
              _tmpPersonImgLink = null;
            } else {
              _tmpPersonImgLink = _cursor.getString(_cursorIndexOfPersonImgLink);
            }
            final long _tmpCgmUid;
            _tmpCgmUid = _cursor.getLong(_cursorIndexOfCgmUid);
            final long _tmpCgmSetUid;
            _tmpCgmSetUid = _cursor.getLong(_cursorIndexOfCgmSetUid);
            final int _tmpCgmGroupNumber;
            _tmpCgmGroupNumber = _cursor.getInt(_cursorIndexOfCgmGroupNumber);
            final long _tmpCgmPersonUid;
            _tmpCgmPersonUid = _cursor.getLong(_cursorIndexOfCgmPersonUid);
            final long _tmpCgmLct;
            _tmpCgmLct = _cursor.getLong(_cursorIndexOfCgmLct);
            final CourseGroupMember _tmpCourseGroupMember;
            // Same all-NULL test as in findByGroupSetAsync: no matched membership gives a null
            // member on the person.
            if (!(_cursor.isNull(_cursorIndexOfCgmUid) && _cursor.isNull(_cursorIndexOfCgmSetUid) && _cursor.isNull(_cursorIndexOfCgmGroupNumber) && _cursor.isNull(_cursorIndexOfCgmPersonUid) && _cursor.isNull(_cursorIndexOfCgmLct))) {
              _tmpCourseGroupMember = new CourseGroupMember();
              _tmpCourseGroupMember.setCgmUid(_tmpCgmUid);
              _tmpCourseGroupMember.setCgmSetUid(_tmpCgmSetUid);
              _tmpCourseGroupMember.setCgmGroupNumber(_tmpCgmGroupNumber);
              _tmpCourseGroupMember.setCgmPersonUid(_tmpCgmPersonUid);
              _tmpCourseGroupMember.setCgmLct(_tmpCgmLct);
            } else {
              _tmpCourseGroupMember = null;
            }
            _item = new CourseGroupMemberPerson(_tmpPersonUid, _tmpUsername, _tmpFirstNames, _tmpLastName, _tmpEmail, _tmpPhoneNum, _tmpGender, _tmpAdmin, _tmpPersonNotes, _tmpFatherName, _tmpFatherNumber, _tmpMotherName, _tmpMotherNum, _tmpDateOfBirth, _tmpCollapseExpression, _tmpPersonAddress, _tmpPersonOrgId, _tmpPersonGroupUid, _tmpPersonRoleUid, _tmpPersonImgLink, _tmpCourseGroupMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed and statement returned to the pool on both normal and exceptional exit.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds one person's row in one group set, or null if there is none. With no ORDER BY, LIMIT 1
   * returns whichever matching row SQLite yields first.
   */
  @Override
  public Object findByPersonUid(final long groupSetUid, final long studentUid,
      Continuation<? super CourseGroupMember> continuation) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "          FROM CourseGroupMember\n"
            + "         WHERE cgmPersonUid = ? \n"
            + "          AND cgmSetUid = ?\n"
            + "         LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order differs from the parameter order: studentUid fills the first placeholder
    // (cgmPersonUid) and groupSetUid the second (cgmSetUid). Swapping them would search the wrong
    // columns.
    _statement.bindLong(_argIndex, studentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupSetUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseGroupMember>() {
      @Override
      public CourseGroupMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCgmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmUid");
          final int _cursorIndexOfCgmSetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmSetUid");
          final int _cursorIndexOfCgmGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmGroupNumber");
          final int _cursorIndexOfCgmPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmPersonUid");
          final int _cursorIndexOfCgmLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cgmLct");
          final CourseGroupMember _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final long _tmpCgmUid;
            _tmpCgmUid = _cursor.getLong(_cursorIndexOfCgmUid);
            final long _tmpCgmSetUid;
            _tmpCgmSetUid = _cursor.getLong(_cursorIndexOfCgmSetUid);
            final int _tmpCgmGroupNumber;
            _tmpCgmGroupNumber = _cursor.getInt(_cursorIndexOfCgmGroupNumber);
            final long _tmpCgmPersonUid;
            _tmpCgmPersonUid = _cursor.getLong(_cursorIndexOfCgmPersonUid);
            final long _tmpCgmLct;
            _tmpCgmLct = _cursor.getLong(_cursorIndexOfCgmLct);
            // Built with the no-argument constructor and setters, over the same five fields the
            // insert adapter binds.
            _result = new CourseGroupMember();
            _result.setCgmUid(_tmpCgmUid);
            _result.setCgmSetUid(_tmpCgmSetUid);
            _result.setCgmGroupNumber(_tmpCgmGroupNumber);
            _result.setCgmPersonUid(_tmpCgmPersonUid);
            _result.setCgmLct(_tmpCgmLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Room asks for the type converters this object needs. The list is empty because every column
   * read or written here is a long, int, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
