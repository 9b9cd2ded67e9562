/*
 * Runs a prepared Room query against the dao's database and collects the first column of every
 * result row into a list of Long. The caller supplies the query object at construction. It is
 * released after the cursor closes, so each instance serves a single call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzContentJoinDao_Impl$8 implements Callable {
    private static transient boolean[] $jacocoData;
    final ClazzContentJoinDao_Impl dao;
    final RoomSQLiteQuery statement;

    ClazzContentJoinDao_Impl$8(final ClazzContentJoinDao_Impl dao, final RoomSQLiteQuery statement) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        $jacocoInit[0] = true;
    }

    public List<Long> queryUids() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Cursor cursor = DBUtil.query(ClazzContentJoinDao_Impl.database(this.dao), this.statement, false, null);
        List<Long> resultList;
        try {
            $jacocoInit[1] = true;
            // Sized from the cursor's row count so the list does not grow while it fills.
            resultList = new ArrayList<>(cursor.getCount());
            $jacocoInit[2] = true;
            while (cursor.moveToNext()) {
                $jacocoInit[3] = true;
                Long item;
                // A SQL NULL becomes a null element instead of being read as a number, so rows 5,
                // NULL, 9 yield [5, null, 9].
                if (cursor.isNull(0)) {
                    item = null;
                    $jacocoInit[4] = true;
                } else {
                    item = cursor.getLong(0);
                    $jacocoInit[5] = true;
                }
                resultList.add(item);
                $jacocoInit[6] = true;
            }
        } catch (Throwable e) {
            cursor.close();
            $jacocoInit[10] = true;
            this.statement.release();
            $jacocoInit[11] = true;
            throw e;
        }
        $jacocoInit[7] = true;
        cursor.close();
        $jacocoInit[8] = true;
        // After release the query object must not be executed again.
        this.statement.release();
        $jacocoInit[9] = true;
        return resultList;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        List<Long> result = queryUids();
        $jacocoInit[12] = true;
        return result;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8127835670754053818L, "com/mineza/core/db/dao/ClazzContentJoinDao_Impl$8", 13);
        $jacocoData = probes;
        return probes;
    }
}
