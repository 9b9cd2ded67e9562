/*
 * Implements the ScheduledCheck data access methods on a Room database. Inserts, updates and
 * deletes go through the three statement adapters built in the constructor, and two queries read
 * ClazzLog and ScheduledCheck rows directly from cursors. Every blocking write first checks that
 * it is not inside a suspending Room transaction. It then runs inside its own transaction, which
 * commits only after setTransactionSuccessful and otherwise rolls back and rethrows. insertAsync
 * runs the same insert through Room's coroutine helper. The queries acquire a pooled statement,
 * bind their arguments, map each row, and close the cursor and release the statement on both
 * success and failure.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.lib.db.entities.ScheduledCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Room implementation of {@link ScheduledCheckDao}.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class ScheduledCheckDao_Impl extends ScheduledCheckDao {
    // Coverage flags for this class, created on first use by $jacocoInit and shared by every
    // method and instance.
    private static transient boolean[] $jacocoData;

    // Database that every adapter and query runs against; it also supplies the begin,
    // mark-successful and end transaction calls.
    private final RoomDatabase __db;

    // Insert adapter that returns the new row id; used by insert, insertAsync and insertList.
    private final EntityInsertionAdapter<ScheduledCheck> __insertionAdapterOfScheduledCheck;

    // Delete adapter that matches by uid only; used by deleteCheck.
    private final EntityDeletionOrUpdateAdapter<ScheduledCheck> __deletionAdapterOfScheduledCheck;

    // Update adapter that rewrites a full row matched by uid; used by update and updateList.
    private final EntityDeletionOrUpdateAdapter<ScheduledCheck> __updateAdapterOfScheduledCheck;

    public ScheduledCheckDao_Impl(RoomDatabase __db) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.__db = __db;
        $jacocoInit[0] = true;
        // Each adapter receives this DAO and the same database, so its statements run inside the
        // transactions that the methods below open on __db.
        this.__insertionAdapterOfScheduledCheck = new ScheduledCheckDao_Impl$1(this, __db);
        $jacocoInit[1] = true;
        this.__deletionAdapterOfScheduledCheck = new ScheduledCheckDao_Impl$2(this, __db);
        $jacocoInit[2] = true;
        this.__updateAdapterOfScheduledCheck = new ScheduledCheckDao_Impl$3(this, __db);
        $jacocoInit[3] = true;
    }

    @Override
    public long insert(final ScheduledCheck entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Room's guard for blocking calls: it throws before any transaction opens if the call is
        // made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        $jacocoInit[4] = true;
        __db.beginTransaction();
        long _result;
        try {
            $jacocoInit[5] = true;
            // insertAndReturnId binds the entity through the insert adapter and returns the id of
            // the inserted row.
            _result = __insertionAdapterOfScheduledCheck.insertAndReturnId(entity);
            $jacocoInit[6] = true;
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            $jacocoInit[9] = true;
            throw e;
        }
        $jacocoInit[7] = true;
        // Because setTransactionSuccessful ran first, ending the transaction here commits the
        // insert, and only then is the id returned.
        __db.endTransaction();
        $jacocoInit[8] = true;
        return _result;
    }

    @Override
    public Object insertAsync(final ScheduledCheck entity,
            final Continuation<? super Long> continuation) {
        boolean[] $jacocoInit = $jacocoInit();
        // The true flag asks Room to run the callable as a transaction on its transaction
        // executor. The returned Object is either the Long id or the coroutine suspension marker,
        // with the result delivered later through continuation.
        Object result = CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public Long call() throws Exception {
                boolean[] $jacocoInit_1 = $jacocoInit();
                // The callable repeats insert's begin, mark-successful and end sequence, without
                // the suspending-transaction check.
                __db.beginTransaction();
                Long _result;
                try {
                    $jacocoInit_1[1] = true;
                    long _id = __insertionAdapterOfScheduledCheck.insertAndReturnId(entity);
                    $jacocoInit_1[2] = true;
                    __db.setTransactionSuccessful();
                    $jacocoInit_1[3] = true;
                    // The primitive id is boxed to Long for the Callable result.
                    _result = _id;
                } catch (Throwable e) {
                    __db.endTransaction();
                    $jacocoInit_1[6] = true;
                    throw e;
                }
                $jacocoInit_1[4] = true;
                __db.endTransaction();
                $jacocoInit_1[5] = true;
                $jacocoInit_1[7] = true;
                return _result;
            }

            // Separate coverage flag array for the anonymous callable, registered under its own
            // class name.
            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(1227908160594182110L, "com/mineza/core/db/dao/ScheduledCheckDao_Impl$4", 8);
                $jacocoData = probes;
                return probes;
            }
        }, continuation);
        $jacocoInit[10] = true;
        return result;
    }

    @Override
    public void insertList(final List<? extends ScheduledCheck> entityList) {
        boolean[] $jacocoInit = $jacocoInit();
        __db.assertNotSuspendingTransaction();
        $jacocoInit[11] = true;
        __db.beginTransaction();
        try {
            $jacocoInit[12] = true;
            // All entities share one transaction. If the third of five entities hits a conflict,
            // the first two are rolled back as well and none remain. An empty list inserts nothing
            // and commits an empty transaction.
            __insertionAdapterOfScheduledCheck.insert(entityList);
            $jacocoInit[13] = true;
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            $jacocoInit[15] = true;
            throw e;
        }
        $jacocoInit[14] = true;
        __db.endTransaction();
        $jacocoInit[16] = true;
    }

    @Override
    public void deleteCheck(final ScheduledCheck scheduledCheck) {
        boolean[] $jacocoInit = $jacocoInit();
        __db.assertNotSuspendingTransaction();
        $jacocoInit[17] = true;
        __db.beginTransaction();
        try {
            $jacocoInit[18] = true;
            // Only the uid of scheduledCheck is used. The deleted-row count that handle returns is
            // discarded, so deleting a missing row looks the same to the caller as a successful
            // delete.
            __deletionAdapterOfScheduledCheck.handle(scheduledCheck);
            $jacocoInit[19] = true;
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            $jacocoInit[21] = true;
            throw e;
        }
        $jacocoInit[20] = true;
        __db.endTransaction();
        $jacocoInit[22] = true;
    }

    @Override
    public void updateList(final List<? extends ScheduledCheck> entityList) {
        boolean[] $jacocoInit = $jacocoInit();
        __db.assertNotSuspendingTransaction();
        $jacocoInit[23] = true;
        __db.beginTransaction();
        try {
            $jacocoInit[24] = true;
            // handleMultiple runs one update per entity inside this single transaction, so one
            // failing entity undoes all the others. An entity whose uid matches no row changes
            // nothing.
            __updateAdapterOfScheduledCheck.handleMultiple(entityList);
            $jacocoInit[25] = true;
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            $jacocoInit[27] = true;
            throw e;
        }
        $jacocoInit[26] = true;
        __db.endTransaction();
        $jacocoInit[28] = true;
    }

    @Override
    public void update(final ScheduledCheck entity) {
        boolean[] $jacocoInit = $jacocoInit();
        __db.assertNotSuspendingTransaction();
        $jacocoInit[29] = true;
        __db.beginTransaction();
        try {
            $jacocoInit[30] = true;
            // The updated-row count is dropped, so callers cannot tell whether the uid matched a
            // row.
            __updateAdapterOfScheduledCheck.handle(entity);
            $jacocoInit[31] = true;
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            $jacocoInit[33] = true;
            throw e;
        }
        $jacocoInit[32] = true;
        __db.endTransaction();
        $jacocoInit[34] = true;
    }

    @Override
    public List<ClazzLog> findPendingLogsWithoutScheduledCheck(int checkType, long fromDate) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[35] = true;
        // Selects logs dated at or after fromDate that have no ScheduledCheck of the given
        // checkType linked through scClazzLogUid. Example: log 1 has logDate 100 and log 2 has
        // logDate 200, and log 2 has a type 3 check. checkType 3 with fromDate 150 returns
        // nothing, checkType 3 with fromDate 50 returns log 1, and checkType 4 with fromDate 50
        // returns both logs.
        String _sql = "SELECT ClazzLog.* FROM ClazzLog  WHERE NOT EXISTS(SELECT scClazzLogUid FROM ScheduledCheck WHERE  scClazzLogUid = ClazzLog.clazzLogUid AND ScheduledCheck.checkType = ?)  AND ClazzLog.logDate >= ?";
        // acquire takes a pooled statement sized for two arguments. It must be released once the
        // cursor is finished, and both exit paths below do so.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        $jacocoInit[36] = true;
        // Binding follows placeholder order: checkType is bound for the subquery, then fromDate
        // for the date filter.
        _statement.bindLong(_argIndex, checkType);
        _argIndex = 2;
        $jacocoInit[37] = true;
        _statement.bindLong(_argIndex, fromDate);
        $jacocoInit[38] = true;
        // Throws if called inside a suspending transaction, before the query runs.
        __db.assertNotSuspendingTransaction();
        $jacocoInit[39] = true;
        // The false flag leaves the cursor uncopied, and null supplies no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        List<ClazzLog> _result;
        try {
            $jacocoInit[40] = true;
            // Column positions are resolved once, before the loop. A missing column name throws
            // IllegalArgumentException, which is caught below so that cleanup still runs.
            int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
            $jacocoInit[41] = true;
            int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
            $jacocoInit[42] = true;
            int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
            $jacocoInit[43] = true;
            int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
            $jacocoInit[44] = true;
            int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
            $jacocoInit[45] = true;
            int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
            $jacocoInit[46] = true;
            int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
            $jacocoInit[47] = true;
            int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
            $jacocoInit[48] = true;
            int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
            $jacocoInit[49] = true;
            int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
            $jacocoInit[50] = true;
            int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
            $jacocoInit[51] = true;
            int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
            $jacocoInit[52] = true;
            int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
            $jacocoInit[53] = true;
            int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
            $jacocoInit[54] = true;
            int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
            $jacocoInit[55] = true;
            int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
            $jacocoInit[56] = true;
            // Sized to the row count so the list does not grow while it is filled; zero rows give
            // an empty list, not null.
            _result = new ArrayList<>(_cursor.getCount());
            $jacocoInit[57] = true;
            while (_cursor.moveToNext()) {
                $jacocoInit[58] = true;
                ClazzLog _item = new ClazzLog();
                $jacocoInit[59] = true;
                long _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
                $jacocoInit[60] = true;
                _item.setClazzLogUid(_tmpClazzLogUid);
                $jacocoInit[61] = true;
                long _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
                $jacocoInit[62] = true;
                _item.setClazzLogClazzUid(_tmpClazzLogClazzUid);
                $jacocoInit[63] = true;
                long _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
                $jacocoInit[64] = true;
                _item.setLogDate(_tmpLogDate);
                $jacocoInit[65] = true;
                long _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
                $jacocoInit[66] = true;
                _item.setTimeRecorded(_tmpTimeRecorded);
                $jacocoInit[67] = true;
                // SQLite stores booleans as integers, so any nonzero value reads as true and 0
                // reads as false; the cancelled flag below follows the same rule.
                int _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
                boolean _tmpClazzLogDone = true;
                if (_tmp != 0) {
                    $jacocoInit[68] = true;
                } else {
                    $jacocoInit[69] = true;
                    _tmpClazzLogDone = false;
                }
                $jacocoInit[70] = true;
                _item.setClazzLogDone(_tmpClazzLogDone);
                $jacocoInit[71] = true;
                String _tmpCancellationNote;
                // A NULL note stays null on the entity rather than being read as a string.
                if (_cursor.isNull(_cursorIndexOfCancellationNote)) {
                    _tmpCancellationNote = null;
                    $jacocoInit[72] = true;
                } else {
                    _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
                    $jacocoInit[73] = true;
                }
                _item.setCancellationNote(_tmpCancellationNote);
                $jacocoInit[74] = true;
                int _tmp2 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
                boolean _tmpClazzLogCancelled = true;
                if (_tmp2 != 0) {
                    $jacocoInit[75] = true;
                } else {
                    $jacocoInit[76] = true;
                    _tmpClazzLogCancelled = false;
                }
                $jacocoInit[77] = true;
                _item.setClazzLogCancelled(_tmpClazzLogCancelled);
                $jacocoInit[78] = true;
                int _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
                $jacocoInit[79] = true;
                _item.setClazzLogNumPresent(_tmpClazzLogNumPresent);
                $jacocoInit[80] = true;
                int _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
                $jacocoInit[81] = true;
                _item.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
                $jacocoInit[82] = true;
                int _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
                $jacocoInit[83] = true;
                _item.setClazzLogNumPartial(_tmpClazzLogNumPartial);
                $jacocoInit[84] = true;
                long _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
                $jacocoInit[85] = true;
                _item.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
                $jacocoInit[86] = true;
                int _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
                $jacocoInit[87] = true;
                _item.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
                $jacocoInit[88] = true;
                long _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
                $jacocoInit[89] = true;
                _item.setClazzLogMSQN(_tmpClazzLogMSQN);
                $jacocoInit[90] = true;
                long _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
                $jacocoInit[91] = true;
                _item.setClazzLogLCSN(_tmpClazzLogLCSN);
                $jacocoInit[92] = true;
                int _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
                $jacocoInit[93] = true;
                _item.setClazzLogLCB(_tmpClazzLogLCB);
                $jacocoInit[94] = true;
                long _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
                $jacocoInit[95] = true;
                _item.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
                $jacocoInit[96] = true;
                _result.add(_item);
                $jacocoInit[97] = true;
            }
        } catch (Throwable e) {
            _cursor.close();
            $jacocoInit[101] = true;
            _statement.release();
            $jacocoInit[102] = true;
            throw e;
        }
        $jacocoInit[98] = true;
        // Cleanup happens only after the whole list is built, so the returned ClazzLog objects do
        // not depend on the open cursor.
        _cursor.close();
        $jacocoInit[99] = true;
        _statement.release();
        $jacocoInit[100] = true;
        return _result;
    }

    @Override
    public ScheduledCheck findByUid(long uid) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[103] = true;
        // Matches on the same uid column that the delete and update adapters use as their key.
        String _sql = "SELECT * FROM ScheduledCheck WHERE scheduledCheckUid = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        $jacocoInit[104] = true;
        _statement.bindLong(_argIndex, uid);
        $jacocoInit[105] = true;
        // Throws if called inside a suspending transaction, before the query runs.
        __db.assertNotSuspendingTransaction();
        $jacocoInit[106] = true;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        ScheduledCheck _result;
        try {
            $jacocoInit[107] = true;
            // All ten columns are looked up by name before reading. SELECT * must return each of
            // them, or the lookup throws and cleanup runs in the catch block.
            int _cursorIndexOfScheduledCheckUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledCheckUid");
            $jacocoInit[108] = true;
            int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
            $jacocoInit[109] = true;
            int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
            $jacocoInit[110] = true;
            int _cursorIndexOfCheckUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUuid");
            $jacocoInit[111] = true;
            int _cursorIndexOfCheckParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "checkParameters");
            $jacocoInit[112] = true;
            int _cursorIndexOfScClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scClazzLogUid");
            $jacocoInit[113] = true;
            int _cursorIndexOfScheduledCheckMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledCheckMasterCsn");
            $jacocoInit[114] = true;
            int _cursorIndexOfScheduledCheckLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledCheckLocalCsn");
            $jacocoInit[115] = true;
            int _cursorIndexOfScheduledCheckLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledCheckLastChangedBy");
            $jacocoInit[116] = true;
            int _cursorIndexOfScheduledCheckLct = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledCheckLct");
            $jacocoInit[117] = true;
            // Only the first row is read. With no row, the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                $jacocoInit[118] = true;
                _result = new ScheduledCheck();
                $jacocoInit[119] = true;
                long _tmpScheduledCheckUid = _cursor.getLong(_cursorIndexOfScheduledCheckUid);
                $jacocoInit[120] = true;
                _result.setScheduledCheckUid(_tmpScheduledCheckUid);
                $jacocoInit[121] = true;
                long _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
                $jacocoInit[122] = true;
                _result.setCheckTime(_tmpCheckTime);
                $jacocoInit[123] = true;
                int _tmpCheckType = _cursor.getInt(_cursorIndexOfCheckType);
                $jacocoInit[124] = true;
                _result.setCheckType(_tmpCheckType);
                $jacocoInit[125] = true;
                String _tmpCheckUuid;
                // A NULL uuid or parameters column stays null on the entity, mirroring the
                // bindNull path in the adapters.
                if (_cursor.isNull(_cursorIndexOfCheckUuid)) {
                    _tmpCheckUuid = null;
                    $jacocoInit[126] = true;
                } else {
                    _tmpCheckUuid = _cursor.getString(_cursorIndexOfCheckUuid);
                    $jacocoInit[127] = true;
                }
                _result.setCheckUuid(_tmpCheckUuid);
                $jacocoInit[128] = true;
                String _tmpCheckParameters;
                if (_cursor.isNull(_cursorIndexOfCheckParameters)) {
                    _tmpCheckParameters = null;
                    $jacocoInit[129] = true;
                } else {
                    _tmpCheckParameters = _cursor.getString(_cursorIndexOfCheckParameters);
                    $jacocoInit[130] = true;
                }
                _result.setCheckParameters(_tmpCheckParameters);
                $jacocoInit[131] = true;
                long _tmpScClazzLogUid = _cursor.getLong(_cursorIndexOfScClazzLogUid);
                $jacocoInit[132] = true;
                _result.setScClazzLogUid(_tmpScClazzLogUid);
                $jacocoInit[133] = true;
                long _tmpScheduledCheckMasterCsn = _cursor.getLong(_cursorIndexOfScheduledCheckMasterCsn);
                $jacocoInit[134] = true;
                _result.setScheduledCheckMasterCsn(_tmpScheduledCheckMasterCsn);
                $jacocoInit[135] = true;
                long _tmpScheduledCheckLocalCsn = _cursor.getLong(_cursorIndexOfScheduledCheckLocalCsn);
                $jacocoInit[136] = true;
                _result.setScheduledCheckLocalCsn(_tmpScheduledCheckLocalCsn);
                $jacocoInit[137] = true;
                int _tmpScheduledCheckLastChangedBy = _cursor.getInt(_cursorIndexOfScheduledCheckLastChangedBy);
                $jacocoInit[138] = true;
                _result.setScheduledCheckLastChangedBy(_tmpScheduledCheckLastChangedBy);
                $jacocoInit[139] = true;
                long _tmpScheduledCheckLct = _cursor.getLong(_cursorIndexOfScheduledCheckLct);
                $jacocoInit[140] = true;
                _result.setScheduledCheckLct(_tmpScheduledCheckLct);
                $jacocoInit[141] = true;
            } else {
                $jacocoInit[142] = true;
                // Callers must handle null when the uid is unknown.
                _result = null;
            }
        } catch (Throwable e) {
            // On failure, the cursor is closed and the pooled statement is released before
            // rethrowing.
            _cursor.close();
            $jacocoInit[146] = true;
            _statement.release();
            $jacocoInit[147] = true;
            throw e;
        }
        $jacocoInit[143] = true;
        _cursor.close();
        $jacocoInit[144] = true;
        _statement.release();
        $jacocoInit[145] = true;
        return _result;
    }

    // Reports that this DAO needs no type converters, so Room receives an empty list.
    public static List<Class<?>> getRequiredConverters() {
        List<Class<?>> emptyList = Collections.emptyList();
        $jacocoInit()[148] = true;
        return emptyList;
    }

    // Fetches this class's flag array from the JaCoCo runtime on first use and caches it in the
    // static field; every method indexes into this one array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-7549416024742096381L, "com/mineza/core/db/dao/ScheduledCheckDao_Impl", 154);
        $jacocoData = probes;
        return probes;
    }
}
