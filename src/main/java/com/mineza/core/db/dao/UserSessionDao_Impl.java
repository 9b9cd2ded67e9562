/*
 * Stores and reads UserSession rows through Room on the given RoomDatabase. One insert adapter and
 * four shared UPDATE statements handle writes, and the query methods turn cursor rows into
 * UserSession, UserSessionAndPerson or lists of node ids. Suspend-style methods hand a Callable to
 * CoroutinesRoom.execute: writes are flagged to run in a transaction, and reads get a
 * CancellationSignal. The two LiveData methods instead register their Callable with the
 * invalidation tracker, which reruns it when the listed tables change. Ending a session resets
 * usPcsn, usLcsn and usLcb to 0, and updateReplicationTrackers later restamps only rows whose
 * usPcsn is 0, so the two steps work as a pair.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.UserSession;
import com.mineza.lib.db.entities.UserSessionAndPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete UserSessionDao whose fields are all final and set once in the constructor, so the class
 * keeps no mutable state of its own beyond the statement objects it reuses between calls.
 */
@SuppressWarnings("unchecked")
public final class UserSessionDao_Impl extends UserSessionDao {
  /**
   * Database handle used for transactions, cursor queries and the invalidation tracker; every
   * adapter and shared statement below is built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds one UserSession into the fourteen-column INSERT; insertSession is its only user in this
   * class.
   */
  private final EntityInsertionAdapter<UserSession> __insertionAdapterOfUserSession;

  /**
   * Reusable UPDATE that stamps sequence numbers onto local rows still at usPcsn = 0;
   * updateReplicationTrackers acquires it and releases it around each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReplicationTrackers;

  /**
   * Reusable UPDATE with a single placeholder, the client node id whose session rows get
   * restamped.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReplicationTrackersOnNewNode;

  /**
   * Reusable UPDATE that takes status, reason and session uid, bound in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfEndSession;

  /**
   * Reusable UPDATE that takes status, reason, end time, person uid and exempt node id, bound in
   * that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfEndOtherSessions;

  /**
   * Builds the insert adapter and the four shared statements once. Each shared statement only
   * returns its SQL from createQuery, and the base class uses that text when it needs a compiled
   * statement.
   */
  public UserSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text with a bind routine, and both must agree on the
    // fourteen positions.
    this.__insertionAdapterOfUserSession = new EntityInsertionAdapter<UserSession>(__db) {
      @Override
      public String createQuery() {
        // A usUid of 0 is passed through nullif as NULL, so the key is assigned on insert rather
        // than stored as a literal 0. Any nonzero usUid is inserted as given. The fourteen
        // placeholders follow the column list, and the bind positions below must keep that order.
        return "INSERT INTO UserSession (usUid, usPcsn, usLcsn, usLcb, usPersonUid, usClientNodeId, usStartTime, usEndTime, usReason, usAuth, sessionVariables, usStatus, usLct, usSessionType) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 14 in the same order as the INSERT column list. Position 1 feeds
      // nullif, so a usUid of 0 lets the database pick the key. The two text columns are the only
      // ones checked for null; every other column is a primitive and is bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserSession value) {
        stmt.bindLong(1, value.getUsUid());
        stmt.bindLong(2, value.getUsPcsn());
        stmt.bindLong(3, value.getUsLcsn());
        stmt.bindLong(4, value.getUsLcb());
        stmt.bindLong(5, value.getUsPersonUid());
        stmt.bindLong(6, value.getUsClientNodeId());
        stmt.bindLong(7, value.getUsStartTime());
        stmt.bindLong(8, value.getUsEndTime());
        stmt.bindLong(9, value.getUsReason());
        // A null usAuth is written as SQL NULL with bindNull, so bindString is only ever given a
        // non-null value.
        if (value.getUsAuth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsAuth());
        }
        // sessionVariables follows the same null rule as usAuth, at position 11.
        if (value.getSessionVariables() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSessionVariables());
        }
        // usStatus, usLct and usSessionType come last, as in the column list. Adding a column
        // anywhere earlier in that list means renumbering every later bind position here.
        stmt.bindLong(12, value.getUsStatus());
        stmt.bindLong(13, value.getUsLct());
        stmt.bindLong(14, value.getUsSessionType());
      }
    };
    // Holds the tracker SQL, which needs no arguments; all of its inputs come from other tables at
    // run time.
    this.__preparedStmtOfUpdateReplicationTrackers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each SET value is a scalar subquery on a one-column source, cast to INTEGER. If a source
        // has no row, its subquery yields NULL and that column becomes NULL. Only rows with usPcsn
        // = 0 and usUid != 0 are touched, and their usClientNodeId must equal the nodeClientId of
        // the first SyncNode row. With no SyncNode row the comparison is against NULL, and nothing
        // is updated.
        final String _query = "UPDATE UserSession SET usPcsn =  CAST((SELECT newPcsnCsn FROM SyncablePrimaryChangeSeqNums) AS INTEGER), usLcsn = CAST((SELECT newLcsnCsn FROM SyncableLocalChangeSeqNums) AS INTEGER), usLcb= CAST((SELECT newLcbCsn FROM SyncableLatestChangeBatchUids) AS INTEGER) WHERE usPcsn = 0 AND usUid != 0 AND usClientNodeId = (SELECT nodeClientId FROM SyncNode LIMIT 1)";
        return _query;
      }
    };
    // Holds the new-node SQL, whose only placeholder is the node id in the WHERE clause.
    this.__preparedStmtOfUpdateReplicationTrackersOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // usPcsn is copied from newRepPcsnParam. usLcb is newRepLcbNode times 10 plus
        // noClientPcsn, with a missing noClientPcsn counted as 0. For example, 7 and 3 give 7 * 10
        // + 3 = 73, and with no noClientPcsn row the result is 70. Every row of the bound node is
        // rewritten whatever its current usPcsn, and usLcsn is left as it is.
        final String _query = "UPDATE UserSession SET usPcsn = CAST((SELECT newRepPcsnParam FROM SyncableReplicationProperties) AS INTEGER), usLcb = CAST (((SELECT newRepLcbNode FROM SyncableReplicationProperties) * 10) + COALESCE((SELECT noClientPcsn FROM SyncableLatestChangeBatchUids), 0) AS INTEGER) WHERE usClientNodeId = ?";
        return _query;
      }
    };
    // Holds the single-session end statement with three placeholders.
    this.__preparedStmtOfEndSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status and reason and zeroes the three tracker columns, which makes the row
        // eligible for the next updateReplicationTrackers pass. usEndTime is not written by this
        // statement. A uid that matches no row updates nothing and raises no error.
        final String _query = "UPDATE UserSession SET usStatus = ?, usReason = ?, usPcsn = 0, usLcsn = 0, usLcb = 0 WHERE usUid = ?";
        return _query;
      }
    };
    // Holds the multi-session end statement with five placeholders.
    this.__preparedStmtOfEndOtherSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ends every session of one person except those on the exempt node, writes usEndTime, and
        // zeroes the tracker columns as endSession does. The placeholders are status, reason, end
        // time, person uid and exempt node id, in the order they appear.
        final String _query = "\n"
                + "        UPDATE UserSession SET usStatus = ?,\n"
                + "               usReason = ?, \n"
                + "               usPcsn = 0, \n"
                + "               usLcsn = 0,\n"
                + "               usEndTime = ?, \n"
                + "               usLcb = 0\n"
                + "         WHERE usPersonUid = ?\n"
                + "           AND usClientNodeId != ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Inserts one session inside its own transaction and returns the id that insertAndReturnId
   * reports for the new row.
   */
  @Override
  public Object insertSession(final UserSession session, final Continuation<? super Long> continuation) {
    // The true flag runs the Callable as a transactional write, and the result is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally rolls back. The exception then reaches the caller with nothing written.
          long _result = __insertionAdapterOfUserSession.insertAndReturnId(session);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Takes no arguments. Which rows change is decided entirely by the SQL and by the current
   * contents of SyncNode and the sequence-number sources.
   */
  @Override
  public Object updateReplicationTrackers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back for reuse whether the update commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReplicationTrackers.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded; callers learn only that the
            // update finished.
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction is what commits the update. On an exception
            // this line is skipped, and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReplicationTrackers.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Restamps every session row whose usClientNodeId equals newNodeId, using the replication values
   * described on the statement above.
   */
  @Override
  public Object updateReplicationTrackersOnNewNode(final long newNodeId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release pattern as updateReplicationTrackers, with one
        // bound value added.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReplicationTrackersOnNewNode.acquire();
        int _argIndex = 1;
        // The node id is bound before the transaction opens, at position 1, the statement's only
        // placeholder.
        _stmt.bindLong(_argIndex, newNodeId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReplicationTrackersOnNewNode.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Ends one session by uid; the three values land in the SET and WHERE clauses of the shared
   * statement.
   */
  @Override
  public Object endSession(final long sessionUid, final int newStatus, final int reason,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Any earlier bindings on the acquired statement are overwritten here, because all three
        // positions are bound on every call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEndSession.acquire();
        int _argIndex = 1;
        // newStatus and reason are ints, widened to long for binding. sessionUid goes to the WHERE
        // placeholder at position 3.
        _stmt.bindLong(_argIndex, newStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reason);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, sessionUid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEndSession.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Ends a person's sessions on every node except exemptNodeId, so sessions on that node stay
   * untouched. If the person has no other sessions, the update changes zero rows.
   */
  @Override
  public Object endOtherSessions(final long personUid, final long exemptNodeId, final int newStatus,
      final int reason, final long changeTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEndOtherSessions.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reason);
        _argIndex = 3;
        // changeTime is bound at position 3 because usEndTime is the third placeholder in the SQL,
        // ahead of the two WHERE values.
        _stmt.bindLong(_argIndex, changeTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, personUid);
        _argIndex = 5;
        // The exempt node id fills the last placeholder, the usClientNodeId != ? test.
        _stmt.bindLong(_argIndex, exemptNodeId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEndOtherSessions.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every UserSession of one person with no status filter. The list is empty when the
   * person has no rows.
   */
  @Override
  public Object findSessionsByPerson(final long personUid,
      final Continuation<? super List<UserSession>> continuation) {
    final String _sql = "\n"
            + "        SELECT UserSession.*\n"
            + "          FROM UserSession\n"
            + "         WHERE usPersonUid = ? \n"
            + "    ";
    // The pooled query is bound on the calling thread and released in the Callable's finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserSession>>() {
      @Override
      public List<UserSession> call() throws Exception {
        // The false argument means the cursor is read directly rather than first copied into
        // memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are looked up by name once per query, and getColumnIndexOrThrow fails the
          // whole call if one is absent from the result.
          final int _cursorIndexOfUsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usUid");
          final int _cursorIndexOfUsPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usPcsn");
          final int _cursorIndexOfUsLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcsn");
          final int _cursorIndexOfUsLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcb");
          final int _cursorIndexOfUsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usPersonUid");
          final int _cursorIndexOfUsClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "usClientNodeId");
          final int _cursorIndexOfUsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usStartTime");
          final int _cursorIndexOfUsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usEndTime");
          final int _cursorIndexOfUsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "usReason");
          final int _cursorIndexOfUsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "usAuth");
          final int _cursorIndexOfSessionVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionVariables");
          final int _cursorIndexOfUsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usStatus");
          // getCount sizes the list up front to the number of matched rows.
          final List<UserSession> _result = new ArrayList<UserSession>(_cursor.getCount());
          // Each row becomes a fresh UserSession. usLcb, usReason and usStatus are read with
          // getInt, and the other numeric columns with getLong.
          while(_cursor.moveToNext()) {
            final UserSession _item;
            _item = new UserSession();
            _item.setUsUid(_cursor.getLong(_cursorIndexOfUsUid));
            _item.setUsPcsn(_cursor.getLong(_cursorIndexOfUsPcsn));
            _item.setUsLcsn(_cursor.getLong(_cursorIndexOfUsLcsn));
            _item.setUsLcb(_cursor.getInt(_cursorIndexOfUsLcb));
            _item.setUsPersonUid(_cursor.getLong(_cursorIndexOfUsPersonUid));
            _item.setUsClientNodeId(_cursor.getLong(_cursorIndexOfUsClientNodeId));
            _item.setUsStartTime(_cursor.getLong(_cursorIndexOfUsStartTime));
            _item.setUsEndTime(_cursor.getLong(_cursorIndexOfUsEndTime));
            _item.setUsReason(_cursor.getInt(_cursorIndexOfUsReason));
            _item.setUsAuth(_cursor.getString(_cursorIndexOfUsAuth));
            _item.setSessionVariables(_cursor.getString(_cursorIndexOfSessionVariables));
            _item.setUsStatus(_cursor.getInt(_cursorIndexOfUsStatus));
            _result.add(_item);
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
   * Returns a LiveData that reruns the join whenever UserSession, Person or SyncNode changes, so a
   * SyncNode change also refreshes the result.
   */
  @Override
  public LiveData<List<UserSessionAndPerson>> findAllLocalSessionsLive() {
    // COALESCE turns an empty SyncNode into 0, so with no node row only sessions stored with
    // usClientNodeId = 0 are returned. The inner JOIN drops sessions whose usPersonUid has no
    // Person row, and only usStatus = 1 rows pass.
    final String _sql = "\n"
            + "            SELECT UserSession.*, Person.*\n"
            + "              FROM UserSession\n"
            + "                   JOIN Person ON UserSession.usPersonUid = Person.personUid\n"
            + "             WHERE UserSession.usClientNodeId = (\n"
            + "                   SELECT COALESCE(\n"
            + "                          (SELECT nodeClientId \n"
            + "                            FROM SyncNode\n"
            + "                           LIMIT 1), 0))\n"
            + "               AND UserSession.usStatus = 1        \n"
            + "            ";
    // No arguments are bound. The same statement object serves every rerun and is released only
    // from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each rerun queries outside a transaction. The table array decides
    // which writes trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserSession", "Person","SyncNode"}, false, new Callable<List<UserSessionAndPerson>>() {
      @Override
      public List<UserSessionAndPerson> call() throws Exception {
        // No cancellation signal is passed here, because the LiveData machinery decides when this
        // Callable runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The twelve UserSession columns and twenty-four Person columns are located by name in
          // the joined result.
          final int _cursorIndexOfUsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usUid");
          final int _cursorIndexOfUsPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usPcsn");
          final int _cursorIndexOfUsLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcsn");
          final int _cursorIndexOfUsLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcb");
          final int _cursorIndexOfUsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usPersonUid");
          final int _cursorIndexOfUsClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "usClientNodeId");
          final int _cursorIndexOfUsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usStartTime");
          final int _cursorIndexOfUsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usEndTime");
          final int _cursorIndexOfUsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "usReason");
          final int _cursorIndexOfUsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "usAuth");
          final int _cursorIndexOfSessionVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionVariables");
          final int _cursorIndexOfUsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usStatus");
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocationLatitude");
          final int _cursorIndexOfPersonLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocationLongitude");
          final int _cursorIndexOfPersonLocationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocationTimestamp");
          final int _cursorIndexOfPicturePersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePersonUid");
          final int _cursorIndexOfCstoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "cstoreUri");
          final int _cursorIndexOfVCard = CursorUtil.getColumnIndexOrThrow(_cursor, "vCard");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pcsn");
          final int _cursorIndexOfLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcsn");
          final int _cursorIndexOfLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "lcb");
          final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          // The capacity is the row count, one UserSessionAndPerson per row.
          final List<UserSessionAndPerson> _result = new ArrayList<UserSessionAndPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserSessionAndPerson _item;
            _item = new UserSessionAndPerson();
            final UserSession _tmpUserSession;
            // A UserSession is built unless all twelve of its columns are NULL, in which case the
            // item carries a null session. Under the inner JOIN every row comes from an existing
            // UserSession row.
            if (! (_cursor.isNull(_cursorIndexOfUsUid) && _cursor.isNull(_cursorIndexOfUsPcsn) && _cursor.isNull(_cursorIndexOfUsLcsn) && _cursor.isNull(_cursorIndexOfUsLcb) && _cursor.isNull(_cursorIndexOfUsPersonUid) && _cursor.isNull(_cursorIndexOfUsClientNodeId) && _cursor.isNull(_cursorIndexOfUsStartTime) && _cursor.isNull(_cursorIndexOfUsEndTime) && _cursor.isNull(_cursorIndexOfUsReason) && _cursor.isNull(_cursorIndexOfUsAuth) && _cursor.isNull(_cursorIndexOfSessionVariables) && _cursor.isNull(_cursorIndexOfUsStatus))) {
              _tmpUserSession = new UserSession();
              final long _tmpUsUid;
              _tmpUsUid = _cursor.getLong(_cursorIndexOfUsUid);
              _tmpUserSession.setUsUid(_tmpUsUid);
              final long _tmpUsPcsn;
              _tmpUsPcsn = _cursor.getLong(_cursorIndexOfUsPcsn);
              _tmpUserSession.setUsPcsn(_tmpUsPcsn);
              final long _tmpUsLcsn;
              _tmpUsLcsn = _cursor.getLong(_cursorIndexOfUsLcsn);
              _tmpUserSession.setUsLcsn(_tmpUsLcsn);
              final int _tmpUsLcb;
              _tmpUsLcb = _cursor.getInt(_cursorIndexOfUsLcb);
              _tmpUserSession.setUsLcb(_tmpUsLcb);
              final long _tmpUsPersonUid;
              _tmpUsPersonUid = _cursor.getLong(_cursorIndexOfUsPersonUid);
              _tmpUserSession.setUsPersonUid(_tmpUsPersonUid);
              final long _tmpUsClientNodeId;
              _tmpUsClientNodeId = _cursor.getLong(_cursorIndexOfUsClientNodeId);
              _tmpUserSession.setUsClientNodeId(_tmpUsClientNodeId);
              final long _tmpUsStartTime;
              _tmpUsStartTime = _cursor.getLong(_cursorIndexOfUsStartTime);
              _tmpUserSession.setUsStartTime(_tmpUsStartTime);
              final long _tmpUsEndTime;
              _tmpUsEndTime = _cursor.getLong(_cursorIndexOfUsEndTime);
              _tmpUserSession.setUsEndTime(_tmpUsEndTime);
              final int _tmpUsReason;
              _tmpUsReason = _cursor.getInt(_cursorIndexOfUsReason);
              _tmpUserSession.setUsReason(_tmpUsReason);
              final String _tmpUsAuth;
              _tmpUsAuth = _cursor.getString(_cursorIndexOfUsAuth);
              _tmpUserSession.setUsAuth(_tmpUsAuth);
              final String _tmpSessionVariables;
              _tmpSessionVariables = _cursor.getString(_cursorIndexOfSessionVariables);
              _tmpUserSession.setSessionVariables(_tmpSessionVariables);
              final int _tmpUsStatus;
              _tmpUsStatus = _cursor.getInt(_cursorIndexOfUsStatus);
              _tmpUserSession.setUsStatus(_tmpUsStatus);
            } else {
              _tmpUserSession = null;
            }
            // The session half is attached before the Person half is read; both halves come from
            // the same cursor row.
            _item.setUserSession(_tmpUserSession);
            final Person _tmpPerson;
            // The Person half follows the same rule: it is left null only when all twenty-four of
            // its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonLocationLatitude) && _cursor.isNull(_cursorIndexOfPersonLocationLongitude) && _cursor.isNull(_cursorIndexOfPersonLocationTimestamp) && _cursor.isNull(_cursorIndexOfPicturePersonUid) && _cursor.isNull(_cursorIndexOfCstoreUri) && _cursor.isNull(_cursorIndexOfVCard) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPcsn) && _cursor.isNull(_cursorIndexOfLcsn) && _cursor.isNull(_cursorIndexOfLcb) && _cursor.isNull(_cursorIndexOfPersonCountry) && _cursor.isNull(_cursorIndexOfPersonType))) {
              _tmpPerson = new Person();
              final long _tmpPersonUid;
              _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
              _tmpPerson.setPersonUid(_tmpPersonUid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              _tmpPerson.setUsername(_tmpUsername);
              final String _tmpFirstNames;
              _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
              _tmpPerson.setFirstNames(_tmpFirstNames);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _tmpPerson.setLastName(_tmpLastName);
              final String _tmpEmailAddr;
              _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
              _tmpPerson.setEmailAddr(_tmpEmailAddr);
              final String _tmpPhoneNum;
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
              _tmpPerson.setPhoneNum(_tmpPhoneNum);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _tmpPerson.setGender(_tmpGender);
              final boolean _tmpAdmin;
              final int _tmp;
              // admin is stored as an integer, and any nonzero value maps to true, so 0 gives
              // false while 1 or 2 give true.
              _tmp = _cursor.getInt(_cursorIndexOfAdmin);
              _tmpAdmin = _tmp != 0;
              _tmpPerson.setAdmin(_tmpAdmin);
              final String _tmpPersonNotes;
              _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
              _tmpPerson.setPersonNotes(_tmpPersonNotes);
              final String _tmpPersonAddress;
              _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
              _tmpPerson.setPersonAddress(_tmpPersonAddress);
              final String _tmpPersonOrgId;
              _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
              _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
              final long _tmpPersonGroupUid;
              _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
              _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
              final double _tmpPersonLocationLatitude;
              // Latitude and longitude are the only columns read as doubles.
              _tmpPersonLocationLatitude = _cursor.getDouble(_cursorIndexOfPersonLocationLatitude);
              _tmpPerson.setPersonLocationLatitude(_tmpPersonLocationLatitude);
              final double _tmpPersonLocationLongitude;
              _tmpPersonLocationLongitude = _cursor.getDouble(_cursorIndexOfPersonLocationLongitude);
              _tmpPerson.setPersonLocationLongitude(_tmpPersonLocationLongitude);
              final long _tmpPersonLocationTimestamp;
              _tmpPersonLocationTimestamp = _cursor.getLong(_cursorIndexOfPersonLocationTimestamp);
              _tmpPerson.setPersonLocationTimestamp(_tmpPersonLocationTimestamp);
              final long _tmpPicturePersonUid;
              _tmpPicturePersonUid = _cursor.getLong(_cursorIndexOfPicturePersonUid);
              _tmpPerson.setPicturePersonUid(_tmpPicturePersonUid);
              final String _tmpCstoreUri;
              _tmpCstoreUri = _cursor.getString(_cursorIndexOfCstoreUri);
              _tmpPerson.setCstoreUri(_tmpCstoreUri);
              final String _tmpVCard;
              _tmpVCard = _cursor.getString(_cursorIndexOfVCard);
              _tmpPerson.setVCard(_tmpVCard);
              final long _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
              _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
              final long _tmpPcsn;
              _tmpPcsn = _cursor.getLong(_cursorIndexOfPcsn);
              _tmpPerson.setPcsn(_tmpPcsn);
              final long _tmpLcsn;
              _tmpLcsn = _cursor.getLong(_cursorIndexOfLcsn);
              _tmpPerson.setLcsn(_tmpLcsn);
              final int _tmpLcb;
              _tmpLcb = _cursor.getInt(_cursorIndexOfLcb);
              _tmpPerson.setLcb(_tmpLcb);
              final String _tmpPersonCountry;
              _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
              _tmpPerson.setPersonCountry(_tmpPersonCountry);
              final int _tmpPersonType;
              _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
              _tmpPerson.setPersonType(_tmpPersonType);
            } else {
              _tmpPerson = null;
            }
            _item.setPerson(_tmpPerson);
            // Each row yields one item, so a person with two matching sessions appears twice in
            // the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this Callable is garbage collected, since
      // the LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of the live query, with the same SQL and row mapping. It runs once under a
   * cancellation signal and releases its statement as soon as the rows are read.
   */
  @Override
  public Object findAllLocalSessionsAsync(
      final Continuation<? super List<UserSessionAndPerson>> continuation) {
    // Same filter as the live query: an empty SyncNode falls back to node id 0, and only usStatus
    // = 1 sessions with a matching Person row are kept.
    final String _sql = "\n"
            + "            SELECT UserSession.*, Person.*\n"
            + "              FROM UserSession\n"
            + "                   JOIN Person ON UserSession.usPersonUid = Person.personUid\n"
            + "             WHERE UserSession.usClientNodeId = (\n"
            + "                   SELECT COALESCE(\n"
            + "                          (SELECT nodeClientId \n"
            + "                            FROM SyncNode\n"
            + "                           LIMIT 1), 0))\n"
            + "               AND UserSession.usStatus = 1        \n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read, so no write transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserSessionAndPerson>>() {
      @Override
      public List<UserSessionAndPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usUid");
          final int _cursorIndexOfUsPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usPcsn");
          final int _cursorIndexOfUsLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcsn");
          final int _cursorIndexOfUsLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcb");
          final int _cursorIndexOfUsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usPersonUid");
          final int _cursorIndexOfUsClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "usClientNodeId");
          final int _cursorIndexOfUsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usStartTime");
          final int _cursorIndexOfUsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usEndTime");
          final int _cursorIndexOfUsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "usReason");
          final int _cursorIndexOfUsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "usAuth");
          final int _cursorIndexOfSessionVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionVariables");
          final int _cursorIndexOfUsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usStatus");
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocationLatitude");
          final int _cursorIndexOfPersonLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocationLongitude");
          final int _cursorIndexOfPersonLocationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocationTimestamp");
          final int _cursorIndexOfPicturePersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePersonUid");
          final int _cursorIndexOfCstoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "cstoreUri");
          final int _cursorIndexOfVCard = CursorUtil.getColumnIndexOrThrow(_cursor, "vCard");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pcsn");
          final int _cursorIndexOfLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcsn");
          final int _cursorIndexOfLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "lcb");
          final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          // One entry per joined row, so the list is empty when no session matches.
          final List<UserSessionAndPerson> _result = new ArrayList<UserSessionAndPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserSessionAndPerson _item;
            _item = new UserSessionAndPerson();
            final UserSession _tmpUserSession;
            // As in the live query, each half is null only when every one of its columns is NULL.
            if (! (_cursor.isNull(_cursorIndexOfUsUid) && _cursor.isNull(_cursorIndexOfUsPcsn) && _cursor.isNull(_cursorIndexOfUsLcsn) && _cursor.isNull(_cursorIndexOfUsLcb) && _cursor.isNull(_cursorIndexOfUsPersonUid) && _cursor.isNull(_cursorIndexOfUsClientNodeId) && _cursor.isNull(_cursorIndexOfUsStartTime) && _cursor.isNull(_cursorIndexOfUsEndTime) && _cursor.isNull(_cursorIndexOfUsReason) && _cursor.isNull(_cursorIndexOfUsAuth) && _cursor.isNull(_cursorIndexOfSessionVariables) && _cursor.isNull(_cursorIndexOfUsStatus))) {
              _tmpUserSession = new UserSession();
              final long _tmpUsUid;
              _tmpUsUid = _cursor.getLong(_cursorIndexOfUsUid);
              _tmpUserSession.setUsUid(_tmpUsUid);
              final long _tmpUsPcsn;
              _tmpUsPcsn = _cursor.getLong(_cursorIndexOfUsPcsn);
              _tmpUserSession.setUsPcsn(_tmpUsPcsn);
              final long _tmpUsLcsn;
              _tmpUsLcsn = _cursor.getLong(_cursorIndexOfUsLcsn);
              _tmpUserSession.setUsLcsn(_tmpUsLcsn);
              final int _tmpUsLcb;
              _tmpUsLcb = _cursor.getInt(_cursorIndexOfUsLcb);
              _tmpUserSession.setUsLcb(_tmpUsLcb);
              final long _tmpUsPersonUid;
              _tmpUsPersonUid = _cursor.getLong(_cursorIndexOfUsPersonUid);
              _tmpUserSession.setUsPersonUid(_tmpUsPersonUid);
              final long _tmpUsClientNodeId;
              _tmpUsClientNodeId = _cursor.getLong(_cursorIndexOfUsClientNodeId);
              _tmpUserSession.setUsClientNodeId(_tmpUsClientNodeId);
              final long _tmpUsStartTime;
              _tmpUsStartTime = _cursor.getLong(_cursorIndexOfUsStartTime);
              _tmpUserSession.setUsStartTime(_tmpUsStartTime);
              final long _tmpUsEndTime;
              _tmpUsEndTime = _cursor.getLong(_cursorIndexOfUsEndTime);
              _tmpUserSession.setUsEndTime(_tmpUsEndTime);
              final int _tmpUsReason;
              _tmpUsReason = _cursor.getInt(_cursorIndexOfUsReason);
              _tmpUserSession.setUsReason(_tmpUsReason);
              final String _tmpUsAuth;
              _tmpUsAuth = _cursor.getString(_cursorIndexOfUsAuth);
              _tmpUserSession.setUsAuth(_tmpUsAuth);
              final String _tmpSessionVariables;
              _tmpSessionVariables = _cursor.getString(_cursorIndexOfSessionVariables);
              _tmpUserSession.setSessionVariables(_tmpSessionVariables);
              final int _tmpUsStatus;
              _tmpUsStatus = _cursor.getInt(_cursorIndexOfUsStatus);
              _tmpUserSession.setUsStatus(_tmpUsStatus);
            } else {
              _tmpUserSession = null;
            }
            _item.setUserSession(_tmpUserSession);
            final Person _tmpPerson;
            if (! (_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonLocationLatitude) && _cursor.isNull(_cursorIndexOfPersonLocationLongitude) && _cursor.isNull(_cursorIndexOfPersonLocationTimestamp) && _cursor.isNull(_cursorIndexOfPicturePersonUid) && _cursor.isNull(_cursorIndexOfCstoreUri) && _cursor.isNull(_cursorIndexOfVCard) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPcsn) && _cursor.isNull(_cursorIndexOfLcsn) && _cursor.isNull(_cursorIndexOfLcb) && _cursor.isNull(_cursorIndexOfPersonCountry) && _cursor.isNull(_cursorIndexOfPersonType))) {
              _tmpPerson = new Person();
              final long _tmpPersonUid;
              _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
              _tmpPerson.setPersonUid(_tmpPersonUid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              _tmpPerson.setUsername(_tmpUsername);
              final String _tmpFirstNames;
              _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
              _tmpPerson.setFirstNames(_tmpFirstNames);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _tmpPerson.setLastName(_tmpLastName);
              final String _tmpEmailAddr;
              _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
              _tmpPerson.setEmailAddr(_tmpEmailAddr);
              final String _tmpPhoneNum;
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
              _tmpPerson.setPhoneNum(_tmpPhoneNum);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _tmpPerson.setGender(_tmpGender);
              final boolean _tmpAdmin;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAdmin);
              // Nonzero means true here as well, matching the live query's mapping.
              _tmpAdmin = _tmp != 0;
              _tmpPerson.setAdmin(_tmpAdmin);
              final String _tmpPersonNotes;
              _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
              _tmpPerson.setPersonNotes(_tmpPersonNotes);
              final String _tmpPersonAddress;
              _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
              _tmpPerson.setPersonAddress(_tmpPersonAddress);
              final String _tmpPersonOrgId;
              _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
              _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
              final long _tmpPersonGroupUid;
              _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
              _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
              final double _tmpPersonLocationLatitude;
              _tmpPersonLocationLatitude = _cursor.getDouble(_cursorIndexOfPersonLocationLatitude);
              _tmpPerson.setPersonLocationLatitude(_tmpPersonLocationLatitude);
              final double _tmpPersonLocationLongitude;
              _tmpPersonLocationLongitude = _cursor.getDouble(_cursorIndexOfPersonLocationLongitude);
              _tmpPerson.setPersonLocationLongitude(_tmpPersonLocationLongitude);
              final long _tmpPersonLocationTimestamp;
              _tmpPersonLocationTimestamp = _cursor.getLong(_cursorIndexOfPersonLocationTimestamp);
              _tmpPerson.setPersonLocationTimestamp(_tmpPersonLocationTimestamp);
              final long _tmpPicturePersonUid;
              _tmpPicturePersonUid = _cursor.getLong(_cursorIndexOfPicturePersonUid);
              _tmpPerson.setPicturePersonUid(_tmpPicturePersonUid);
              final String _tmpCstoreUri;
              _tmpCstoreUri = _cursor.getString(_cursorIndexOfCstoreUri);
              _tmpPerson.setCstoreUri(_tmpCstoreUri);
              final String _tmpVCard;
              _tmpVCard = _cursor.getString(_cursorIndexOfVCard);
              _tmpPerson.setVCard(_tmpVCard);
              final long _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
              _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
              final long _tmpPcsn;
              _tmpPcsn = _cursor.getLong(_cursorIndexOfPcsn);
              _tmpPerson.setPcsn(_tmpPcsn);
              final long _tmpLcsn;
              _tmpLcsn = _cursor.getLong(_cursorIndexOfLcsn);
              _tmpPerson.setLcsn(_tmpLcsn);
              final int _tmpLcb;
              _tmpLcb = _cursor.getInt(_cursorIndexOfLcb);
              _tmpPerson.setLcb(_tmpLcb);
              final String _tmpPersonCountry;
              _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
              _tmpPerson.setPersonCountry(_tmpPersonCountry);
              final int _tmpPersonType;
              _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
              _tmpPerson.setPersonType(_tmpPersonType);
            } else {
              _tmpPerson = null;
            }
            _item.setPerson(_tmpPerson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its single run, unlike the live query, which
          // keeps its statement until finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts the same sessions as findAllLocalSessionsAsync, optionally restricted by the joined
   * person's dateOfBirth.
   */
  @Override
  public Object countAllLocalSessionsAsync(final long maxDateOfBirth,
      final Continuation<? super Integer> continuation) {
    // A maxDateOfBirth of 0 turns off the birth filter through ? = 0. Any other value keeps only
    // persons whose dateOfBirth is strictly below it. For example, 0 counts every matching
    // session, while 1000 leaves out a person whose dateOfBirth is exactly 1000.
    final String _sql = "\n"
            + "        SELECT COUNT(*)\n"
            + "          FROM UserSession\n"
            + "               JOIN Person \n"
            + "                    ON UserSession.usPersonUid = Person.personUid\n"
            + "         WHERE UserSession.usClientNodeId = (\n"
            + "                   SELECT COALESCE(\n"
            + "                          (SELECT nodeClientId \n"
            + "                            FROM SyncNode\n"
            + "                           LIMIT 1), 0))\n"
            + "           AND UserSession.usStatus = 1                \n"
            + "           AND (? = 0 OR Person.dateOfBirth < ?)                 \n"
            + "    ";
    // Two placeholders are declared because the SQL uses maxDateOfBirth twice, and both receive
    // the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxDateOfBirth);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxDateOfBirth);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a cancellable read without a transaction, like the other one-shot queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, so moveToFirst succeeds and the
          // value is 0 in that case. The null branches cover only a missing row or a NULL in
          // column 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
   * LiveData of one session by uid, rerun whenever UserSession changes. It emits null while no row
   * has that uid.
   */
  @Override
  public LiveData<UserSession> findByUidLive(final long sessionUid) {
    final String _sql = "\n"
            + "        SELECT UserSession.*\n"
            + "          FROM UserSession\n"
            + "         WHERE UserSession.usUid = ?\n"
            + "         LIMIT 1\n"
            + "    ";
    // sessionUid is bound once, and the statement is kept for every rerun until finalize releases
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionUid);
    // Only UserSession is observed, so Person or SyncNode changes never rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserSession"}, false, new Callable<UserSession>() {
      @Override
      public UserSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usUid");
          final int _cursorIndexOfUsPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usPcsn");
          final int _cursorIndexOfUsLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcsn");
          final int _cursorIndexOfUsLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "usLcb");
          final int _cursorIndexOfUsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usPersonUid");
          final int _cursorIndexOfUsClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "usClientNodeId");
          final int _cursorIndexOfUsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usStartTime");
          final int _cursorIndexOfUsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usEndTime");
          final int _cursorIndexOfUsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "usReason");
          final int _cursorIndexOfUsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "usAuth");
          final int _cursorIndexOfSessionVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionVariables");
          final int _cursorIndexOfUsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usStatus");
          final UserSession _result;
          // LIMIT 1 allows at most one row, so moveToFirst is enough; with no row the result is
          // null.
          if(_cursor.moveToFirst()) {
            _result = new UserSession();
            _result.setUsUid(_cursor.getLong(_cursorIndexOfUsUid));
            _result.setUsPcsn(_cursor.getLong(_cursorIndexOfUsPcsn));
            _result.setUsLcsn(_cursor.getLong(_cursorIndexOfUsLcsn));
            _result.setUsLcb(_cursor.getInt(_cursorIndexOfUsLcb));
            _result.setUsPersonUid(_cursor.getLong(_cursorIndexOfUsPersonUid));
            _result.setUsClientNodeId(_cursor.getLong(_cursorIndexOfUsClientNodeId));
            _result.setUsStartTime(_cursor.getLong(_cursorIndexOfUsStartTime));
            _result.setUsEndTime(_cursor.getLong(_cursorIndexOfUsEndTime));
            _result.setUsReason(_cursor.getInt(_cursorIndexOfUsReason));
            _result.setUsAuth(_cursor.getString(_cursorIndexOfUsAuth));
            _result.setSessionVariables(_cursor.getString(_cursorIndexOfSessionVariables));
            _result.setUsStatus(_cursor.getInt(_cursorIndexOfUsStatus));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the Callable is collected, for the same reason as the joined
      // live query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the distinct node ids of usStatus = 1 sessions that belong to any of the given
   * persons.
   */
  @Override
  public Object findActiveNodeIdsByPersonUids(final List<Long> personUids,
      final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT DISTINCT UserSession.usClientNodeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM UserSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE UserSession.usPersonUid IN (");
    // One placeholder per element is appended after IN (, so the SQL text depends on the list
    // size. For three uids the clause reads IN (?,?,?), and values are bound at positions 1 to 3.
    // An empty list gives IN (), which SQLite treats as matching nothing.
    final int _inputSize = personUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("           AND UserSession.usStatus = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the list size, because this is the only variable part of the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order. A null element is bound as NULL, which matches no row
    // because usPersonUid = NULL is never true.
    for (Long _item : personUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // A NULL usClientNodeId comes back as a null element rather than being skipped.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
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
   * Finds the distinct node ids of sessions whose person is a member of any of the given groups.
   */
  @Override
  public Object findActiveNodesIdsByGroupUids(final List<Long> groupUids,
      final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // As in the person-based lookup, only sessions with usStatus = 1 count, with duplicates
    // removed by DISTINCT.
    _stringBuilder.append("        SELECT DISTINCT UserSession.usClientNodeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM UserSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("               JOIN PersonGroupMember ");
    _stringBuilder.append("\n");
    // The status test sits in the JOIN condition rather than the WHERE clause; for this inner join
    // the rows kept are the same either way.
    _stringBuilder.append("                    ON PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid AND UserSession.usStatus = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE PersonGroupMember.groupMemberGroupUid IN (");
    // Placeholders match groupUids one to one, starting at position 1. An empty list yields no
    // rows.
    final int _inputSize = groupUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")            ");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement holds exactly groupUids.size() arguments, with no fixed ones before them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : groupUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Rows are copied in cursor order, and DISTINCT has already removed repeated node ids.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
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
   * Finds node ids of usStatus = 1 sessions whose person is in a group holding a ScopedGrant. The
   * grant must have sgTableId 6 on one of the given clazz uids, or sgTableId 164 on the
   * clazzSchoolUid of one of those clazzes.
   */
  @Override
  public Object findAllActiveNodeIdsWithClazzBasedPermission(final List<Long> clazzUids,
      final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Only sessions with usStatus = 1 count. There is no DISTINCT here, so a node id appears once
    // for every grant, member and session path that reaches it.
    _stringBuilder.append("        SELECT UserSession.usClientNodeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM ScopedGrant");
    _stringBuilder.append("\n");
    _stringBuilder.append("               JOIN PersonGroupMember ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("               JOIN UserSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid AND UserSession.usStatus = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE (ScopedGrant.sgTableId = ");
    _stringBuilder.append("6");
    _stringBuilder.append(" AND ScopedGrant.sgEntityUid IN (");
    // The clazz list is spliced in twice, once for the direct grant test and once for the Clazz
    // subquery, so the placeholder count is twice the list size.
    final int _inputSize = clazzUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR (ScopedGrant.sgTableId = ");
    _stringBuilder.append("164");
    _stringBuilder.append(" AND ScopedGrant.sgEntityUid IN ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                (SELECT clazzSchoolUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   FROM Clazz");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  WHERE clazzUid IN (");
    final int _inputSize_1 = clazzUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    _stringBuilder.append("\n");
    _stringBuilder.append("          ");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // _argCount adds both placeholder runs; a list of two uids gives 4.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : clazzUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second run starts right after the first. With clazzUids [10, 20], the values go to
    // positions 1 and 2 for the direct test and again to 3 and 4 for the subquery. Changing this
    // start index without changing the SQL would shift values into the wrong IN list.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : clazzUids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Rows are kept in cursor order without merging, so the same node id can appear several
          // times.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_2;
            if (_cursor.isNull(0)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getLong(0);
            }
            _result.add(_item_2);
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
   * Finds node ids of usStatus = 1 sessions whose person is in a group holding a ScopedGrant with
   * sgTableId 164 on one of the given uids.
   */
  @Override
  public Object findAllActiveNodeIdsWithSchoolBasedPermission(final List<Long> schoolUids,
      final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Only grants with sgTableId 164 are matched. As in the clazz query, only sessions with
    // usStatus = 1 count and there is no DISTINCT, so repeated node ids are possible.
    _stringBuilder.append("        SELECT UserSession.usClientNodeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM ScopedGrant");
    _stringBuilder.append("\n");
    _stringBuilder.append("               JOIN PersonGroupMember ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("               JOIN UserSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid AND UserSession.usStatus = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE ScopedGrant.sgTableId = ");
    _stringBuilder.append("164");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("           AND ScopedGrant.sgEntityUid IN (");
    // One placeholder per element, bound from position 1. An empty list gives IN () and so an
    // empty result.
    final int _inputSize = schoolUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the list size; the 164 is part of the SQL text and is not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : schoolUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each row's node id is added as it comes, including repeats and nulls.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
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
   * Returns an empty list because no query here relies on a type converter; every column maps to a
   * primitive, a String or a boxed number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
