/*
 * Runs a Room query for one row of score figures and maps it to a
 * ContentEntryStatementScoreProgress, or returns null when there is no row. call() delegates to
 * callScoreProgress. That method queries the database from StatementDao_Impl.database, reads
 * columns 0 to 9 by fixed position from the first row only, and in a finally block closes the
 * cursor and releases the held query, so the query is released after the first run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ScoreProgressCallable implements Callable<ContentEntryStatementScoreProgress> {

    private static transient boolean[] $jacocoData;
    final StatementDao_Impl statementDao;
    final RoomSQLiteQuery statement;

    ScoreProgressCallable(final StatementDao_Impl statementDao, final RoomSQLiteQuery statement
) {
        boolean[] jaccoInstr = $jacocoInit();
        this.statementDao = statementDao;
        this.statement = statement;
        jaccoInstr[0] = true;
    }

    @Override
    public ContentEntryStatementScoreProgress call() throws Exception {
        boolean[] jaccoInstr = $jacocoInit();
        ContentEntryStatementScoreProgress progress = this.callScoreProgress();
        jaccoInstr[33] = true;
        return progress;
    }

    public ContentEntryStatementScoreProgress callScoreProgress() throws Exception {
        boolean[] jaccoInstr = $jacocoInit();
        // false leaves the cursor uncopied and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(StatementDao_Impl.
                database(this.statementDao), this.statement, false, null);
        try {
            jaccoInstr[1] = true;
            jaccoInstr[2] = true;
            // Only the first row is read and any further rows are ignored; an empty result gives
            // null rather than an object full of zeros.
            if (_cursor.moveToFirst()) {
                final ContentEntryStatementScoreProgress _result;
                jaccoInstr[3] = true;
                _result = new
                        ContentEntryStatementScoreProgress();
                jaccoInstr[4] = true;
                // The column order differs from PersonAttemptsDataSource: here 0 is resultMax, 1
                // resultScore, 2 resultScaled, 3 progress, 4 completion flag, 5 success, 6 weight,
                // 7 and 8 content totals and 9 penalty. The query's SELECT order must match these
                // indexes, and no column is null-checked.
                _result.setResultMax(_cursor.getInt(0));
                jaccoInstr[5] = true;
                jaccoInstr[6] = true;
                _result.setResultScore(_cursor.getInt(1));
                jaccoInstr[7] = true;
                jaccoInstr[8] = true;
                _result.setResultScaled(_cursor.getFloat(2));
                jaccoInstr[9] = true;
                jaccoInstr[10] = true;
                _result.setProgress(_cursor.getInt(3));
                jaccoInstr[11] = true;
                jaccoInstr[12] = true;
                boolean _tmp;
                // Any non-zero integer counts as complete; for example, 1 or 2 gives true and 0
                // gives false.
                if (_cursor.getInt(4) != 0) {
                    jaccoInstr[13] = true;
                    _tmp = true;
                } else {
                    _tmp = false;
                    jaccoInstr[14] = true;
                }
                jaccoInstr[15] = true;
                _result.setContentComplete(_tmp);
                jaccoInstr[16] = true;
                // Narrowing the short to a byte keeps only its low 8 bits.
                _result.setSuccess((byte)_cursor.getShort(5));
                jaccoInstr[17] = true;
                jaccoInstr[18] = true;
                _result.setResultWeight(_cursor.getInt(6));
                jaccoInstr[19] = true;
                jaccoInstr[20] = true;
                _result.setTotalCompletedContent(_cursor.getInt(7));
                jaccoInstr[21] = true;
                jaccoInstr[22] = true;
                _result.setTotalContent(_cursor.getInt(8));
                jaccoInstr[23] = true;
                jaccoInstr[24] = true;
                _result.setPenalty(_cursor.getInt(9));
                jaccoInstr[25] = true;
                jaccoInstr[26] = true;
                return _result;
            } else {
                jaccoInstr[27] = true;
                return null;
            }
        } finally {
            // Runs on every exit path, so the cursor is closed and the query released even when
            // mapping throws.
            jaccoInstr[28] = true;
            _cursor.close();
            jaccoInstr[29] = true;
            statement.release();
            jaccoInstr[30] = true;
        }
    }

    /**
     * Fetches the probe array for this class once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jaccoInstr = $jacocoData;
        if (jaccoInstr == null) {
            jaccoInstr = Offline.getProbes(6748603844134909680L,
                    "com/mineza/core/db/dao/StatementDao_Impl$12", 34);
            $jacocoData = jaccoInstr;
        }
        return jaccoInstr;
    }

}
