/*
 * Implements the attendance-record DAO on top of a Room database. The blocking insert, update and
 * reschedule methods each wrap one adapter or statement call in their own transaction. The async
 * forms pass those same blocking methods to CoroutinesRoom, so they run inside a Room transaction
 * as suspend calls. Two replication statements fill ClazzLogAttendanceRecordReplicate with (record
 * uid, destination node) pairs: one for a newly seen node and one for changed records. The read
 * methods map cursor columns to entities by name, and findByClazzLogUid also attaches the joined
 * Person. Adapters and shared statements are built once in the constructor and reused by every
 * call.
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

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;
import com.mineza.lib.db.entities.Person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Supplies the overridden DAO methods of ClazzLogAttendanceRecordDao for one RoomDatabase. Each
 * instance owns its own adapters and shared statements, so compiled statements are reused only
 * across calls made through the same instance.
 */
public final class ClazzLogAttendanceRecordDao_Impl extends ClazzLogAttendanceRecordDao {
    /**
     * JaCoCo coverage probe array, null until $jacocoInit first runs and then shared by every
     * method of the class. Each `$jacocoInit[n] = true` line marks one point as reached and has no
     * effect on the database work around it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Database that every adapter, statement and query here runs against. Transactions begun on it
     * nest, so a method called inside an outer transaction joins that transaction instead of
     * committing on its own.
     */
    final RoomDatabase __db;

    /**
     * Insert adapter that binds each entity's eight columns into its INSERT OR ABORT statement.
     * insert uses it for one row, and insertList uses it for many rows inside a single
     * transaction.
     */
    final EntityInsertionAdapter<ClazzLogAttendanceRecord> __insertionAdapterOfClazzLogAttendanceRecord;

    /**
     * Update adapter that matches a row by uid and rewrites all eight columns. update uses it for
     * one entity and updateList for many.
     */
    final EntityDeletionOrUpdateAdapter<ClazzLogAttendanceRecord> __updateAdapterOfClazzLogAttendanceRecord;

    /**
     * Shared statement that queues records for one client node. replicateOnNewNode acquires it,
     * binds the node id, runs it and releases it on every run, whether the run succeeds or fails.
     */
    final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

    /**
     * Parameterless shared statement that queues changed records, acquired and released by
     * replicateOnChange.
     */
    final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

    /**
     * Shared statement that moves records from one clazz log uid to another and restamps their
     * change time; only updateRescheduledClazzLogUids uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRescheduledClazzLogUids;

    /**
     * Creates every adapter and shared statement but runs no SQL. Room calls each createQuery and
     * compiles the statement only when that statement is first acquired.
     */
    public ClazzLogAttendanceRecordDao_Impl(RoomDatabase __db) {
        boolean[] $jacocoInit = $jacocoInit();
        this.__db = __db;
        $jacocoInit[0] = true;
        // The insertion adapter receives this DAO as well as the database.
        this.__insertionAdapterOfClazzLogAttendanceRecord = new ClazzLogAttendanceRecordInsertionAdapter(this, __db);
        $jacocoInit[1] = true;
        this.__updateAdapterOfClazzLogAttendanceRecord = new EntityDeletionOrUpdateAdapter<ClazzLogAttendanceRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement with an exception
                // instead of ignoring or replacing rows. An entity whose uid matches no row
                // updates nothing and raises no error.
                return "UPDATE OR ABORT `ClazzLogAttendanceRecord` SET `clazzLogAttendanceRecordUid` = ?,`clazzLogAttendanceRecordClazzLogUid` = ?,`clazzLogAttendanceRecordPersonUid` = ?,`attendanceStatus` = ?,`clazzLogAttendanceRecordMasterChangeSeqNum` = ?,`clazzLogAttendanceRecordLocalChangeSeqNum` = ?,`clazzLogAttendanceRecordLastChangedBy` = ?,`clazzLogAttendanceRecordLastChangedTime` = ? WHERE `clazzLogAttendanceRecordUid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClazzLogAttendanceRecord value) {
                // Positions 1 to 8 follow the SET column order. Example: a record with uid 7 and
                // status 2 binds 7 at position 1, 2 at position 4, and 7 again at position 9.
                stmt.bindLong(1, value.getClazzLogAttendanceRecordUid());
                stmt.bindLong(2, value.getClazzLogAttendanceRecordClazzLogUid());
                stmt.bindLong(3, value.getClazzLogAttendanceRecordPersonUid());
                // attendanceStatus is an int widened to long for binding; the read methods below
                // read it back with getInt.
                stmt.bindLong(4, value.getAttendanceStatus());
                stmt.bindLong(5, value.getClazzLogAttendanceRecordMasterChangeSeqNum());
                stmt.bindLong(6, value.getClazzLogAttendanceRecordLocalChangeSeqNum());
                stmt.bindLong(7, value.getClazzLogAttendanceRecordLastChangedBy());
                stmt.bindLong(8, value.getClazzLogAttendanceRecordLastChangedTime());
                // Position 9 is the WHERE key, and it is the same uid as position 1, so the key
                // column is rewritten with its own value.
                stmt.bindLong(9, value.getClazzLogAttendanceRecordUid());
            }
        };
        $jacocoInit[2] = true;
        // ClazzLogAttendanceRecord.TABLE_ID is spliced into the text when createQuery runs, so the
        // ChangeLog filter is part of the compiled SQL rather than a bound value. Because
        // ChangeLog is an inner join, a record with no ChangeLog row for that table id is never
        // queued, even if the node's user could see it. The person reached must belong to the
        // group named by Person.personGroupUid.
        this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The only bound placeholder is the client node id supplied by replicateOnNewNode.
                // Rows are reached through that node's sessions and group memberships, and only
                // active memberships count. Each record found is queued for that node in
                // ClazzLogAttendanceRecordReplicate; REPLACE keeps a pair queued once.
                return "\n        REPLACE INTO ClazzLogAttendanceRecordReplicate(clazzLogAttendanceRecordPk, clazzLogAttendanceRecordDestination)\n        SELECT DISTINCT ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid, UserSession.usClientNodeId FROM UserSession\n          JOIN PersonGroupMember\n               ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n          JOIN PersonGroup\n               ON PersonGroup.groupUid = PersonGroupMember.groupMemberGroupUid\n          JOIN Person \n               ON Person.personGroupUid = PersonGroup.groupUid\n          JOIN ClazzLogAttendanceRecord\n               ON ClazzLogAttendanceRecordPersonUid = Person.personUid\n          JOIN ChangeLog \n               ON ChangeLog.chTableId = " + ClazzLogAttendanceRecord.TABLE_ID + "\n               AND ChangeLog.chEntityPk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid\n        WHERE PersonGroupMember.groupMemberActive\n          AND UserSession.usClientNodeId = ?\n        ";
            }
        };
        $jacocoInit[3] = true;
        // Branch one pairs a changed record with destination 0 when the record's person has any
        // active group membership. Branch two takes one admin person through a LIMIT 1 subquery
        // that has no ORDER BY. It pairs the record with each of that admin's session node ids,
        // unless the admin is the record's own person. If no admin exists, the subquery yields
        // NULL and matches no session. Branch three pairs the record with the sessions of its own
        // person, subject to its NOT EXISTS test.
        this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Each SELECT yields pairs of (record uid, destination node). UNION merges the
                // three branches and drops duplicate pairs. If a pair conflicts with an existing
                // row in the replicate table, REPLACE overwrites it instead of aborting the whole
                // statement. No parameters are bound. Destination 0, which is no node's id, stands
                // for all nodes (UmAppDatabase.TABLE_ID_SYNC_ALL_NODES, a value no file here holds).
                return "\n        REPLACE INTO ClazzLogAttendanceRecordReplicate(clazzLogAttendanceRecordPk, clazzLogAttendanceRecordDestination)\n         SELECT DISTINCT ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AS clazzLogAttendanceRecordPk,\n                0 AS clazzLogAttendanceRecordDestination\n           FROM ChangeLog\n                JOIN ClazzLogAttendanceRecord\n                     ON ChangeLog.chEntityPk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid\n                JOIN PersonGroupMember\n                     ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = PersonGroupMember.groupMemberPersonUid\n          WHERE ChangeLog.chTableId = " + ClazzLogAttendanceRecord.TABLE_ID + " \n            AND PersonGroupMember.groupMemberActive\n        \n        /* Who can receive this ? */\n        \n        UNION\n        SELECT DISTINCT ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AS clazzLogAttendanceRecordPk,\n               UserSession.usClientNodeId AS clazzLogAttendanceRecordDestination\n          FROM ChangeLog\n               JOIN ClazzLogAttendanceRecord\n                  ON ChangeLog.chEntityPk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid\n               JOIN UserSession ON UserSession.usPersonUid = (\n                    SELECT admin.personUid \n                      FROM Person admin\n                     WHERE admin.admin\n                     LIMIT 1)\n         WHERE ChangeLog.chTableId = " + ClazzLogAttendanceRecord.TABLE_ID + "\n           AND NOT EXISTS(\n               SELECT Person.personUid\n                 FROM Person\n                WHERE ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid\n                AND Person.personUid = UserSession.usPersonUid\n             )\n        \n        /* Who can no longer see this and must receive a deactivation ? */\n        \n        UNION\n        SELECT DISTINCT ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AS clazzLogAttendanceRecordPk,\n               UserSession.usClientNodeId AS clazzLogAttendanceRecordDestination\n          FROM ChangeLog\n               JOIN ClazzLogAttendanceRecord\n                    ON ChangeLog.chEntityPk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid\n               JOIN Person ON Person.personUid = ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid\n               JOIN UserSession ON UserSession.usPersonUid = ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid\n         WHERE ChangeLog.chTableId = " + ClazzLogAttendanceRecord.TABLE_ID + "\n           AND NOT EXISTS(\n               SELECT Person.personUid\n                 FROM PersonGroupMember\n                      JOIN ClazzLogAttendanceRecord ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = PersonGroupMember.groupMemberPersonUid\n                WHERE PersonGroupMember.groupMemberActive\n               \n               UNION\n               SELECT Person.personUid \n                 FROM Person\n                WHERE ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid\n            )\n        ";
            }
        };
        $jacocoInit[4] = true;
        // The SQL placeholders come in the order new uid, time, old uid, which differs from the
        // method's parameter order (old, new, time). updateRescheduledClazzLogUids binds them to
        // match the SQL.
        this.__preparedStmtOfUpdateRescheduledClazzLogUids = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rewrites every row that belongs to the old log, not just one. Change sequence
                // numbers and last-changed-by are left as they are; only the log uid and the time
                // move.
                return "UPDATE ClazzLogAttendanceRecord \n               SET clazzLogAttendanceRecordClazzLogUid = ?,\n                   clazzLogAttendanceRecordLastChangedTime = ?\n             WHERE clazzLogAttendanceRecordClazzLogUid = ?";
            }
        };
        $jacocoInit[5] = true;
    }

    /**
     * Blocking single-row insert that returns the rowid SQLite reports for the new row. If OR
     * ABORT fails on a constraint, the exception propagates and the transaction is rolled back.
     */
    @Override
    public long insert(final ClazzLogAttendanceRecord entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Room throws here when this blocking call is made from a coroutine context inherited from
        // a suspending transaction, instead of letting it touch the database from the wrong
        // thread.
        this.__db.assertNotSuspendingTransaction();
        $jacocoInit[6] = true;
        this.__db.beginTransaction();
        long _result;
        try {
            $jacocoInit[7] = true;
            _result = this.__insertionAdapterOfClazzLogAttendanceRecord.insertAndReturnId(entity);
            $jacocoInit[8] = true;
            // Marking success before endTransaction is what makes endTransaction commit. The catch
            // path skips this mark, so its endTransaction rolls back instead.
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            // Ends the transaction, and so rolls it back, before rethrowing. Without this the
            // transaction would stay open on this thread after the failure.
            this.__db.endTransaction();
            $jacocoInit[11] = true;
            // Rethrows the original error unchanged. Java's precise rethrow allows this because
            // nothing in the try block declares a checked exception.
            throw e;
        }
        $jacocoInit[9] = true;
        this.__db.endTransaction();
        $jacocoInit[10] = true;
        return _result;
    }

    /**
     * Suspend form of insert. The Object return lets it act as a Kotlin suspend function returning
     * Long, so the value may be the coroutine-suspended marker rather than the id. The true flag
     * makes CoroutinesRoom run the callable inside a Room transaction.
     */
    @Override
    public Object insertAsync(final ClazzLogAttendanceRecord entity,
            final Continuation<? super Long> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        Object _result = CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Delegating to insert reuses its binding and rollback path, and its begin/end
                // pair nests inside the transaction CoroutinesRoom opened.
                long _result = ClazzLogAttendanceRecordDao_Impl.this.insert(entity);
                return _result;
            }
        }, continuation);
        $jacocoInit[12] = true;
        return _result;
    }

    /**
     * Inserts the whole list in one transaction, in iteration order. If any row fails OR ABORT,
     * the transaction ends without the success mark, so none of the list's rows are kept. An empty
     * list commits an empty transaction.
     */
    @Override
    public void insertList(final List<? extends ClazzLogAttendanceRecord> entityList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.__db.assertNotSuspendingTransaction();
        $jacocoInit[13] = true;
        this.__db.beginTransaction();
        try {
            $jacocoInit[14] = true;
            // The adapter acquires its statement once, binds and executes it for each element, and
            // releases it afterwards.
            this.__insertionAdapterOfClazzLogAttendanceRecord.insert(entityList);
            $jacocoInit[15] = true;
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            $jacocoInit[17] = true;
            throw e;
        }
        $jacocoInit[16] = true;
        this.__db.endTransaction();
        $jacocoInit[18] = true;
    }

    /**
     * Suspends until insertList finishes inside a Room transaction, then yields Unit.
     */
    @Override
    public Object insertListAsync(final List<? extends ClazzLogAttendanceRecord> entities,
            final Continuation<? super Unit> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        Object _result = CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ClazzLogAttendanceRecordDao_Impl.this.insertList(entities);
                return Unit.INSTANCE;
            }
        }, continuation);
        $jacocoInit[19] = true;
        return _result;
    }

    /**
     * Runs the UPDATE once per element in one transaction. Elements whose uid matches no row are
     * skipped silently, while a constraint failure rolls back every update in the list.
     */
    @Override
    public void updateList(final List<? extends ClazzLogAttendanceRecord> entityList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.__db.assertNotSuspendingTransaction();
        $jacocoInit[20] = true;
        this.__db.beginTransaction();
        try {
            $jacocoInit[21] = true;
            // handleMultiple returns the total number of rows changed; this method discards it.
            this.__updateAdapterOfClazzLogAttendanceRecord.handleMultiple(entityList);
            $jacocoInit[22] = true;
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            $jacocoInit[24] = true;
            throw e;
        }
        $jacocoInit[23] = true;
        this.__db.endTransaction();
        $jacocoInit[25] = true;
    }

    /**
     * Single-record update. It returns nothing, so callers cannot tell whether the uid existed.
     */
    @Override
    public void update(final ClazzLogAttendanceRecord entity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.__db.assertNotSuspendingTransaction();
        $jacocoInit[26] = true;
        this.__db.beginTransaction();
        try {
            $jacocoInit[27] = true;
            // handle returns the number of rows changed (0 when the uid is absent), and that count
            // is ignored.
            this.__updateAdapterOfClazzLogAttendanceRecord.handle(entity);
            $jacocoInit[28] = true;
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            $jacocoInit[30] = true;
            throw e;
        }
        $jacocoInit[29] = true;
        this.__db.endTransaction();
        $jacocoInit[31] = true;
    }

    /**
     * Suspends until updateList finishes inside a Room transaction.
     */
    @Override
    public Object updateListAsync(final List<? extends ClazzLogAttendanceRecord> entities,
            final Continuation<? super Unit> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        Object _result = CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ClazzLogAttendanceRecordDao_Impl.this.updateList(entities);
                return Unit.INSTANCE;
            }
        }, continuation);
        $jacocoInit[32] = true;
        return _result;
    }

    /**
     * Queues the attendance records the given client node's user may see for that node.
     */
    @Override
    public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        // The true flag runs the callable inside a Room transaction, so the explicit
        // beginTransaction below nests within it.
        Object _result = CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = ClazzLogAttendanceRecordDao_Impl.this.__preparedStmtOfReplicateOnNewNode.acquire();
                // Index 1 is the query's only placeholder, UserSession.usClientNodeId.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, newNodeId);
                ClazzLogAttendanceRecordDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows were written; the count is
                    // discarded.
                    _stmt.executeUpdateDelete();
                    ClazzLogAttendanceRecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so an exception
                    // rolls the work back. The following release hands the statement back so the
                    // next acquire can reuse the compiled form.
                    ClazzLogAttendanceRecordDao_Impl.this.__db.endTransaction();
                    ClazzLogAttendanceRecordDao_Impl.this.__preparedStmtOfReplicateOnNewNode.release(_stmt);
                }
            }
        }, continuation);
        $jacocoInit[33] = true;
        return _result;
    }

    /**
     * Queues changed attendance records for their destination nodes and suspends until done. It
     * reads ChangeLog without clearing it, so a second run over the same ChangeLog rows produces
     * the same pairs again.
     */
    @Override
    public Object replicateOnChange(final Continuation<? super Unit> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        Object _result = CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // There is nothing to bind, so the statement runs as acquired.
                SupportSQLiteStatement _stmt = ClazzLogAttendanceRecordDao_Impl.this.__preparedStmtOfReplicateOnChange.acquire();
                ClazzLogAttendanceRecordDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ClazzLogAttendanceRecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits or rolls back, then releases the shared statement whether or not the
                    // update threw.
                    ClazzLogAttendanceRecordDao_Impl.this.__db.endTransaction();
                    ClazzLogAttendanceRecordDao_Impl.this.__preparedStmtOfReplicateOnChange.release(_stmt);
                }
            }
        }, continuation);
        $jacocoInit[34] = true;
        return _result;
    }

    /**
     * Moves every attendance record of oldClazzLogUid to newClazzLogUid and stamps changedTime.
     * Example: old 10, new 42, time 1000 turns each row with log uid 10 into log uid 42 with
     * last-changed time 1000. If no row has log uid 10, nothing changes and no error is raised.
     * Passing the same uid as old and new only restamps the time.
     */
    @Override
    public void updateRescheduledClazzLogUids(final long oldClazzLogUid, final long newClazzLogUid,
            final long changedTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.__db.assertNotSuspendingTransaction();
        $jacocoInit[35] = true;
        // The statement is acquired before the transaction starts. The success path releases it
        // after endTransaction and the failure path releases it before rethrowing.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRescheduledClazzLogUids.acquire();
        int _argIndex = 1;
        $jacocoInit[36] = true;
        // Index 1 is the SET value for the log uid, so the new uid goes here.
        _stmt.bindLong(_argIndex, newClazzLogUid);
        _argIndex = 2;
        $jacocoInit[37] = true;
        // Index 2 sets clazzLogAttendanceRecordLastChangedTime.
        _stmt.bindLong(_argIndex, changedTime);
        _argIndex = 3;
        $jacocoInit[38] = true;
        // Index 3 is the WHERE filter, so the old uid goes last.
        _stmt.bindLong(_argIndex, oldClazzLogUid);
        $jacocoInit[39] = true;
        this.__db.beginTransaction();
        try {
            $jacocoInit[40] = true;
            _stmt.executeUpdateDelete();
            $jacocoInit[41] = true;
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            $jacocoInit[44] = true;
            // Releasing on failure matters because a shared statement left marked in use makes
            // each later acquire compile a fresh statement instead of reusing this one.
            this.__preparedStmtOfUpdateRescheduledClazzLogUids.release(_stmt);
            $jacocoInit[45] = true;
            throw e;
        }
        $jacocoInit[42] = true;
        this.__db.endTransaction();
        $jacocoInit[43] = true;
        this.__preparedStmtOfUpdateRescheduledClazzLogUids.release(_stmt);
        $jacocoInit[46] = true;
    }

    /**
     * Blocking lookup by uid that opens no transaction. It returns the first matching row as an
     * entity, or null when none matches.
     */
    @Override
    public ClazzLogAttendanceRecord findByUid(final long uid) {
        boolean[] $jacocoInit = $jacocoInit();
        String _sql = "SELECT * from ClazzLogAttendanceRecord WHERE clazzLogAttendanceRecordUid = ?";
        $jacocoInit[47] = true;
        // RoomSQLiteQuery.acquire takes a pooled query object with one argument slot; release
        // below hands it back to the pool for reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        $jacocoInit[48] = true;
        _statement.bindLong(_argIndex, uid);
        $jacocoInit[49] = true;
        this.__db.assertNotSuspendingTransaction();
        $jacocoInit[50] = true;
        // Passing false reads the cursor directly without copying it, and the null cancellation
        // signal means this query cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        ClazzLogAttendanceRecord _result;
        try {
            $jacocoInit[51] = true;
            int _cursorIndexOfClazzLogAttendanceRecordUid;
            // Every column index is resolved by name before any row is read, so a missing column
            // throws IllegalArgumentException up front.
            _cursorIndexOfClazzLogAttendanceRecordUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordUid");
            $jacocoInit[52] = true;
            int _cursorIndexOfClazzLogAttendanceRecordClazzLogUid;
            _cursorIndexOfClazzLogAttendanceRecordClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordClazzLogUid");
            $jacocoInit[53] = true;
            int _cursorIndexOfClazzLogAttendanceRecordPersonUid;
            _cursorIndexOfClazzLogAttendanceRecordPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordPersonUid");
            $jacocoInit[54] = true;
            int _cursorIndexOfAttendanceStatus;
            _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
            $jacocoInit[55] = true;
            int _cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum;
            _cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordMasterChangeSeqNum");
            $jacocoInit[56] = true;
            int _cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum;
            _cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLocalChangeSeqNum");
            $jacocoInit[57] = true;
            int _cursorIndexOfClazzLogAttendanceRecordLastChangedBy;
            _cursorIndexOfClazzLogAttendanceRecordLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLastChangedBy");
            $jacocoInit[58] = true;
            int _cursorIndexOfClazzLogAttendanceRecordLastChangedTime;
            _cursorIndexOfClazzLogAttendanceRecordLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLastChangedTime");
            $jacocoInit[59] = true;
            // Only the first row is used; when the cursor is empty the method returns null instead
            // of throwing.
            if (_cursor.moveToFirst()) {
                $jacocoInit[60] = true;
                _result = new ClazzLogAttendanceRecord();
                $jacocoInit[61] = true;
                long _tmpClazzLogAttendanceRecordUid;
                _tmpClazzLogAttendanceRecordUid = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordUid);
                $jacocoInit[62] = true;
                _result.setClazzLogAttendanceRecordUid(_tmpClazzLogAttendanceRecordUid);
                $jacocoInit[63] = true;
                long _tmpClazzLogAttendanceRecordClazzLogUid;
                _tmpClazzLogAttendanceRecordClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordClazzLogUid);
                $jacocoInit[64] = true;
                _result.setClazzLogAttendanceRecordClazzLogUid(_tmpClazzLogAttendanceRecordClazzLogUid);
                $jacocoInit[65] = true;
                long _tmpClazzLogAttendanceRecordPersonUid;
                _tmpClazzLogAttendanceRecordPersonUid = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordPersonUid);
                $jacocoInit[66] = true;
                _result.setClazzLogAttendanceRecordPersonUid(_tmpClazzLogAttendanceRecordPersonUid);
                $jacocoInit[67] = true;
                int _tmpAttendanceStatus;
                // attendanceStatus and lastChangedBy are read with getInt; the other numeric
                // fields are read with getLong.
                _tmpAttendanceStatus = _cursor.getInt(_cursorIndexOfAttendanceStatus);
                $jacocoInit[68] = true;
                _result.setAttendanceStatus(_tmpAttendanceStatus);
                $jacocoInit[69] = true;
                long _tmpClazzLogAttendanceRecordMasterChangeSeqNum;
                _tmpClazzLogAttendanceRecordMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum);
                $jacocoInit[70] = true;
                _result.setClazzLogAttendanceRecordMasterChangeSeqNum(_tmpClazzLogAttendanceRecordMasterChangeSeqNum);
                $jacocoInit[71] = true;
                long _tmpClazzLogAttendanceRecordLocalChangeSeqNum;
                _tmpClazzLogAttendanceRecordLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum);
                $jacocoInit[72] = true;
                _result.setClazzLogAttendanceRecordLocalChangeSeqNum(_tmpClazzLogAttendanceRecordLocalChangeSeqNum);
                $jacocoInit[73] = true;
                int _tmpClazzLogAttendanceRecordLastChangedBy;
                _tmpClazzLogAttendanceRecordLastChangedBy = _cursor.getInt(_cursorIndexOfClazzLogAttendanceRecordLastChangedBy);
                $jacocoInit[74] = true;
                _result.setClazzLogAttendanceRecordLastChangedBy(_tmpClazzLogAttendanceRecordLastChangedBy);
                $jacocoInit[75] = true;
                long _tmpClazzLogAttendanceRecordLastChangedTime;
                _tmpClazzLogAttendanceRecordLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordLastChangedTime);
                $jacocoInit[76] = true;
                _result.setClazzLogAttendanceRecordLastChangedTime(_tmpClazzLogAttendanceRecordLastChangedTime);
                $jacocoInit[77] = true;
            } else {
                $jacocoInit[78] = true;
                _result = null;
            }
        } catch (Throwable e) {
            // The error path closes the cursor and releases the pooled query before rethrowing,
            // matching the normal path below.
            _cursor.close();
            $jacocoInit[82] = true;
            _statement.release();
            $jacocoInit[83] = true;
            throw e;
        }
        $jacocoInit[79] = true;
        _cursor.close();
        $jacocoInit[80] = true;
        _statement.release();
        $jacocoInit[81] = true;
        return _result;
    }

    /**
     * Suspend query that returns every record of one clazz log, each paired with its Person. No
     * match gives an empty list, not null. There is no ORDER BY, so row order is whatever SQLite
     * returns.
     */
    @Override
    public Object findByClazzLogUid(final long clazzLogUid,
            final Continuation<? super List<ClazzLogAttendanceRecordWithPerson>> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        // The LEFT JOIN keeps records whose person uid matches no Person, and those rows carry
        // NULL in every Person column.
        String _sql = "SELECT ClazzLogAttendanceRecord.*, Person.*\n" + "         FROM ClazzLogAttendanceRecord \n" + "         LEFT JOIN Person ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid\n" + "         WHERE clazzLogAttendanceRecordClazzLogUid = ?";
        $jacocoInit[84] = true;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        $jacocoInit[85] = true;
        _statement.bindLong(_argIndex, clazzLogUid);
        $jacocoInit[86] = true;
        // The cancellation signal lets Room interrupt the running query when the calling coroutine
        // is cancelled.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        $jacocoInit[87] = true;
        // The false flag runs the callable off the caller's thread without wrapping it in a
        // transaction.
        Object _result = CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ClazzLogAttendanceRecordWithPerson>>() {
            @Override
            public List<ClazzLogAttendanceRecordWithPerson> call() throws Exception {
                Cursor _cursor = DBUtil.query(ClazzLogAttendanceRecordDao_Impl.this.__db, _statement, false, _cancellationSignal);
                try {
                    int _cursorIndexOfClazzLogAttendanceRecordUid;
                    _cursorIndexOfClazzLogAttendanceRecordUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordUid");
                    int _cursorIndexOfClazzLogAttendanceRecordClazzLogUid;
                    _cursorIndexOfClazzLogAttendanceRecordClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordClazzLogUid");
                    int _cursorIndexOfClazzLogAttendanceRecordPersonUid;
                    _cursorIndexOfClazzLogAttendanceRecordPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordPersonUid");
                    int _cursorIndexOfAttendanceStatus;
                    _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
                    int _cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum;
                    _cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordMasterChangeSeqNum");
                    int _cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum;
                    _cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLocalChangeSeqNum");
                    int _cursorIndexOfClazzLogAttendanceRecordLastChangedBy;
                    _cursorIndexOfClazzLogAttendanceRecordLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLastChangedBy");
                    int _cursorIndexOfClazzLogAttendanceRecordLastChangedTime;
                    _cursorIndexOfClazzLogAttendanceRecordLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLastChangedTime");
                    int _cursorIndexOfPersonUid;
                    // Person columns are looked up by name in the same cursor as the record
                    // columns, so each Person column name must appear in the result or
                    // getColumnIndexOrThrow throws.
                    _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
                    int _cursorIndexOfUsername;
                    _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int _cursorIndexOfFirstNames;
                    _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
                    int _cursorIndexOfLastName;
                    _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    int _cursorIndexOfEmailAddr;
                    _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
                    int _cursorIndexOfPhoneNum;
                    _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
                    int _cursorIndexOfGender;
                    _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfActive;
                    _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    int _cursorIndexOfAdmin;
                    _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
                    int _cursorIndexOfPersonNotes;
                    _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
                    int _cursorIndexOfFatherName;
                    _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
                    int _cursorIndexOfFatherNumber;
                    _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
                    int _cursorIndexOfMotherName;
                    _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
                    int _cursorIndexOfMotherNumber;
                    _cursorIndexOfMotherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNumber");
                    int _cursorIndexOfDateOfBirth;
                    _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    int _cursorIndexOfPersonAddress;
                    _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
                    int _cursorIndexOfPersonOrgId;
                    _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
                    int _cursorIndexOfPersonGroupUid;
                    _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
                    int _cursorIndexOfPersonMasterChangeSeqNum;
                    _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
                    int _cursorIndexOfPersonLocalChangeSeqNum;
                    _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
                    int _cursorIndexOfPersonLastChangedBy;
                    _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
                    int _cursorIndexOfPersonLct;
                    _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
                    int _cursorIndexOfAdminChangeSeqNum;
                    _cursorIndexOfAdminChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "adminChangeSeqNum");
                    int _cursorIndexOfAdminLocalChangeSeqNum;
                    _cursorIndexOfAdminLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "adminLocalChangeSeqNum");
                    int _cursorIndexOfAdminLastChangedBy;
                    _cursorIndexOfAdminLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "adminLastChangedBy");
                    int _cursorIndexOfAdminLct;
                    _cursorIndexOfAdminLct = CursorUtil.getColumnIndexOrThrow(_cursor, "adminLct");
                    int _cursorIndexOfPersonAdminChangeSeqNum;
                    _cursorIndexOfPersonAdminChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personAdminChangeSeqNum");
                    int _cursorIndexOfPersonAdminLocalChangeSeqNum;
                    _cursorIndexOfPersonAdminLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personAdminLocalChangeSeqNum");
                    int _cursorIndexOfPersonAdminLastChangedBy;
                    _cursorIndexOfPersonAdminLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personAdminLastChangedBy");
                    int _cursorIndexOfPersonAdminLct;
                    _cursorIndexOfPersonAdminLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personAdminLct");
                    // The list capacity is taken from the row count, so adding every row never
                    // regrows it.
                    List<ClazzLogAttendanceRecordWithPerson> _result = new ArrayList<ClazzLogAttendanceRecordWithPerson>(_cursor.getCount());
                    while (true) {
                        // moveToNext starts before the first row and visits each row once;
                        // returning false after the last row ends the loop.
                        if (!_cursor.moveToNext()) {
                            break;
                        }
                        ClazzLogAttendanceRecordWithPerson _item = new ClazzLogAttendanceRecordWithPerson();
                        long _tmpClazzLogAttendanceRecordUid;
                        _tmpClazzLogAttendanceRecordUid = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordUid);
                        _item.setClazzLogAttendanceRecordUid(_tmpClazzLogAttendanceRecordUid);
                        long _tmpClazzLogAttendanceRecordClazzLogUid;
                        _tmpClazzLogAttendanceRecordClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordClazzLogUid);
                        _item.setClazzLogAttendanceRecordClazzLogUid(_tmpClazzLogAttendanceRecordClazzLogUid);
                        long _tmpClazzLogAttendanceRecordPersonUid;
                        _tmpClazzLogAttendanceRecordPersonUid = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordPersonUid);
                        _item.setClazzLogAttendanceRecordPersonUid(_tmpClazzLogAttendanceRecordPersonUid);
                        int _tmpAttendanceStatus;
                        _tmpAttendanceStatus = _cursor.getInt(_cursorIndexOfAttendanceStatus);
                        _item.setAttendanceStatus(_tmpAttendanceStatus);
                        long _tmpClazzLogAttendanceRecordMasterChangeSeqNum;
                        _tmpClazzLogAttendanceRecordMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum);
                        _item.setClazzLogAttendanceRecordMasterChangeSeqNum(_tmpClazzLogAttendanceRecordMasterChangeSeqNum);
                        long _tmpClazzLogAttendanceRecordLocalChangeSeqNum;
                        _tmpClazzLogAttendanceRecordLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum);
                        _item.setClazzLogAttendanceRecordLocalChangeSeqNum(_tmpClazzLogAttendanceRecordLocalChangeSeqNum);
                        int _tmpClazzLogAttendanceRecordLastChangedBy;
                        _tmpClazzLogAttendanceRecordLastChangedBy = _cursor.getInt(_cursorIndexOfClazzLogAttendanceRecordLastChangedBy);
                        _item.setClazzLogAttendanceRecordLastChangedBy(_tmpClazzLogAttendanceRecordLastChangedBy);
                        long _tmpClazzLogAttendanceRecordLastChangedTime;
                        _tmpClazzLogAttendanceRecordLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordLastChangedTime);
                        _item.setClazzLogAttendanceRecordLastChangedTime(_tmpClazzLogAttendanceRecordLastChangedTime);
                        Person _tmpPerson;
                        // A NULL personUid means the LEFT JOIN found no Person. The attendee
                        // becomes null and the remaining Person columns are not read.
                        if (_cursor.isNull(_cursorIndexOfPersonUid)) {
                            _tmpPerson = null;
                        } else {
                            Person _tmpPerson_1 = new Person();
                            long _tmpPersonUid;
                            _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
                            _tmpPerson_1.setPersonUid(_tmpPersonUid);
                            String _tmpUsername;
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                            _tmpPerson_1.setUsername(_tmpUsername);
                            String _tmpFirstNames;
                            _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
                            _tmpPerson_1.setFirstNames(_tmpFirstNames);
                            String _tmpLastName;
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            _tmpPerson_1.setLastName(_tmpLastName);
                            String _tmpEmailAddr;
                            _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
                            _tmpPerson_1.setEmailAddr(_tmpEmailAddr);
                            String _tmpPhoneNum;
                            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                            _tmpPerson_1.setPhoneNum(_tmpPhoneNum);
                            int _tmpGender;
                            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                            _tmpPerson_1.setGender(_tmpGender);
                            boolean _tmp;
                            // SQLite has no boolean type, so any nonzero integer maps to true.
                            // Example: a stored 1 gives true and a stored 0 gives false; admin
                            // below works the same way.
                            _tmp = _cursor.getInt(_cursorIndexOfActive) != 0;
                            _tmpPerson_1.setActive(_tmp);
                            boolean _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin) != 0;
                            _tmpPerson_1.setAdmin(_tmp_1);
                            String _tmpPersonNotes;
                            _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
                            _tmpPerson_1.setPersonNotes(_tmpPersonNotes);
                            String _tmpFatherName;
                            _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
                            _tmpPerson_1.setFatherName(_tmpFatherName);
                            String _tmpFatherNumber;
                            _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
                            _tmpPerson_1.setFatherNumber(_tmpFatherNumber);
                            String _tmpMotherName;
                            _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
                            _tmpPerson_1.setMotherName(_tmpMotherName);
                            String _tmpMotherNumber;
                            _tmpMotherNumber = _cursor.getString(_cursorIndexOfMotherNumber);
                            _tmpPerson_1.setMotherNumber(_tmpMotherNumber);
                            long _tmpDateOfBirth;
                            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                            _tmpPerson_1.setDateOfBirth(_tmpDateOfBirth);
                            String _tmpPersonAddress;
                            _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
                            _tmpPerson_1.setPersonAddress(_tmpPersonAddress);
                            String _tmpPersonOrgId;
                            _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
                            _tmpPerson_1.setPersonOrgId(_tmpPersonOrgId);
                            long _tmpPersonGroupUid;
                            _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
                            _tmpPerson_1.setPersonGroupUid(_tmpPersonGroupUid);
                            long _tmpPersonMasterChangeSeqNum;
                            _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
                            _tmpPerson_1.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
                            long _tmpPersonLocalChangeSeqNum;
                            _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
                            _tmpPerson_1.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
                            int _tmpPersonLastChangedBy;
                            _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
                            _tmpPerson_1.setPersonLastChangedBy(_tmpPersonLastChangedBy);
                            long _tmpPersonLct;
                            _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
                            _tmpPerson_1.setPersonLct(_tmpPersonLct);
                            long _tmpAdminChangeSeqNum;
                            _tmpAdminChangeSeqNum = _cursor.getLong(_cursorIndexOfAdminChangeSeqNum);
                            _tmpPerson_1.setAdminChangeSeqNum(_tmpAdminChangeSeqNum);
                            long _tmpAdminLocalChangeSeqNum;
                            _tmpAdminLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfAdminLocalChangeSeqNum);
                            _tmpPerson_1.setAdminLocalChangeSeqNum(_tmpAdminLocalChangeSeqNum);
                            int _tmpAdminLastChangedBy;
                            _tmpAdminLastChangedBy = _cursor.getInt(_cursorIndexOfAdminLastChangedBy);
                            _tmpPerson_1.setAdminLastChangedBy(_tmpAdminLastChangedBy);
                            long _tmpAdminLct;
                            _tmpAdminLct = _cursor.getLong(_cursorIndexOfAdminLct);
                            _tmpPerson_1.setAdminLct(_tmpAdminLct);
                            long _tmpPersonAdminChangeSeqNum;
                            _tmpPersonAdminChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonAdminChangeSeqNum);
                            _tmpPerson_1.setPersonAdminChangeSeqNum(_tmpPersonAdminChangeSeqNum);
                            long _tmpPersonAdminLocalChangeSeqNum;
                            _tmpPersonAdminLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonAdminLocalChangeSeqNum);
                            _tmpPerson_1.setPersonAdminLocalChangeSeqNum(_tmpPersonAdminLocalChangeSeqNum);
                            int _tmpPersonAdminLastChangedBy;
                            _tmpPersonAdminLastChangedBy = _cursor.getInt(_cursorIndexOfPersonAdminLastChangedBy);
                            _tmpPerson_1.setPersonAdminLastChangedBy(_tmpPersonAdminLastChangedBy);
                            long _tmpPersonAdminLct;
                            _tmpPersonAdminLct = _cursor.getLong(_cursorIndexOfPersonAdminLct);
                            _tmpPerson_1.setPersonAdminLct(_tmpPersonAdminLct);
                            _tmpPerson = _tmpPerson_1;
                        }
                        // Unmatched rows get a null attendee, so consumers of this list must
                        // handle null.
                        _item.setAttendee(_tmpPerson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the normal and the exceptional exit.
                    _cursor.close();
                }
            }
        }, continuation);
        $jacocoInit[88] = true;
        return _result;
    }

    /**
     * Reports that this DAO needs no type converter classes by returning the immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        boolean[] $jacocoInit = $jacocoInit();
        List<Class<?>> _res = Collections.emptyList();
        $jacocoInit[89] = true;
        return _res;
    }

    /**
     * Fetches this class's probe array from the JaCoCo runtime on the first call and caches it in
     * the static field; later calls return the cached array.
     */
    static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ClazzLogAttendanceRecordDao_Impl.$jacocoData;
        // The field is null only before the first fetch.
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-3202235252424167254L, "com/mineza/core/db/dao/ClazzLogAttendanceRecordDao_Impl", 98);
            ClazzLogAttendanceRecordDao_Impl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
