/*
 * Runs a prepared query on the owning DAO's database and maps every result row into a
 * ContainerEntryFile, returning them as a list. call() is the entry point, so the work can be
 * handed to whatever runs Callables; it delegates to queryEntries. queryEntries resolves column
 * positions by name once, walks the cursor row by row, and closes the cursor and releases the
 * statement on both success and failure. Because release hands the RoomSQLiteQuery back to Room,
 * each instance supports a single call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContainerEntryFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$10 implements Callable {
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-7151474149930377435L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$10", 35);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Owning DAO, used only to reach its database through the static accessor.
     */
    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;
    /**
     * Prepared query whose arguments the caller has already bound; this object releases it at the
     * end of queryEntries.
     */
    final RoomSQLiteQuery statement;

    ContainerEntryFileDao_Impl$10(ContainerEntryFileDao_Impl dao, RoomSQLiteQuery statement) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        $jacocoInit[0] = true;
    }

    /**
     * Columns are looked up by name, so the query may select them in any order. It must include
     * all seven, or getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
     */
    public List<ContainerEntryFile> queryEntries() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Runs the statement against the DAO's database.
        Cursor _cursor = DBUtil.query(ContainerEntryFileDao_Impl.database(this.dao), this.statement, false, null);
        List<ContainerEntryFile> _result;
        try {
            $jacocoInit[1] = true;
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
            // Presizes the list to the row count; an empty result yields an empty list, never
            // null.
            _result = new ArrayList<>(_cursor.getCount());
            $jacocoInit[9] = true;
            // The cursor starts before the first row, so each moveToNext reads exactly one row;
            // three rows give three items in cursor order.
            while (_cursor.moveToNext()) {
                $jacocoInit[10] = true;
                ContainerEntryFile _item = new ContainerEntryFile();
                $jacocoInit[11] = true;
                long _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
                $jacocoInit[12] = true;
                _item.setCefUid(_tmpCefUid);
                $jacocoInit[13] = true;
                String _tmpCefMd5;
                // isNull is checked first so an SQL NULL becomes a Java null string.
                if (_cursor.isNull(_cursorIndexOfCefMd5)) {
                    _tmpCefMd5 = null;
                    $jacocoInit[14] = true;
                } else {
                    _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
                    $jacocoInit[15] = true;
                }
                _item.setCefMd5(_tmpCefMd5);
                $jacocoInit[16] = true;
                String _tmpCefPath;
                if (_cursor.isNull(_cursorIndexOfCefPath)) {
                    _tmpCefPath = null;
                    $jacocoInit[17] = true;
                } else {
                    _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
                    $jacocoInit[18] = true;
                }
                _item.setCefPath(_tmpCefPath);
                $jacocoInit[19] = true;
                // Numeric columns are read without a null check; an SQL NULL in them reads back as
                // 0.
                long _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
                $jacocoInit[20] = true;
                _item.setCeTotalSize(_tmpCeTotalSize);
                $jacocoInit[21] = true;
                long _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
                $jacocoInit[22] = true;
                _item.setCeCompressedSize(_tmpCeCompressedSize);
                $jacocoInit[23] = true;
                int _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
                $jacocoInit[24] = true;
                _item.setCompression(_tmpCompression);
                $jacocoInit[25] = true;
                long _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                $jacocoInit[26] = true;
                _item.setLastModified(_tmpLastModified);
                $jacocoInit[27] = true;
                _result.add(_item);
                $jacocoInit[28] = true;
            }
        } catch (Throwable e) {
            // On any failure the cursor is closed and the statement released before the original
            // error is rethrown, so neither is left open.
            _cursor.close();
            $jacocoInit[32] = true;
            this.statement.release();
            $jacocoInit[33] = true;
            throw e;
        }
        $jacocoInit[29] = true;
        // Success path performs the same two cleanup steps in the same order as the failure path,
        // then returns the list.
        _cursor.close();
        $jacocoInit[30] = true;
        this.statement.release();
        $jacocoInit[31] = true;
        return _result;
    }

    @Override
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        List<ContainerEntryFile> entries = queryEntries();
        $jacocoInit[34] = true;
        return entries;
    }
}
