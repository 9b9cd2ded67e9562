/*
 * Implements AgentDao on Room for AgentEntity rows: single and batch inserts and updates, two
 * statements that queue agents for replication to other nodes, and two lookups by agent
 * identifiers. Writes go through the insertion adapter ($1) and the update adapter ($2) built in
 * the constructor. Each call wraps its write in its own transaction, so a failure rolls back the
 * whole call. The replication methods reuse two SharedSQLiteStatements; each call acquires, binds,
 * runs and releases one, filling AgentEntityReplicate with pending rows for agents tied to
 * dispatched statement changes. Blocking methods assert they are not inside a suspending
 * transaction, while the Continuation methods run through CoroutinesRoom.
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

import com.mineza.lib.db.entities.AgentEntity;
import com.mineza.lib.db.entities.StatementEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AgentDao_Impl extends AgentDao {
  /**
   * The database every statement runs on; the adapters and shared statements below are all bound
   * to it.
   */
  private final RoomDatabase __db;

  /**
   * Binds AgentEntity fields into INSERT OR ABORT; insert, insertAsync and insertList all use it.
   */
  private final EntityInsertionAdapter<AgentEntity> __insertionAdapterOfAgentEntity;

  /**
   * Runs the per-row UPDATE keyed on agentUid for update and updateList.
   */
  private final EntityDeletionOrUpdateAdapter<AgentEntity> __updateAdapterOfAgentEntity;

  /**
   * Handed out by acquire and given back by release; every caller must release it so the next call
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  /**
   * Builds both adapters with this DAO as owner and defines the two replication queries as
   * anonymous SharedSQLiteStatements.
   */
  public AgentDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfAgentEntity = new AgentDao_Impl$1(this, __db);
    this.__updateAdapterOfAgentEntity = new AgentDao_Impl$2(this, __db);
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues, for one destination node, every agent that fills any role of a statement whose
        // change log entry is dispatched, plus agents whose agentPersonUid equals the second
        // placeholder. The placeholders are: 1 the destination, 2 the person uid compared, 3 the
        // peer node looked up in ChangeLogLastSync, 4 that lookup's table id. DISTINCT keeps one
        // row per agent when it matches several statements or roles, and REPLACE overwrites a
        // conflicting replicate row instead of failing.
        final String _query = "REPLACE INTO AgentEntityReplicate(aePk, aeVersionId, aeDestination, aePending)\n"
                + "             SELECT DISTINCT AgentEntity.agentUid AS aePk, AgentEntity.agentLct AS aeVersionId,\n"
                + "                    ? AS aeDestination, 1 AS aePending\n"
                + "               FROM ChangeLog\n"
                + "                    JOIN StatementEntity\n"
                + "                         ON ChangeLog.chTableId = "+StatementEntity.TABLE_ID+" \n"
                + "                            AND ChangeLog.chEntityPk = StatementEntity.statementUid\n"
                + "                    JOIN AgentEntity ON (AgentEntity.agentUid = StatementEntity.agentUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.authorityUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.verbAgentUid\n"
                + "                            OR AgentEntity.agentUid = StatementEntity.instructorUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.subStatementActorUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.substatementInstructorAgentUid\n"
                + "                            OR AgentEntity.agentPersonUid = ?)  \n"
                + "              WHERE ChangeLog.dispatched"
                + " AND StatementEntity.statementLct != COALESCE((SELECT"
                + " lastChangedTime FROM ChangeLogLastSync WHERE "
                + "chLastSyncPeerNode = ?\n"
                + "                           AND chLastSyncPrimaryKey = StatementEntity.statementUid AND chLastSyncEntityTableId = ? ), 0)";
        // COALESCE compares statementLct with the last synced time for that peer and statement, or
        // with 0 when none is recorded. A statement with statementLct 500 and a recorded sync time
        // of 500 is skipped, while one never synced is included unless its statementLct is 0.
        return _query;
      }
    };
    // The change query joins authPerson with no ON clause, so each Person is paired with every
    // authPerson. The WHERE keeps a pair only when both are the same non-group person, or when
    // authPerson is a member of the group Person. Each kept pair then yields rows for that
    // person's sessions with usStatus 1, before DISTINCT removes repeats.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The destination comes from UserSession.usClientNodeId, not from a bound value: the active
        // sessions of the agent's person (or of a member of the agent's group), except on the node
        // that last changed the agent. The one placeholder is the ChangeLogLastSync table id.
        final String _query = "REPLACE INTO AgentEntityReplicate(aePk, aeVersionId, aeDestination, aePending)\n"
                + "       SELECT DISTINCT AgentEntity.agentUid AS aePk, AgentEntity.agentLct AS aeVersionId,\n"
                + "              UserSession.usClientNodeId AS aeDestination, 1 AS aePending\n"
                + "         FROM ChangeLog\n"
                + "              JOIN StatementEntity\n"
                + "                   ON ChangeLog.chTableId = "+StatementEntity.TABLE_ID+"\n"
                + "                      AND ChangeLog.chEntityPk = StatementEntity.statementUid\n  "
                + "                  JOIN AgentEntity ON (AgentEntity.agentUid = StatementEntity.agentUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.authorityUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.verbAgentUid\n"
                + "                            OR AgentEntity.agentUid = StatementEntity.instructorUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.subStatementActorUid \n"
                + "                            OR AgentEntity.agentUid = StatementEntity.substatementInstructorAgentUid)\n"
                + "              JOIN Person\n"
                + "                   ON AgentEntity.agentPersonUid = Person.personUid \n"
                + "              JOIN Person authPerson\n"
                + "              JOIN UserSession ON UserSession.usPersonUid = authPerson.personUid "
                + " WHERE ((Person.personGroupFlag = 0 AND Person.personUid = authPerson.personUid) "
                + "OR ( Person.personGroupFlag != 0 AND authPerson.personUid \n"
                + "             IN (SELECT groupMemberPersonUid \n"
                + "                      FROM PersonGroupMember \n"
                + "                     WHERE groupMemberGroupUid = \n"
                + "                           Person.personUid)))\n"
                + "             AND  ChangeLog.dispatched "
                + "AND UserSession.usStatus = 1\n"
                + "             AND UserSession.usClientNodeId != AgentEntity.statementLastChangedBy\n"
                + "             AND StatementEntity.statementLct != COALESCE((SELECT"
                + " lastChangedTime FROM ChangeLogLastSync WHERE chLastSyncPeerNode =\n"
                + "                           UserSession.usClientNodeId AND "
                + "chLastSyncPrimaryKey = "
                + "StatementEntity.statementUid AND "
                + "chLastSyncEntityTableId = ? ), 0)";
        // As in the new-node query, a statement counts only when its statementLct differs from the
        // time recorded for that session's node, or from 0 when no record exists.
        return _query;
      }
    };
  }

  /**
   * Returns the new row id from insertAndReturnId. setTransactionSuccessful must come before
   * endTransaction: if the adapter throws, the finally block ends the transaction unmarked and the
   * insert is rolled back.
   */
  @Override
  public long insert(final AgentEntity entity) {
    // Room throws here if the caller is inside a suspending transaction, since this blocking call
    // would not run as part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAgentEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of insert. CoroutinesRoom.execute is told to run the callable in a transaction
   * (true), and the callable still opens its own, which nests inside it. The returned Object is
   * the result or Kotlin's suspension marker, as with any suspend function called from Java.
   */
  @Override
  public Object insertAsync(final AgentEntity entity, final Continuation<? super Long> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfAgentEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * All rows go in one transaction. Because the insert uses OR ABORT, one conflicting row throws
   * and rolls back the rows already inserted in this call.
   */
  @Override
  public void insertList(final List<? extends AgentEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgentEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple's count of changed rows is dropped. Entities whose uid matches no row change
   * nothing and raise no error, while the rest are still committed.
   */
  @Override
  public void updateList(final List<? extends AgentEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAgentEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates a single entity with the same commit-or-rollback pattern; the changed-row count from
   * handle is not returned.
   */
  @Override
  public void update(final AgentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAgentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds before opening the transaction, then runs the REPLACE once. The outer finally releases
   * the statement even if execution or the transaction throws, so the next caller can acquire it
   * again.
   */
  @Override
  public Object replicateOnNewNode(final long newNodeId,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        int _argIndex = 1;
        // Placeholders 1 to 3 all take newNodeId: the destination written to aeDestination, the
        // value compared with agentPersonUid, and the peer checked in ChangeLogLastSync.
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 4;
        // The fourth placeholder is chLastSyncEntityTableId; it gets the statements' table id.
        _stmt.bindLong(_argIndex, StatementEntity.TABLE_ID);
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is ignored, and the callable finishes with null as its Unit
            // result.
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
    }, cont);
  }

  /**
   * Binds the change query's one placeholder, the statements' table id, then runs it in one
   * transaction.
   */
  @Override
  public Object replicateOnChange(final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, bind, run-in-transaction, release order as replicateOnNewNode,
        // and likewise returns null as Unit.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, StatementEntity.TABLE_ID);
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
    }, cont);
  }

  /**
   * Returns the first row that matches any one identifier, or null when none does. The query has
   * no ORDER BY, so when two agents match different identifiers, which one comes back is not
   * fixed. A null argument binds NULL, and since NULL = NULL is not true in SQL, that identifier
   * never matches. The account test needs both account and homepage to match.
   */
  @Override
  public AgentEntity getAgentByAnyId(final String openId, final String mbox,
      final String account, final String homepage, final String sha1) {
    final String _sql = "SELECT * FROM AgentEntity WHERE agentOpenId = ? OR agentMbox = ? OR agentMbox_sha1sum = ? OR (agentAccountName = ? AND agentHomePage = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (openId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openId);
    }
    _argIndex = 2;
    if (mbox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mbox);
    }
    _argIndex = 3;
    // Binding follows placeholder order, not parameter order: sha1 goes third here although it is
    // the last parameter, then account and homepage.
    if (sha1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sha1);
    }
    _argIndex = 4;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    _argIndex = 5;
    if (homepage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homepage);
    }
    // The query runs on the calling thread, so this method must not be called from within a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No CancellationSignal is passed, so the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call; getColumnIndexOrThrow throws if the
      // result lacks any of these columns.
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfAgentMbox = CursorUtil.getColumnIndexOrThrow(_cursor, "agentMbox");
      final int _cursorIndexOfAgentMboxSha1sum = CursorUtil.getColumnIndexOrThrow(_cursor, "agentMbox_sha1sum");
      final int _cursorIndexOfAgentOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentOpenid");
      final int _cursorIndexOfAgentAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "agentAccountName");
      final int _cursorIndexOfAgentHomePage = CursorUtil.getColumnIndexOrThrow(_cursor, "agentHomePage");
      final int _cursorIndexOfAgentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentPersonUid");
      final int _cursorIndexOfStatementMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "statementMasterChangeSeqNum");
      final int _cursorIndexOfStatementLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLocalChangeSeqNum");
      final int _cursorIndexOfStatementLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLastChangedBy");
      final int _cursorIndexOfAgentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLct");
      final AgentEntity _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AgentEntity();
        final long _tmpAgentUid;
        _tmpAgentUid = _cursor.getLong(_cursorIndexOfAgentUid);
        _result.setAgentUid(_tmpAgentUid);
        final String _tmpAgentMbox;
        // String columns are checked for NULL so the entity keeps null, while the numeric columns
        // below are read without a check.
        if (_cursor.isNull(_cursorIndexOfAgentMbox)) {
          _tmpAgentMbox = null;
        } else {
          _tmpAgentMbox = _cursor.getString(_cursorIndexOfAgentMbox);
        }
        _result.setAgentMbox(_tmpAgentMbox);
        final String _tmpAgentMbox_sha1sum;
        if (_cursor.isNull(_cursorIndexOfAgentMboxSha1sum)) {
          _tmpAgentMbox_sha1sum = null;
        } else {
          _tmpAgentMbox_sha1sum = _cursor.getString(_cursorIndexOfAgentMboxSha1sum);
        }
        _result.setAgentMbox_sha1sum(_tmpAgentMbox_sha1sum);
        final String _tmpAgentOpenid;
        if (_cursor.isNull(_cursorIndexOfAgentOpenid)) {
          _tmpAgentOpenid = null;
        } else {
          _tmpAgentOpenid = _cursor.getString(_cursorIndexOfAgentOpenid);
        }
        _result.setAgentOpenid(_tmpAgentOpenid);
        final String _tmpAgentAccountName;
        if (_cursor.isNull(_cursorIndexOfAgentAccountName)) {
          _tmpAgentAccountName = null;
        } else {
          _tmpAgentAccountName = _cursor.getString(_cursorIndexOfAgentAccountName);
        }
        _result.setAgentAccountName(_tmpAgentAccountName);
        final String _tmpAgentHomePage;
        if (_cursor.isNull(_cursorIndexOfAgentHomePage)) {
          _tmpAgentHomePage = null;
        } else {
          _tmpAgentHomePage = _cursor.getString(_cursorIndexOfAgentHomePage);
        }
        _result.setAgentHomePage(_tmpAgentHomePage);
        final long _tmpAgentPersonUid;
        _tmpAgentPersonUid = _cursor.getLong(_cursorIndexOfAgentPersonUid);
        _result.setAgentPersonUid(_tmpAgentPersonUid);
        final long _tmpStatementMasterChangeSeqNum;
        _tmpStatementMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStatementMasterChangeSeqNum);
        _result.setStatementMasterChangeSeqNum(_tmpStatementMasterChangeSeqNum);
        final long _tmpStatementLocalChangeSeqNum;
        _tmpStatementLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStatementLocalChangeSeqNum);
        _result.setStatementLocalChangeSeqNum(_tmpStatementLocalChangeSeqNum);
        final int _tmpStatementLastChangedBy;
        // statementLastChangedBy is read as an int, although both adapters bind it with bindLong.
        _tmpStatementLastChangedBy = _cursor.getInt(_cursorIndexOfStatementLastChangedBy);
        _result.setStatementLastChangedBy(_tmpStatementLastChangedBy);
        final long _tmpAgentLct;
        _tmpAgentLct = _cursor.getLong(_cursorIndexOfAgentLct);
        _result.setAgentLct(_tmpAgentLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws; the query must
      // not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the agent whose account name is username and whose home page is endpoint, and returns
   * the first match or null. The parameters arrive as (endpoint, username) but are bound in SQL
   * order: for endpoint E and username u, the query runs agentAccountName = 'u' AND agentHomePage
   * = 'E'. A null argument matches no row.
   */
  @Override
  public Object getAgentFromPersonUsername(final String endpoint, final String username,
      final Continuation<? super AgentEntity> cont) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "          FROM AgentEntity\n"
            + "         WHERE agentAccountName = ? \n"
            + "           AND agentHomePage = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (endpoint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endpoint);
    }
    // The cancellation signal lets cancelling the coroutine abort the running query. execute gets
    // false, so no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AgentEntity>() {
      @Override
      public AgentEntity call() throws Exception {
        // Binding was already done on the caller's thread before execute; the callable only runs
        // the query and reads the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
          final int _cursorIndexOfAgentMbox = CursorUtil.getColumnIndexOrThrow(_cursor, "agentMbox");
          final int _cursorIndexOfAgentMboxSha1sum = CursorUtil.getColumnIndexOrThrow(_cursor, "agentMbox_sha1sum");
          final int _cursorIndexOfAgentOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentOpenid");
          final int _cursorIndexOfAgentAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "agentAccountName");
          final int _cursorIndexOfAgentHomePage = CursorUtil.getColumnIndexOrThrow(_cursor, "agentHomePage");
          final int _cursorIndexOfAgentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentPersonUid");
          final int _cursorIndexOfStatementMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "statementMasterChangeSeqNum");
          final int _cursorIndexOfStatementLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLocalChangeSeqNum");
          final int _cursorIndexOfStatementLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLastChangedBy");
          final int _cursorIndexOfAgentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLct");
          final AgentEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new AgentEntity();
            final long _tmpAgentUid;
            _tmpAgentUid = _cursor.getLong(_cursorIndexOfAgentUid);
            _result.setAgentUid(_tmpAgentUid);
            final String _tmpAgentMbox;
            if (_cursor.isNull(_cursorIndexOfAgentMbox)) {
              _tmpAgentMbox = null;
            } else {
              _tmpAgentMbox = _cursor.getString(_cursorIndexOfAgentMbox);
            }
            _result.setAgentMbox(_tmpAgentMbox);
            final String _tmpAgentMbox_sha1sum;
            if (_cursor.isNull(_cursorIndexOfAgentMboxSha1sum)) {
              _tmpAgentMbox_sha1sum = null;
            } else {
              _tmpAgentMbox_sha1sum = _cursor.getString(_cursorIndexOfAgentMboxSha1sum);
            }
            _result.setAgentMbox_sha1sum(_tmpAgentMbox_sha1sum);
            final String _tmpAgentOpenid;
            if (_cursor.isNull(_cursorIndexOfAgentOpenid)) {
              _tmpAgentOpenid = null;
            } else {
              _tmpAgentOpenid = _cursor.getString(_cursorIndexOfAgentOpenid);
            }
            _result.setAgentOpenid(_tmpAgentOpenid);
            final String _tmpAgentAccountName;
            if (_cursor.isNull(_cursorIndexOfAgentAccountName)) {
              _tmpAgentAccountName = null;
            } else {
              _tmpAgentAccountName = _cursor.getString(_cursorIndexOfAgentAccountName);
            }
            _result.setAgentAccountName(_tmpAgentAccountName);
            final String _tmpAgentHomePage;
            if (_cursor.isNull(_cursorIndexOfAgentHomePage)) {
              _tmpAgentHomePage = null;
            } else {
              _tmpAgentHomePage = _cursor.getString(_cursorIndexOfAgentHomePage);
            }
            _result.setAgentHomePage(_tmpAgentHomePage);
            final long _tmpAgentPersonUid;
            _tmpAgentPersonUid = _cursor.getLong(_cursorIndexOfAgentPersonUid);
            _result.setAgentPersonUid(_tmpAgentPersonUid);
            final long _tmpStatementMasterChangeSeqNum;
            _tmpStatementMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStatementMasterChangeSeqNum);
            _result.setStatementMasterChangeSeqNum(_tmpStatementMasterChangeSeqNum);
            final long _tmpStatementLocalChangeSeqNum;
            _tmpStatementLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStatementLocalChangeSeqNum);
            _result.setStatementLocalChangeSeqNum(_tmpStatementLocalChangeSeqNum);
            final int _tmpStatementLastChangedBy;
            _tmpStatementLastChangedBy = _cursor.getInt(_cursorIndexOfStatementLastChangedBy);
            _result.setStatementLastChangedBy(_tmpStatementLastChangedBy);
            final long _tmpAgentLct;
            _tmpAgentLct = _cursor.getLong(_cursorIndexOfAgentLct);
            _result.setAgentLct(_tmpAgentLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside the callable, once the read is done or has failed.
          _statement.release();
        }
      }
    }, cont);
  }

  /**
   * Returns an empty list, since no type converters are used to map AgentEntity columns here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
