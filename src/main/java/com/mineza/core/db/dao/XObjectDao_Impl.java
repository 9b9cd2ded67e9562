/*
 * Reads and writes XObjectEntity rows through Room and queues rows for sync by filling
 * XObjectReplicate. The constructor builds four reusable statement holders on the one
 * RoomDatabase: an insert adapter and an update adapter that bind the same twelve entity columns
 * in the same order, and two shared REPLACE INTO statements. The blocking methods (insert,
 * insertList, update, updateList and the two finders) first check that the thread is not inside a
 * suspending transaction, then run on the caller's thread. insertAsync, replicateOnNewNode and
 * replicateOnChange pass their work to CoroutinesRoom.execute, which runs it in a transaction and
 * completes the given Continuation. Every method except $jacocoInit also marks JaCoCo coverage
 * probes in one array, which $jacocoInit fetches on first use.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.XObjectEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Concrete XObjectDao whose write paths all follow one pattern: beginTransaction, the work,
 * setTransactionSuccessful, then endTransaction in finally. An exception thrown by the work skips
 * the success mark, so endTransaction rolls the changes back instead of committing them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XObjectDao_Impl extends XObjectDao {
  // Coverage probe array shared by all instances of this class. It stays null until the first call
  // to $jacocoInit and is then reused.
  private static transient boolean[] $jacocoData;

  // Database that every statement runs against. The adapters and shared statements below are built
  // on this same instance, so they only work with it.
  private final RoomDatabase db;

  // Built once per DAO and reused by insert, insertAsync and insertList.
  private final EntityInsertionAdapter<XObjectEntity> __insertionAdapterOfXObjectEntity;

  // Used by update and updateList, which match rows by xObjectUid.
  private final EntityDeletionOrUpdateAdapter<XObjectEntity> __updateAdapterOfXObjectEntity;

  // Used only by replicateOnNewNode, which acquires and releases it around each run.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // Used only by replicateOnChange, which runs it without binding any placeholder.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public XObjectDao_Impl(RoomDatabase __db) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.db = __db;
    $jacocoInit[0] = true;
    // The binding order must match the column list in createQuery. Positions 1 to 5 are the
    // nullable strings, bound as SQL NULL when the getter returns null. Positions 6 to 12 are
    // numbers and are always bound as longs.
    this.__insertionAdapterOfXObjectEntity = new EntityInsertionAdapter<XObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL rather than 0 into xObjectUid. For example, an entity whose uid
        // is still 0 binds 0 at position 8, and the statement inserts NULL in that column. OR
        // ABORT makes a constraint violation fail only this statement and throw.
        return "INSERT OR ABORT INTO `XObjectEntity` (`objectType`,`objectId`,`definitionType`,`interactionType`,`correctResponsePattern`,`objectContentEntryUid`,`objectStatementRefUid`,`xObjectUid`,`xObjectMasterChangeSeqNum`,`xObjectocalChangeSeqNum`,`xObjectLastChangedBy`,`xObjectLct`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XObjectEntity value) {
        if (value.getObjectType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectId());
        }
        if (value.getDefinitionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefinitionType());
        }
        if (value.getInteractionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInteractionType());
        }
        if (value.getCorrectResponsePattern() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorrectResponsePattern());
        }
        stmt.bindLong(6, value.getObjectContentEntryUid());
        stmt.bindLong(7, value.getObjectStatementRefUid());
        stmt.bindLong(8, value.getXObjectUid());
        stmt.bindLong(9, value.getXObjectMasterChangeSeqNum());
        stmt.bindLong(10, value.getXObjectocalChangeSeqNum());
        stmt.bindLong(11, value.getXObjectLastChangedBy());
        stmt.bindLong(12, value.getXObjectLct());
      }
    };
    $jacocoInit[1] = true;
    // Binds the same twelve values as the insert adapter. The SET list also rewrites xObjectUid,
    // but with the value that the WHERE clause matched on, so the key stays the same. An entity
    // whose uid matches no row changes nothing and raises no error.
    this.__updateAdapterOfXObjectEntity = new EntityDeletionOrUpdateAdapter<XObjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `XObjectEntity` SET `objectType` = ?,`objectId` = ?,`definitionType` = ?,`interactionType` = ?,`correctResponsePattern` = ?,`objectContentEntryUid` = ?,`objectStatementRefUid` = ?,`xObjectUid` = ?,`xObjectMasterChangeSeqNum` = ?,`xObjectocalChangeSeqNum` = ?,`xObjectLastChangedBy` = ?,`xObjectLct` = ? WHERE `xObjectUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XObjectEntity value) {
        if (value.getObjectType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectId());
        }
        if (value.getDefinitionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefinitionType());
        }
        if (value.getInteractionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInteractionType());
        }
        if (value.getCorrectResponsePattern() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorrectResponsePattern());
        }
        stmt.bindLong(6, value.getObjectContentEntryUid());
        stmt.bindLong(7, value.getObjectStatementRefUid());
        stmt.bindLong(8, value.getXObjectUid());
        stmt.bindLong(9, value.getXObjectMasterChangeSeqNum());
        stmt.bindLong(10, value.getXObjectocalChangeSeqNum());
        stmt.bindLong(11, value.getXObjectLastChangedBy());
        stmt.bindLong(12, value.getXObjectLct());
        // Position 13 feeds WHERE xObjectUid = ?. Without it that parameter would stay NULL, which
        // matches no row.
        stmt.bindLong(13, value.getXObjectUid());
      }
    };
    $jacocoInit[2] = true;
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Worked case for the COALESCE tests. A row with xObjectLct 5 and no
        // XObjectHasBeenReplicated record for the destination compares 5 != 0 and passes. Once a
        // record with version 5 exists, 5 != 5 fails and the row is skipped. A row whose
        // xObjectLct is 0 with no record also fails, since 0 != 0 is false.
        // xObjectMasterChangeSeqNum is tested against the sent-back table in the same way.
        final String _query = "\n"
                + "         REPLACE INTO XObjectReplicate(xObjectUid, xObjectDestination) \n"
                + "  SELECT XObjectEntity.xObjectUid AS xObjectUid, \n"
                + "         ? AS xObjectDestination\n"
                + "    FROM XObjectEntity\n"
                + "   WHERE XObjectEntity.xObjectLct != COALESCE(\n"
                + "         (SELECT xObjectVersionNumber \n"
                + "            FROM XObjectHasBeenReplicated \n"
                + "           WHERE xObjectHasBeenReplicatedDestination = ?\n"
                + "             AND xObjectEntityUid = XObjectEntity.xObjectUid) , 0)\n"
                + "     AND XObjectEntity.xObjectMasterChangeSeqNum != COALESCE( \n"
                + "         (SELECT xObjectsentBackVersionNumber\n"
                + "            FROM XObjectSentBackHasBeenReplicated \n"
                + "           WHERE xObjectSentBackHasBeenReplicatedDestination = ?\n"
                + "             AND XObjectSentBackHasBeenReplicatedxObjectEntityUid = XObjectEntity.xObjectUid), 0)\n"
                + "     AND XObjectEntity.xObjectLastChangedBy = ?\n"
                + "     AND NOT EXISTS (SELECT 1 \n"
                + "                       FROM XObjectReplicate\n"
                + "                      WHERE XObjectReplicate.xObjectUid = XObjectEntity.xObjectUid\n"
                + "                        AND XObjectReplicate.xObjectDestination = ?)\n"
                + "  \n"
                + "/*psql REPLACE INTO XObjectReplicate(xObjectUid, xObjectDestination) \n"
                + "  SELECT XObjectEntity.xObjectUid AS statementUid,\n"
                + "         ? AS xObjectDestination\n"
                + "    FROM XObjectEntity\n"
                + "   WHERE XObjectEntity.xObjectLastChangedBy = ?\n"
                + "     AND xObjectUid NOT IN\n"
                + "         (SELECT xObjectUid\n"
                + "            FROM XObjectHasBeenReplicated\n"
                + "           WHERE xObjectHasBeenReplicatedDestination = ?) \n"
                + "  \n"
                + "/*Chooses the xobjectEntity that needs to be replicated and certain columns which 'may" 
	                + "                  have been changed to false and 1*/\n"
                + "        "
                + "";
        return _query;
      }
    };
    $jacocoInit[3] = true;
    // Only rows that have a ChangeLog entry with chTableId 64 and chEntityPk equal to their
    // xObjectUid are picked, and only sessions with usSessionType 1 receive them. The live query
    // has five ? placeholders: three in the ChangeLog exclusion subquery and two in the source and
    // student exclusion.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues changed rows for the client nodes of sessions that pass the join filters: not the
        // node that last changed the row, nor this node (SyncNode). REPLACE keeps a single
        // XObjectReplicate row per uid and destination pair.
        final String _query = "REPLACE INTO XObjectReplicate(xObjectUid, xObjectDestination) \n"
                + "  SELECT XObjectEntity.xObjectUid AS xObjectUid,\n"
                + "         UserSession.usClientNodeId AS xObjectDestination \n"
                + "    FROM ChangeLog\n"
                + "           JOIN XObjectEntity\n"
                + "             ON ChangeLog.chTableId = 64\n"
                + "            AND ChangeLog.chEntityPk = XObjectEntity.xObjectUid\n"
                + "            AND XObjectEntity.xObjectLastChangedBy "
                + "!= UserSession.usClientNodeId\n"
                + "/*Entities affected by the current entity section*/\n"
                + "        /*Use of UNION must be preserved for replicating media*/       \n"
                + "           JOIN  UserSession\n"
                + "             ON UserSession.usClientNodeId \n"
                + "                NOT IN (SELECT ccNodeClientId \n"
                + "                          FROM ChangeLog \n"
                + "                               LEFT JOIN ClazzContentJoin \n"
                + "                                         ON ChangeLog.chTableId = 134 \n"
                + "                                        AND ChangeLog.chEntityPk = ccUid \n"
                + "                                                 LEFT JOIN ContentEntryRelatedEntryJoin\n"
                + "                                         ON ChangeLog.chTableId = 8\n"
                + "                                        AND ChangeLog.chEntityPk = cerejUid \n"
                + "                         WHERE ChangeLog.chType = ? \n"
                + "                           AND ChangeLog.chTableId = ? \n"
                + "                           AND chEntityPk = ?\n"
                + "                         UNION SELECT nodeClientId FROM SyncNode\n"
                + "                         )\n"
                + "     AND UserSession.usClientNodeId\n"
                + "         NOT IN\n"
                + "         (/* Not the source */\n"
                + "                SELECT SourceNode.nodeClientId\n"
                + "                  FROM NodeClientEntity SourceNode\n"
                + "                WHERE SourceNode.nodeClientId = ?\n"
                + "                UNION\n"
                + "                /* Not the student */\n"
                + "                SELECT StudentNode.nodeClientId\n"
                + "                  FROM ClazzEnrolment\n"
                + "                       JOIN PersonGroupMember\n"
                + "                            ON PersonGroupMember.groupMemberPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "                       JOIN UserSession \n"
                + "                            ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
                + "                       JOIN SyncNode StudentNode\n"
                + "                            ON CAST(UserSession.usClientNodeId AS INTEGER) = StudentNode.syncNodeUid\n"
                + "                 WHERE ClazzEnrolment.clazzEnrolmentUid =  ?\n"
                + "         )\n"
                + "     AND UserSession.usSessionType = 1\n"
                + "/* Has not been marked as received - primary key on XObjectReplicate will avoid duplication\n"
                + "*/\n"
                + "        "
                + "";
        return _query;
      }
    };
    $jacocoInit[4] = true;
  }

  // Inserts one entity in its own transaction and returns the row id reported by
  // insertAndReturnId. If OR ABORT hits a constraint, the exception leaves insertAndReturnId, the
  // success mark is skipped, and endTransaction rolls back.
  @Override
  public long insert(final XObjectEntity entity) {
    boolean[] $jacocoInit = $jacocoInit();
    // Room throws here if this thread is inside a transaction opened by a suspending Room call, so
    // blocking calls cannot interleave with one.
    this.db.assertNotSuspendingTransaction();
    $jacocoInit[5] = true;
    this.db.beginTransaction();
    try {
      $jacocoInit[6] = true;
      long _result = this.__insertionAdapterOfXObjectEntity.insertAndReturnId(entity);
      $jacocoInit[7] = true;
      this.db.setTransactionSuccessful();
      $jacocoInit[8] = true;
      return _result;
    } finally {
      this.db.endTransaction();
      $jacocoInit[9] = true;
    }
  }

  // Performs the same insert as insert() inside a transaction managed by CoroutinesRoom, then
  // resumes $completion with the id. As with any Kotlin suspend function called from Java, the
  // returned Object is either the id or the coroutine suspension marker.
  @Override
  public Object insertAsync(final XObjectEntity entity, final Continuation<? super Long> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        long _tmp;
        _tmp = XObjectDao_Impl.this.__insertionAdapterOfXObjectEntity.insertAndReturnId(entity);
        return _tmp;
      }
    }, $completion);
    $jacocoInit[11] = true;
    return _result;
  }

  // Inserts the whole list in one transaction, so if any row aborts, no row of the list is kept.
  // An empty list commits an empty transaction. Unlike insert, this method returns no ids.
  @Override
  public void insertList(final List<? extends XObjectEntity> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.db.assertNotSuspendingTransaction();
    $jacocoInit[12] = true;
    this.db.beginTransaction();
    try {
      $jacocoInit[13] = true;
      this.__insertionAdapterOfXObjectEntity.insert(entityList);
      $jacocoInit[14] = true;
      this.db.setTransactionSuccessful();
      $jacocoInit[15] = true;
    } finally {
      this.db.endTransaction();
      $jacocoInit[17] = true;
    }
  }

  // Updates each entity by its uid within one transaction, so a failure on any element rolls back
  // all of them. handleMultiple's count of changed rows is discarded, so entities that match no
  // row pass silently.
  @Override
  public void updateList(final List<? extends XObjectEntity> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.db.assertNotSuspendingTransaction();
    $jacocoInit[18] = true;
    this.db.beginTransaction();
    try {
      $jacocoInit[19] = true;
      this.__updateAdapterOfXObjectEntity.handleMultiple(entityList);
      $jacocoInit[20] = true;
      this.db.setTransactionSuccessful();
      $jacocoInit[21] = true;
    } finally {
      this.db.endTransaction();
      $jacocoInit[23] = true;
    }
  }

  // Single-entity form of updateList, with the same rollback on failure and the same silent no-op
  // when the uid matches nothing.
  @Override
  public void update(final XObjectEntity entity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.db.assertNotSuspendingTransaction();
    $jacocoInit[24] = true;
    this.db.beginTransaction();
    try {
      $jacocoInit[25] = true;
      this.__updateAdapterOfXObjectEntity.handle(entity);
      $jacocoInit[26] = true;
      this.db.setTransactionSuccessful();
      $jacocoInit[27] = true;
    } finally {
      this.db.endTransaction();
      $jacocoInit[29] = true;
    }
  }

  // Fills XObjectReplicate for newNodeId by running the shared ReplicateOnNewNode statement inside
  // the transaction that CoroutinesRoom opens. The inner beginTransaction and endTransaction nest
  // within that transaction.
  @Override
  public Object replicateOnNewNode(final long newNodeId,
      final Continuation<? super Unit> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared statement. The outer finally releases it after every run,
        // including a failing one, so that later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        // Every placeholder gets the same newNodeId, in query order: the destination column, the
        // replicated-version filter, the sent-back filter, the xObjectLastChangedBy filter and the
        // NOT EXISTS check.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, newNodeId);
        try {
          db.beginTransaction();
          try {
            // The count of changed rows is dropped. A node with nothing to queue still commits an
            // empty change.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
        }
      }
    }, $completion);
    $jacocoInit[30] = true;
    return _result;
  }

  // Uses the same acquire, transaction and release pattern as replicateOnNewNode, and completes
  // through $completion.
  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    // This method binds no arguments before executing the shared statement: the placeholders left
    // in the exclusion lists stay NULL, which matches no row there.
    Object _result = CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfReplicateOnChange.release(_stmt);
        }
      }
    }, $completion);
    $jacocoInit[31] = true;
    return _result;
  }

  // Returns the first row whose objectId equals id, or null when none matches. A null id binds SQL
  // NULL, and objectId = NULL is never true, so a null id always yields null, even when rows with
  // a null objectId exist.
  @Override
  public XObjectEntity findByObjectId(final String id) {
    boolean[] $jacocoInit = $jacocoInit();
    final String _sql = "SELECT * from XObjectEntity WHERE objectId = ?";
    $jacocoInit[32] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      $jacocoInit[33] = true;
      _statement.bindNull(_argIndex);
      $jacocoInit[34] = true;
    } else {
      _statement.bindString(_argIndex, id);
      $jacocoInit[35] = true;
    }
    this.db.assertNotSuspendingTransaction();
    $jacocoInit[36] = true;
    // Runs the query on this thread without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      $jacocoInit[37] = true;
      // Columns are located by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfXObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectUid");
      $jacocoInit[38] = true;
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      $jacocoInit[39] = true;
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      $jacocoInit[40] = true;
      final int _cursorIndexOfDefinitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "definitionType");
      $jacocoInit[41] = true;
      final int _cursorIndexOfInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionType");
      $jacocoInit[42] = true;
      final int _cursorIndexOfCorrectResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "correctResponsePattern");
      $jacocoInit[43] = true;
      final int _cursorIndexOfObjectContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectContentEntryUid");
      $jacocoInit[44] = true;
      final int _cursorIndexOfObjectStatementRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectStatementRefUid");
      $jacocoInit[45] = true;
      final int _cursorIndexOfXObjectMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectMasterChangeSeqNum");
      $jacocoInit[46] = true;
      final int _cursorIndexOfXObjectocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectocalChangeSeqNum");
      $jacocoInit[47] = true;
      final int _cursorIndexOfXObjectLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLastChangedBy");
      $jacocoInit[48] = true;
      final int _cursorIndexOfXObjectLct = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLct");
      final XObjectEntity _result;
      $jacocoInit[49] = true;
      // Only the first row is mapped; further rows with the same objectId are ignored.
      if (_cursor.moveToFirst()) {
        $jacocoInit[50] = true;
        _result = new XObjectEntity();
        $jacocoInit[51] = true;
        final long _tmpXObjectUid;
        _tmpXObjectUid = _cursor.getLong(_cursorIndexOfXObjectUid);
        $jacocoInit[52] = true;
        _result.setXObjectUid(_tmpXObjectUid);
        $jacocoInit[53] = true;
        final String _tmpObjectType;
        // String columns are checked for NULL first so that a stored NULL reads back as null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _tmpObjectType = null;
          $jacocoInit[54] = true;
        } else {
          _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
          $jacocoInit[55] = true;
        }
        _result.setObjectType(_tmpObjectType);
        $jacocoInit[56] = true;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
          $jacocoInit[57] = true;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
          $jacocoInit[58] = true;
        }
        _result.setObjectId(_tmpObjectId);
        $jacocoInit[59] = true;
        final String _tmpDefinitionType;
        if (_cursor.isNull(_cursorIndexOfDefinitionType)) {
          _tmpDefinitionType = null;
          $jacocoInit[60] = true;
        } else {
          _tmpDefinitionType = _cursor.getString(_cursorIndexOfDefinitionType);
          $jacocoInit[61] = true;
        }
        _result.setDefinitionType(_tmpDefinitionType);
        $jacocoInit[62] = true;
        final String _tmpInteractionType;
        if (_cursor.isNull(_cursorIndexOfInteractionType)) {
          _tmpInteractionType = null;
          $jacocoInit[63] = true;
        } else {
          _tmpInteractionType = _cursor.getString(_cursorIndexOfInteractionType);
          $jacocoInit[64] = true;
        }
        _result.setInteractionType(_tmpInteractionType);
        $jacocoInit[65] = true;
        final String _tmpCorrectResponsePattern;
        if (_cursor.isNull(_cursorIndexOfCorrectResponsePattern)) {
          _tmpCorrectResponsePattern = null;
          $jacocoInit[66] = true;
        } else {
          _tmpCorrectResponsePattern = _cursor.getString(_cursorIndexOfCorrectResponsePattern);
          $jacocoInit[67] = true;
        }
        _result.setCorrectResponsePattern(_tmpCorrectResponsePattern);
        $jacocoInit[68] = true;
        final long _tmpObjectContentEntryUid;
        _tmpObjectContentEntryUid = _cursor.getLong(_cursorIndexOfObjectContentEntryUid);
        $jacocoInit[69] = true;
        _result.setObjectContentEntryUid(_tmpObjectContentEntryUid);
        $jacocoInit[70] = true;
        final long _tmpObjectStatementRefUid;
        _tmpObjectStatementRefUid = _cursor.getLong(_cursorIndexOfObjectStatementRefUid);
        $jacocoInit[71] = true;
        _result.setObjectStatementRefUid(_tmpObjectStatementRefUid);
        $jacocoInit[72] = true;
        final long _tmpXObjectMasterChangeSeqNum;
        _tmpXObjectMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectMasterChangeSeqNum);
        $jacocoInit[73] = true;
        _result.setXObjectMasterChangeSeqNum(_tmpXObjectMasterChangeSeqNum);
        $jacocoInit[74] = true;
        final long _tmpXObjectocalChangeSeqNum;
        _tmpXObjectocalChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectocalChangeSeqNum);
        $jacocoInit[75] = true;
        _result.setXObjectocalChangeSeqNum(_tmpXObjectocalChangeSeqNum);
        $jacocoInit[76] = true;
        final int _tmpXObjectLastChangedBy;
        _tmpXObjectLastChangedBy = _cursor.getInt(_cursorIndexOfXObjectLastChangedBy);
        $jacocoInit[77] = true;
        _result.setXObjectLastChangedBy(_tmpXObjectLastChangedBy);
        $jacocoInit[78] = true;
        final long _tmpXObjectLct;
        _tmpXObjectLct = _cursor.getLong(_cursorIndexOfXObjectLct);
        $jacocoInit[79] = true;
        _result.setXObjectLct(_tmpXObjectLct);
        $jacocoInit[80] = true;
      } else {
        $jacocoInit[81] = true;
        _result = null;
      }
      $jacocoInit[82] = true;
      return _result;
    } finally {
      // The cursor is closed on the found path, the not-found path and any exception. release then
      // returns the RoomSQLiteQuery to Room's shared pool, so it must not be used after this
      // point.
      _cursor.close();
      $jacocoInit[83] = true;
      _statement.release();
      $jacocoInit[84] = true;
    }
  }

  // Looks up one row by xObjectUid using the same column mapping as findByObjectId, and returns
  // null when no row matches. The argument is a primitive long, so there is no null branch when
  // binding.
  @Override
  public XObjectEntity findByXobjectUid(final long xObjectUid) {
    boolean[] $jacocoInit = $jacocoInit();
    final String _sql = "SELECT * from XObjectEntity WHERE xObjectUid = ?";
    $jacocoInit[87] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[88] = true;
    _statement.bindLong(_argIndex, xObjectUid);
    $jacocoInit[89] = true;
    this.db.assertNotSuspendingTransaction();
    $jacocoInit[90] = true;
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      $jacocoInit[91] = true;
      final int _cursorIndexOfXObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectUid");
      $jacocoInit[92] = true;
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      $jacocoInit[93] = true;
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      $jacocoInit[94] = true;
      final int _cursorIndexOfDefinitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "definitionType");
      $jacocoInit[95] = true;
      final int _cursorIndexOfInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionType");
      $jacocoInit[96] = true;
      final int _cursorIndexOfCorrectResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "correctResponsePattern");
      $jacocoInit[97] = true;
      final int _cursorIndexOfObjectContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectContentEntryUid");
      $jacocoInit[98] = true;
      final int _cursorIndexOfObjectStatementRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectStatementRefUid");
      $jacocoInit[99] = true;
      final int _cursorIndexOfXObjectMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectMasterChangeSeqNum");
      $jacocoInit[100] = true;
      final int _cursorIndexOfXObjectocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectocalChangeSeqNum");
      $jacocoInit[101] = true;
      final int _cursorIndexOfXObjectLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLastChangedBy");
      $jacocoInit[102] = true;
      final int _cursorIndexOfXObjectLct = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLct");
      final XObjectEntity _result;
      $jacocoInit[103] = true;
      // With no matching row, moveToFirst is false and the result is null rather than an empty
      // entity.
      if (_cursor.moveToFirst()) {
        $jacocoInit[104] = true;
        _result = new XObjectEntity();
        $jacocoInit[105] = true;
        final long _tmpXObjectUid;
        _tmpXObjectUid = _cursor.getLong(_cursorIndexOfXObjectUid);
        $jacocoInit[106] = true;
        _result.setXObjectUid(_tmpXObjectUid);
        $jacocoInit[107] = true;
        final String _tmpObjectType;
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _tmpObjectType = null;
          $jacocoInit[108] = true;
        } else {
          _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
          $jacocoInit[109] = true;
        }
        _result.setObjectType(_tmpObjectType);
        $jacocoInit[110] = true;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
          $jacocoInit[111] = true;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
          $jacocoInit[112] = true;
        }
        _result.setObjectId(_tmpObjectId);
        $jacocoInit[113] = true;
        final String _tmpDefinitionType;
        if (_cursor.isNull(_cursorIndexOfDefinitionType)) {
          _tmpDefinitionType = null;
          $jacocoInit[114] = true;
        } else {
          _tmpDefinitionType = _cursor.getString(_cursorIndexOfDefinitionType);
          $jacocoInit[115] = true;
        }
        _result.setDefinitionType(_tmpDefinitionType);
        $jacocoInit[116] = true;
        final String _tmpInteractionType;
        if (_cursor.isNull(_cursorIndexOfInteractionType)) {
          _tmpInteractionType = null;
          $jacocoInit[117] = true;
        } else {
          _tmpInteractionType = _cursor.getString(_cursorIndexOfInteractionType);
          $jacocoInit[118] = true;
        }
        _result.setInteractionType(_tmpInteractionType);
        $jacocoInit[119] = true;
        final String _tmpCorrectResponsePattern;
        if (_cursor.isNull(_cursorIndexOfCorrectResponsePattern)) {
          _tmpCorrectResponsePattern = null;
          $jacocoInit[120] = true;
        } else {
          _tmpCorrectResponsePattern = _cursor.getString(_cursorIndexOfCorrectResponsePattern);
          $jacocoInit[121] = true;
        }
        _result.setCorrectResponsePattern(_tmpCorrectResponsePattern);
        $jacocoInit[122] = true;
        final long _tmpObjectContentEntryUid;
        _tmpObjectContentEntryUid = _cursor.getLong(_cursorIndexOfObjectContentEntryUid);
        $jacocoInit[123] = true;
        _result.setObjectContentEntryUid(_tmpObjectContentEntryUid);
        $jacocoInit[124] = true;
        final long _tmpObjectStatementRefUid;
        _tmpObjectStatementRefUid = _cursor.getLong(_cursorIndexOfObjectStatementRefUid);
        $jacocoInit[125] = true;
        _result.setObjectStatementRefUid(_tmpObjectStatementRefUid);
        $jacocoInit[126] = true;
        final long _tmpXObjectMasterChangeSeqNum;
        _tmpXObjectMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectMasterChangeSeqNum);
        $jacocoInit[127] = true;
        _result.setXObjectMasterChangeSeqNum(_tmpXObjectMasterChangeSeqNum);
        $jacocoInit[128] = true;
        final long _tmpXObjectocalChangeSeqNum;
        _tmpXObjectocalChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectocalChangeSeqNum);
        $jacocoInit[129] = true;
        _result.setXObjectocalChangeSeqNum(_tmpXObjectocalChangeSeqNum);
        $jacocoInit[130] = true;
        final int _tmpXObjectLastChangedBy;
        _tmpXObjectLastChangedBy = _cursor.getInt(_cursorIndexOfXObjectLastChangedBy);
        $jacocoInit[131] = true;
        _result.setXObjectLastChangedBy(_tmpXObjectLastChangedBy);
        $jacocoInit[132] = true;
        final long _tmpXObjectLct;
        _tmpXObjectLct = _cursor.getLong(_cursorIndexOfXObjectLct);
        $jacocoInit[133] = true;
        _result.setXObjectLct(_tmpXObjectLct);
        $jacocoInit[134] = true;
      } else {
        $jacocoInit[135] = true;
        _result = null;
      }
      $jacocoInit[136] = true;
      return _result;
    } finally {
      // Frees the cursor and the pooled query as findByObjectId does, on every path out of the try
      // block.
      _cursor.close();
      $jacocoInit[137] = true;
      _statement.release();
      $jacocoInit[138] = true;
    }
  }

  // Room reads this list to find the type converters the DAO needs. It is empty because each
  // mapped column is read and bound directly as a String, long or int.
  public static List<Class<?>> getRequiredConverters() {
    boolean[] $jacocoInit = $jacocoInit();
    List<Class<?>> _result = Collections.emptyList();
    $jacocoInit[141] = true;
    return _result;
  }

  // Returns the coverage probe array, fetching it from the JaCoCo offline runtime on the first
  // call and caching it in $jacocoData. Later calls return the cached array without calling
  // Offline.getProbes again.
  static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    // The array is null only before the first fetch has stored it.
    if (probes == null) {
      probes = Offline.getProbes(7442853541171513054L, "com/mineza/core/db/dao/XObjectDao_Impl", 149);
      $jacocoData = probes;
    }
    return probes;
  }
}
