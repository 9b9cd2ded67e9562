/*
 * Runs one prepared Room query whose first column holds a number, and returns that value from the
 * first row as a Long. It returns null when there is no row and also when the value is SQL NULL,
 * so a caller cannot tell those two cases apart. call() hands off to callUid(), which always
 * closes the cursor and releases the statement.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemUidCallable implements Callable {
    private static transient boolean[] $jacocoData;

    /**
     * Owned by this callable and released at the end of every run, so each instance serves one
     * call.
     */
    private final RoomSQLiteQuery _statement;

    private final ContentJobItemDao_Impl dao;

    ContentJobItemUidCallable(ContentJobItemDao_Impl dao, final RoomSQLiteQuery _statement) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this._statement = _statement;
        $jacocoInit[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Object uid = callUid();
        $jacocoInit[12] = true;
        return uid;
    }

    /**
     * Only column 0 is read, by position and not by name, so the query's first selected column
     * must be the wanted value.
     */
    public Long callUid() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Cursor _cursor = DBUtil.query(ContentJobItemDao_Impl.database(this.dao), this._statement, false, null);
        Long uid;
        try {
            $jacocoInit[1] = true;
            if (_cursor.moveToFirst()) {
                $jacocoInit[2] = true;
                // A row whose value is SQL NULL gives null, the same result as the empty case
                // below.
                if (_cursor.isNull(0)) {
                    uid = null;
                    $jacocoInit[3] = true;
                } else {
                    uid = Long.valueOf(_cursor.getLong(0));
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            } else {
                $jacocoInit[6] = true;
                uid = null;
            }
        } catch (Throwable e) {
            // Frees the cursor and statement before rethrowing, as the success path does.
            _cursor.close();
            $jacocoInit[10] = true;
            this._statement.release();
            $jacocoInit[11] = true;
            throw e;
        }
        $jacocoInit[7] = true;
        _cursor.close();
        $jacocoInit[8] = true;
        this._statement.release();
        $jacocoInit[9] = true;
        return uid;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Asks for 13 probes, covering indices 0 through 12.
        boolean[] probes = Offline.getProbes(8606851197238177945L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$31", 13);
        $jacocoData = probes;
        return probes;
    }
}
