/*
 * Runs a prepared query and maps each row to a ContainerEntryFileUidAndPath holding only a uid and
 * a path. Unlike the full-entity reader, it reads columns by position, so the query must return
 * the uid as column 0 and the path as column 1. call() delegates to queryUidsAndPaths, which
 * closes the cursor and releases the statement whether mapping succeeds or fails.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$11 implements Callable {
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4911647051664198184L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$11", 18);
        $jacocoData = probes;
        return probes;
    }

    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;
    /**
     * Prepared query owned by this callable and released after its one run.
     */
    final RoomSQLiteQuery statement;

    ContainerEntryFileDao_Impl$11(ContainerEntryFileDao_Impl dao, RoomSQLiteQuery statement) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        $jacocoInit[0] = true;
    }

    public List<ContainerEntryFileUidAndPath> queryUidsAndPaths() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Cursor _cursor = DBUtil.query(ContainerEntryFileDao_Impl.database(this.dao), this.statement, false, null);
        List<ContainerEntryFileUidAndPath> _result;
        try {
            $jacocoInit[1] = true;
            $jacocoInit[2] = true;
            // One list slot per row; no rows give an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            $jacocoInit[3] = true;
            while (_cursor.moveToNext()) {
                $jacocoInit[4] = true;
                ContainerEntryFileUidAndPath _item = new ContainerEntryFileUidAndPath();
                $jacocoInit[5] = true;
                // Position 0 is read as a long without a null check, so a NULL uid arrives as 0.
                long _tmpCefUid = _cursor.getLong(0);
                $jacocoInit[6] = true;
                _item.setCefUid(_tmpCefUid);
                $jacocoInit[7] = true;
                String _tmpCefPath;
                // Position 1 may be NULL, which maps to a null path.
                if (_cursor.isNull(1)) {
                    _tmpCefPath = null;
                    $jacocoInit[8] = true;
                } else {
                    _tmpCefPath = _cursor.getString(1);
                    $jacocoInit[9] = true;
                }
                _item.setCefPath(_tmpCefPath);
                $jacocoInit[10] = true;
                _result.add(_item);
                $jacocoInit[11] = true;
            }
        } catch (Throwable e) {
            // Failure path releases both resources, then rethrows the original error.
            _cursor.close();
            $jacocoInit[15] = true;
            this.statement.release();
            $jacocoInit[16] = true;
            throw e;
        }
        $jacocoInit[12] = true;
        // Success path: close the cursor, release the statement, return the list.
        _cursor.close();
        $jacocoInit[13] = true;
        this.statement.release();
        $jacocoInit[14] = true;
        return _result;
    }

    @Override
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        List<ContainerEntryFileUidAndPath> uidsAndPaths = queryUidsAndPaths();
        $jacocoInit[17] = true;
        return uidsAndPaths;
    }
}
