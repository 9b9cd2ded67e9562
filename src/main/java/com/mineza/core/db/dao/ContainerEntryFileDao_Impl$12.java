/*
 * Runs a prepared query and turns at most its first row into a ContainerEntryFile, returning null
 * when the result is empty. call() delegates to queryEntry, which locates all seven columns by
 * name and reads only the first row. Any further rows are ignored. The cursor and the statement
 * are released on both success and failure.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContainerEntryFile;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$12 implements Callable {
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-6115323693740600063L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$12", 34);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Owning DAO, used only to reach its database.
     */
    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;
    /**
     * Prepared query consumed and released by a single queryEntry call.
     */
    final RoomSQLiteQuery statement;

    ContainerEntryFileDao_Impl$12(ContainerEntryFileDao_Impl dao, RoomSQLiteQuery statement) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        $jacocoInit[0] = true;
    }

    /**
     * _result starts as null and is set only when moveToFirst succeeds, so callers must handle a
     * null return when nothing matched.
     */
    public ContainerEntryFile queryEntry() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        ContainerEntryFile _result = null;
        Cursor _cursor = DBUtil.query(ContainerEntryFileDao_Impl.database(this.dao), this.statement, false, null);
        try {
            $jacocoInit[1] = true;
            // A missing column throws IllegalArgumentException here, before moveToFirst, even when
            // the result set is empty.
            int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
            $jacocoInit[2] = true;
            int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
            $jacocoInit[3] = true;
            int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
            $jacocoInit[4] = true;
            int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
            $jacocoInit[5] = true;
            int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
            $jacocoInit[6] = true;
            int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
            $jacocoInit[7] = true;
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            $jacocoInit[8] = true;
            // Only the first row is read: a query matching five rows still yields one entity,
            // taken from whichever row the SQL ordering puts first.
            if (_cursor.moveToFirst()) {
                $jacocoInit[9] = true;
                _result = new ContainerEntryFile();
                $jacocoInit[10] = true;
                long _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
                $jacocoInit[11] = true;
                _result.setCefUid(_tmpCefUid);
                $jacocoInit[12] = true;
                String _tmpCefMd5;
                // NULL md5 maps to a null string rather than an empty one.
                if (_cursor.isNull(_cursorIndexOfCefMd5)) {
                    _tmpCefMd5 = null;
                    $jacocoInit[13] = true;
                } else {
                    _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
                    $jacocoInit[14] = true;
                }
                _result.setCefMd5(_tmpCefMd5);
                $jacocoInit[15] = true;
                String _tmpCefPath;
                // Same null handling for the path column.
                if (_cursor.isNull(_cursorIndexOfCefPath)) {
                    _tmpCefPath = null;
                    $jacocoInit[16] = true;
                } else {
                    _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
                    $jacocoInit[17] = true;
                }
                _result.setCefPath(_tmpCefPath);
                $jacocoInit[18] = true;
                // Sizes, compression and lastModified are read without null checks; an SQL NULL
                // reads as 0.
                long _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
                $jacocoInit[19] = true;
                _result.setCeTotalSize(_tmpCeTotalSize);
                $jacocoInit[20] = true;
                long _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
                $jacocoInit[21] = true;
                _result.setCeCompressedSize(_tmpCeCompressedSize);
                $jacocoInit[22] = true;
                int _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
                $jacocoInit[23] = true;
                _result.setCompression(_tmpCompression);
                $jacocoInit[24] = true;
                long _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                $jacocoInit[25] = true;
                _result.setLastModified(_tmpLastModified);
                $jacocoInit[26] = true;
            } else {
                // Empty result: _result stays null and the method returns null after cleanup.
                $jacocoInit[27] = true;
            }
        } catch (Throwable e) {
            // Failure path: close and release, then rethrow the original error.
            _cursor.close();
            $jacocoInit[31] = true;
            this.statement.release();
            $jacocoInit[32] = true;
            throw e;
        }
        $jacocoInit[28] = true;
        // Success path closes the cursor and releases the statement before returning, matching the
        // failure path.
        _cursor.close();
        $jacocoInit[29] = true;
        this.statement.release();
        $jacocoInit[30] = true;
        return _result;
    }

    @Override
    public Object call() throws Exception {
        // Callable entry point; may return null when no row matched.
        boolean[] $jacocoInit = $jacocoInit();
        ContainerEntryFile entry = queryEntry();
        $jacocoInit[33] = true;
        return entry;
    }
}
