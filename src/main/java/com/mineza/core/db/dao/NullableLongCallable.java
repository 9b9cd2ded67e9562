/*
 * Runs a single-value Room query and returns the first column of the first row as a nullable Long.
 * call() delegates to callNullableLong(), which opens a cursor on the database given by
 * StatementDao_Impl.database, reads at most one value, and then closes the cursor and releases the
 * held query in a finally block. Because the query is released at the end of the run, an instance
 * serves one call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NullableLongCallable implements Callable<Long> {

    /**
     * Coverage probe array shared by all instances and filled on first use by $jacocoInit().
     */
    private static transient boolean[] $jacocoData;
    final StatementDao_Impl statementDao;
    final RoomSQLiteQuery statement;

    NullableLongCallable(final StatementDao_Impl statementDao, final RoomSQLiteQuery statement
) {
        boolean[] jaccoInstr = $jacocoInit();
        this.statementDao = statementDao;
        this.statement = statement;
        jaccoInstr[0] = true;
    }

    @Override
    public Long call() throws Exception {
        boolean[] jaccoInstr = $jacocoInit();
        Long result = this.callNullableLong();

        jaccoInstr[12] = true;
        return result;
    }

    public Long callNullableLong() throws Exception {
        boolean[] jaccoInstr = $jacocoInit();
        // false leaves the cursor uncopied and null passes no cancellation signal, so the cursor
        // reads straight from the database.
        final Cursor _cursor = DBUtil.query(StatementDao_Impl.
                database(this.statementDao), this.statement, false, null);
        try {
            jaccoInstr[1] = true;
            if (_cursor.moveToFirst()) {
                jaccoInstr[2] = true;
                final Long _result;
                // Without this check a NULL cell would go through getLong and come back as a
                // number, so callers could not tell a missing value from a real one.
                if (_cursor.isNull(0)) {
                    _result = null;
                    jaccoInstr[3] = true;
                } else {
                    _result = _cursor.getLong(0);
                    jaccoInstr[4] = true;
                }
                jaccoInstr[5] = true;

                return _result;
            } else {
                // An empty result also yields null, so null covers both "no row" and "row with a
                // NULL value".
                jaccoInstr[6] = true;
                return null;
            }
        } finally {
            // Runs on every exit path, including exceptions from the cursor, so the cursor is
            // always closed and the query always released.
            jaccoInstr[7] = true;
            _cursor.close();

            jaccoInstr[8] = true;
            statement.release();

            jaccoInstr[9] = true;
        }
    }

    /**
     * Fetches the probe array from the coverage runtime once and caches it in $jacocoData for
     * later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jaccoInstr = $jacocoData;
        if (jaccoInstr == null) {
            jaccoInstr = Offline.getProbes(804424411007676423L,
                    "com/mineza/core/db/dao/StatementDao_Impl$13", 13);
            $jacocoData = jaccoInstr;
        }
        return jaccoInstr;
    }

}
