/*
 * Runs one prepared Room query against the DAO's database and turns the first row of the result
 * into a ContentJobItem, or gives null when the query returns no rows. call() hands off to
 * callItem(), which finds every column by name, reads the first row column by column, and always
 * closes the cursor and releases the statement, whether it succeeds or fails. The statement is
 * released at the end of each run, so each instance is meant for a single call. The JaCoCo probe
 * array is a static shared by all instances; it records which branches ran and does not change the
 * result.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemQueryCallable implements Callable {
    /**
     * JaCoCo coverage probes shared by every instance and filled in lazily by $jacocoInit(); each
     * index is set to true when the code at that point runs, and none of them feeds into the query
     * result.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The query to run, handed over by the DAO; this callable owns it from then on and releases it
     * at the end of callItem() on both the success path and the failure path.
     */
    private final RoomSQLiteQuery _statement;

    /**
     * Used only to reach the database through ContentJobItemDao_Impl.database(dao) when the query
     * runs.
     */
    private final ContentJobItemDao_Impl dao;

    ContentJobItemQueryCallable(ContentJobItemDao_Impl dao, final RoomSQLiteQuery _statement) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this._statement = _statement;
        $jacocoInit[0] = true;
    }

    /**
     * Because Callable is untyped here, this returns the ContentJobItem, or null, as a plain
     * Object.
     */
    @Override
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Object item = callItem();
        $jacocoInit[66] = true;
        return item;
    }

    /**
     * Runs the query, maps at most one row to a ContentJobItem, and returns null when the cursor
     * is empty; any exception, such as a missing column, is rethrown only after the cursor is
     * closed and the statement released.
     */
    public ContentJobItem callItem() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Under Room's DBUtil.query, false asks for the live cursor without copying it, and null
        // means the query takes no cancellation signal.
        Cursor _cursor = DBUtil.query(ContentJobItemDao_Impl.database(this.dao), this._statement, false, null);
        ContentJobItem _result;
        try {
            $jacocoInit[1] = true;
            // Columns are found by name, so their order in the SELECT does not matter; however,
            // every one of these 23 names must be present, or getColumnIndexOrThrow throws before
            // any row is read.
            int _cursorIndexOfCjiUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiUid");
            $jacocoInit[2] = true;
            int _cursorIndexOfCjiJobUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiJobUid");
            $jacocoInit[3] = true;
            int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUri");
            $jacocoInit[4] = true;
            int _cursorIndexOfCjiIsLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiIsLeaf");
            $jacocoInit[5] = true;
            int _cursorIndexOfCjiContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContentEntryUid");
            $jacocoInit[6] = true;
            int _cursorIndexOfCjiParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiParentContentEntryUid");
            $jacocoInit[7] = true;
            int _cursorIndexOfCjiContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContainerUid");
            $jacocoInit[8] = true;
            int _cursorIndexOfCjiItemProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiItemProgress");
            $jacocoInit[9] = true;
            int _cursorIndexOfCjiItemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiItemTotal");
            $jacocoInit[10] = true;
            int _cursorIndexOfCjiRecursiveProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveProgress");
            $jacocoInit[11] = true;
            int _cursorIndexOfCjiRecursiveTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveTotal");
            $jacocoInit[12] = true;
            int _cursorIndexOfCjiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiStatus");
            $jacocoInit[13] = true;
            int _cursorIndexOfCjiRecursiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveStatus");
            $jacocoInit[14] = true;
            int _cursorIndexOfCjiConnectivityNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiConnectivityNeeded");
            $jacocoInit[15] = true;
            int _cursorIndexOfCjiPluginId = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiPluginId");
            $jacocoInit[16] = true;
            int _cursorIndexOfCjiAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiAttemptCount");
            $jacocoInit[17] = true;
            int _cursorIndexOfCjiParentCjiUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiParentCjiUid");
            $jacocoInit[18] = true;
            int _cursorIndexOfCjiServerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiServerJobId");
            $jacocoInit[19] = true;
            int _cursorIndexOfCjiStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiStartTime");
            $jacocoInit[20] = true;
            int _cursorIndexOfCjiFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiFinishTime");
            $jacocoInit[21] = true;
            int _cursorIndexOfCjiUploadSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiUploadSessionUid");
            $jacocoInit[22] = true;
            int _cursorIndexOfCjiContentDeletedOnCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContentDeletedOnCancellation");
            $jacocoInit[23] = true;
            int _cursorIndexOfCjiContainerProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContainerProcessed");
            $jacocoInit[24] = true;
            // Only the first row is read; any further rows are ignored, and an empty result takes
            // the else branch and yields null.
            if (_cursor.moveToFirst()) {
                $jacocoInit[25] = true;
                long _tmpCjiUid = _cursor.getLong(_cursorIndexOfCjiUid);
                $jacocoInit[26] = true;
                long _tmpCjiJobUid = _cursor.getLong(_cursorIndexOfCjiJobUid);
                $jacocoInit[27] = true;
                String _tmpSourceUri;
                // sourceUri and cjiUploadSessionUid are the only columns checked for SQL NULL, so
                // they are the only fields that can come back as null.
                if (_cursor.isNull(_cursorIndexOfSourceUri)) {
                    _tmpSourceUri = null;
                    $jacocoInit[28] = true;
                } else {
                    _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
                    $jacocoInit[29] = true;
                }
                // SQLite has no boolean type, so the flag is stored as an integer and any nonzero
                // value counts as true: 1 or 2 gives true, and 0 gives false.
                int _tmp = _cursor.getInt(_cursorIndexOfCjiIsLeaf);
                boolean _tmpCjiIsLeaf;
                if (_tmp != 0) {
                    $jacocoInit[30] = true;
                    _tmpCjiIsLeaf = true;
                } else {
                    $jacocoInit[31] = true;
                    _tmpCjiIsLeaf = false;
                }
                $jacocoInit[32] = true;
                long _tmpCjiContentEntryUid = _cursor.getLong(_cursorIndexOfCjiContentEntryUid);
                $jacocoInit[33] = true;
                long _tmpCjiParentContentEntryUid = _cursor.getLong(_cursorIndexOfCjiParentContentEntryUid);
                $jacocoInit[34] = true;
                long _tmpCjiContainerUid = _cursor.getLong(_cursorIndexOfCjiContainerUid);
                $jacocoInit[35] = true;
                long _tmpCjiItemProgress = _cursor.getLong(_cursorIndexOfCjiItemProgress);
                $jacocoInit[36] = true;
                long _tmpCjiItemTotal = _cursor.getLong(_cursorIndexOfCjiItemTotal);
                $jacocoInit[37] = true;
                long _tmpCjiRecursiveProgress = _cursor.getLong(_cursorIndexOfCjiRecursiveProgress);
                $jacocoInit[38] = true;
                long _tmpCjiRecursiveTotal = _cursor.getLong(_cursorIndexOfCjiRecursiveTotal);
                $jacocoInit[39] = true;
                int _tmpCjiStatus = _cursor.getInt(_cursorIndexOfCjiStatus);
                $jacocoInit[40] = true;
                int _tmpCjiRecursiveStatus = _cursor.getInt(_cursorIndexOfCjiRecursiveStatus);
                $jacocoInit[41] = true;
                // Decoded the same way as cjiIsLeaf, with nonzero meaning true.
                int _tmp2 = _cursor.getInt(_cursorIndexOfCjiConnectivityNeeded);
                boolean _tmpCjiConnectivityNeeded;
                if (_tmp2 != 0) {
                    $jacocoInit[42] = true;
                    _tmpCjiConnectivityNeeded = true;
                } else {
                    $jacocoInit[43] = true;
                    _tmpCjiConnectivityNeeded = false;
                }
                $jacocoInit[44] = true;
                int _tmpCjiPluginId = _cursor.getInt(_cursorIndexOfCjiPluginId);
                $jacocoInit[45] = true;
                int _tmpCjiAttemptCount = _cursor.getInt(_cursorIndexOfCjiAttemptCount);
                $jacocoInit[46] = true;
                long _tmpCjiParentCjiUid = _cursor.getLong(_cursorIndexOfCjiParentCjiUid);
                $jacocoInit[47] = true;
                long _tmpCjiServerJobId = _cursor.getLong(_cursorIndexOfCjiServerJobId);
                $jacocoInit[48] = true;
                long _tmpCjiStartTime = _cursor.getLong(_cursorIndexOfCjiStartTime);
                $jacocoInit[49] = true;
                long _tmpCjiFinishTime = _cursor.getLong(_cursorIndexOfCjiFinishTime);
                $jacocoInit[50] = true;
                String _tmpCjiUploadSessionUid;
                if (_cursor.isNull(_cursorIndexOfCjiUploadSessionUid)) {
                    _tmpCjiUploadSessionUid = null;
                    $jacocoInit[51] = true;
                } else {
                    _tmpCjiUploadSessionUid = _cursor.getString(_cursorIndexOfCjiUploadSessionUid);
                    $jacocoInit[52] = true;
                }
                // Decoded the same way as the other stored flags, with nonzero meaning true.
                int _tmp3 = _cursor.getInt(_cursorIndexOfCjiContentDeletedOnCancellation);
                boolean _tmpCjiContentDeletedOnCancellation;
                if (_tmp3 != 0) {
                    $jacocoInit[53] = true;
                    _tmpCjiContentDeletedOnCancellation = true;
                } else {
                    $jacocoInit[54] = true;
                    _tmpCjiContentDeletedOnCancellation = false;
                }
                $jacocoInit[55] = true;
                int _tmp4 = _cursor.getInt(_cursorIndexOfCjiContainerProcessed);
                boolean _tmpCjiContainerProcessed;
                if (_tmp4 != 0) {
                    $jacocoInit[56] = true;
                    _tmpCjiContainerProcessed = true;
                } else {
                    $jacocoInit[57] = true;
                    _tmpCjiContainerProcessed = false;
                }
                $jacocoInit[58] = true;
                // The arguments are positional and follow the order of the column lookups above,
                // so adding or reordering a column means changing this call in step.
                _result = new ContentJobItem(_tmpCjiUid, _tmpCjiJobUid, _tmpSourceUri, _tmpCjiIsLeaf, _tmpCjiContentEntryUid, _tmpCjiParentContentEntryUid, _tmpCjiContainerUid, _tmpCjiItemProgress, _tmpCjiItemTotal, _tmpCjiRecursiveProgress, _tmpCjiRecursiveTotal, _tmpCjiStatus, _tmpCjiRecursiveStatus, _tmpCjiConnectivityNeeded, _tmpCjiPluginId, _tmpCjiAttemptCount, _tmpCjiParentCjiUid, _tmpCjiServerJobId, _tmpCjiStartTime, _tmpCjiFinishTime, _tmpCjiUploadSessionUid, _tmpCjiContentDeletedOnCancellation, _tmpCjiContainerProcessed);
                $jacocoInit[59] = true;
            } else {
                $jacocoInit[60] = true;
                _result = null;
            }
        } catch (Throwable e) {
            // Failure path: it closes the cursor and releases the statement before rethrowing, so
            // a bad column name or a read error does not leave the cursor open.
            _cursor.close();
            $jacocoInit[64] = true;
            this._statement.release();
            $jacocoInit[65] = true;
            throw e;
        }
        $jacocoInit[61] = true;
        // Success path: it frees the same resources as the catch block, and only then is the
        // mapped item, or null, returned.
        _cursor.close();
        $jacocoInit[62] = true;
        this._statement.release();
        $jacocoInit[63] = true;
        return _result;
    }

    /**
     * Fetches the probe array once and caches it in $jacocoData, so later calls return the same
     * array without asking Offline again.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Asks for 67 probes, which covers indices 0 through 66, the highest being the one set in
        // call().
        boolean[] probes = Offline.getProbes(3275268649134269178L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$30", 67);
        $jacocoData = probes;
        return probes;
    }
}
