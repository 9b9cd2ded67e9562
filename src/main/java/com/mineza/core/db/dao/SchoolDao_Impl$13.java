/*
 * Runs a prepared Room query and turns the first column of its first row into a nullable Boolean.
 * No row or a NULL value gives null, 0 gives false, and any other integer gives true. The cursor
 * is closed and the statement released whether the read succeeds or throws.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class SchoolDao_Impl$13 implements Callable<Boolean> {
    // Coverage probes of the JaCoCo offline instrumentation
    private static transient boolean[] $jacocoData;
    final SchoolDao_Impl dao;
    final RoomSQLiteQuery statement;

    SchoolDao_Impl$13(SchoolDao_Impl dao, RoomSQLiteQuery statement) {
        boolean[] zArr = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        zArr[0] = true;
    }

    public Boolean call() throws Exception {
        boolean[] zArr = $jacocoInit();
        // Starts false and is set true only for a nonzero value, so 0 leaves it false.
        boolean value = false;
        Boolean _result = null;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            zArr[1] = true;
            if (_cursor.moveToFirst()) {
                zArr[2] = true;
                Integer _tmp;
                // Reads by position 0, so only the first column of the projection matters and no
                // name lookup can fail.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                    zArr[3] = true;
                } else {
                    _tmp = Integer.valueOf(_cursor.getInt(0));
                    zArr[4] = true;
                }
                // A NULL value leaves _result at its initial null rather than turning it into
                // false: NULL yields null, 5 yields TRUE, and 0 yields FALSE.
                if (_tmp == null) {
                    zArr[5] = true;
                } else {
                    if (_tmp.intValue() != 0) {
                        zArr[6] = true;
                        value = true;
                    } else {
                        zArr[7] = true;
                    }
                    _result = Boolean.valueOf(value);
                    zArr[8] = true;
                }
                zArr[9] = true;
            } else {
                zArr[10] = true;
                _result = null;
            }
        } catch (Throwable th) {
            // Cleanup follows the same order as the normal exit, and then the original exception
            // propagates.
            _cursor.close();
            zArr[14] = true;
            this.statement.release();
            zArr[15] = true;
            throw th;
        }
        zArr[11] = true;
        _cursor.close();
        zArr[12] = true;
        this.statement.release();
        zArr[13] = true;
        return _result;
    }

    /**
     * Same lazy, cached probe lookup as the School query, sized 17 here.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5625281836118538970L, "com/mineza/core/db/dao/SchoolDao_Impl$13", 17);
        $jacocoData = probes;
        return probes;
    }
}
