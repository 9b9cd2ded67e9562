/*
 * Maps the rows of a paged Room query into PersonWithAttemptsSummary objects.
 * PersonAttemptsDataSourceFactory creates it as a LimitOffsetDataSource. The base class runs the
 * query page by page and passes each page's cursor to convertRows, which builds one summary per
 * row by fixed column position. Columns 7 to 16 form an embedded
 * ContentEntryStatementScoreProgress, so a person with no score data in any of them gets a null
 * score progress.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonAttemptsDataSource extends LimitOffsetDataSource<PersonWithAttemptsSummary> {
    private static transient boolean[] $jacocoData;
    /**
     * Back-reference to the creating factory; nothing in this class reads it.
     */
    final PersonAttemptsDataSourceFactory factory;

    PersonAttemptsDataSource(
        final PersonAttemptsDataSourceFactory factory,
        RoomDatabase db,
        RoomSQLiteQuery sqLiteQuery,
        boolean inTransaction,
        boolean initCountQuery,
        String... tables) {
        // The base class watches the listed tables and invalidates this source when any of them
        // change, so paging then asks the factory for a new source.
        super(db, sqLiteQuery, inTransaction, initCountQuery, tables);
        boolean[] jaccoInstr = $jacocoInit();
        this.factory = factory;
        jaccoInstr[0] = true;
    }

    @Override
    protected List<PersonWithAttemptsSummary> convertRows(Cursor cursor) {
        boolean[] jaccoInstr = $jacocoInit();
        jaccoInstr[1] = true;
        // getCount only presizes the list, and an empty page gives an empty list rather than null.
        List<PersonWithAttemptsSummary> _res = new ArrayList<PersonWithAttemptsSummary>(cursor.getCount());
        jaccoInstr[2] = true;
        while(cursor.moveToNext()) {
            jaccoInstr[3] = true;
            final PersonWithAttemptsSummary _item;
            ContentEntryStatementScoreProgress _tmpScoreProgress;
            // The embedded score progress is only created when at least one of its columns is non-null
            if (!cursor.isNull(7)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[4] = true;
            } else if (!cursor.isNull(8)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[5] = true;
            } else if (!cursor.isNull(9)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[6] = true;
            } else if (!cursor.isNull(10)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[7] = true;
            } else if (!cursor.isNull(11)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[8] = true;
            } else if (!cursor.isNull(12)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[9] = true;
            } else if (!cursor.isNull(13)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[10] = true;
            } else if (!cursor.isNull(14)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[11] = true;
            } else if (!cursor.isNull(15)) {
                _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                jaccoInstr[12] = true;
            } else {
                // This point is reached only when columns 7 to 15 are all NULL, so column 16
                // decides. For example, a person whose columns 7 to 16 are all NULL gets no score
                // progress object.
                if (cursor.isNull(16)) {
                    _tmpScoreProgress = null;
                    jaccoInstr[37] = true;
                } else {
                    _tmpScoreProgress = new ContentEntryStatementScoreProgress();
                    jaccoInstr[13] = true;
                }
            }
            if (_tmpScoreProgress != null) {
                jaccoInstr[14] = true;
                // Once the object exists, every score column is read, including NULL ones. Those
                // go through getInt or getFloat and become numbers: a row whose only non-null
                // score column is 16 still gets values for resultScore and the rest.
                _tmpScoreProgress.setResultScore(cursor.getInt(7));
                jaccoInstr[15] = true;
                jaccoInstr[16] = true;
                _tmpScoreProgress.setResultMax(cursor.getInt(8));
                jaccoInstr[17] = true;
                jaccoInstr[18] = true;
                _tmpScoreProgress.setResultScaled(cursor.getFloat(9));
                jaccoInstr[19] = true;
                jaccoInstr[20] = true;
                _tmpScoreProgress.setProgress(cursor.getInt(10));
                jaccoInstr[21] = true;
                jaccoInstr[22] = true;
                _tmpScoreProgress.setPenalty(cursor.getInt(11));
                jaccoInstr[23] = true;
                jaccoInstr[24] = true;
                _tmpScoreProgress.setResultWeight(cursor.getInt(12));
                jaccoInstr[25] = true;
                jaccoInstr[26] = true;
                jaccoInstr[cursor.getInt(13) != 0 ? 27 : 28] = true;
                jaccoInstr[29] = true;
                // Column 13 holds an integer flag, and any non-zero value means complete (for
                // example, 2 gives true).
                _tmpScoreProgress.setContentComplete(cursor.getInt(13) != 0);
                jaccoInstr[30] = true;
                // The short is narrowed to a byte, keeping only its low 8 bits, so 257 would
                // become 1.
                _tmpScoreProgress.setSuccess((byte)cursor.getShort(14));
                jaccoInstr[31] = true;
                jaccoInstr[32] = true;
                _tmpScoreProgress.setTotalCompletedContent(cursor.getInt(15));
                jaccoInstr[33] = true;
                jaccoInstr[34] = true;
                _tmpScoreProgress.setTotalContent(cursor.getInt(16));
                jaccoInstr[35] = true;
                jaccoInstr[36] = true;
            }
            _item = new PersonWithAttemptsSummary();
            jaccoInstr[38] = true;
            _item.setPersonUid(cursor.getLong(0));
            jaccoInstr[39] = true;
            jaccoInstr[40] = true;
            jaccoInstr[cursor.isNull(1) ? 41 : 42] = true;
            // Text columns 1, 2 and 18 are null-checked, so a NULL name or comment stays null
            // instead of going through getString.
            _item.setFirstNames(cursor.isNull(1) ? null : cursor.getString(1));
            jaccoInstr[43] = true;
            jaccoInstr[cursor.isNull(2) ? 44 : 45] = true;
            _item.setLastName(cursor.isNull(2) ? null : cursor.getString(2));
            jaccoInstr[46] = true;
            // Numeric columns 0 and 3 to 6 and 17 are read without null checks, so they always
            // produce a number.
            _item.setAttempts(cursor.getInt(3));
            jaccoInstr[47] = true;
            jaccoInstr[48] = true;
            _item.setStartDate(cursor.getLong(4));
            jaccoInstr[49] = true;
            jaccoInstr[50] = true;
            _item.setEndDate(cursor.getLong(5));
            jaccoInstr[51] = true;
            jaccoInstr[52] = true;
            _item.setDuration(cursor.getLong(6));
            jaccoInstr[53] = true;
            jaccoInstr[54] = true;
            _item.setFileSubmissionStatus(cursor.getInt(17));
            jaccoInstr[55] = true;
            jaccoInstr[56] = true;
            jaccoInstr[cursor.isNull(18) ? 57 : 58] = true;
            _item.setLatestPrivateComment(cursor.isNull(18) ? null : cursor.getString(18));
            jaccoInstr[59] = true;
            // Attached last; it stays null when columns 7 to 16 were all NULL.
            _item.setScoreProgress(_tmpScoreProgress);
            jaccoInstr[60] = true;
            _res.add(_item);
            jaccoInstr[61] = true;
        }
        jaccoInstr[62] = true;
        return _res;
    }

    /**
     * Fetches the probe array for this class once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jaccoInstr = $jacocoData;
        if (jaccoInstr == null) {
            jaccoInstr = Offline.getProbes(6248095162900299503L,
                    "com/mineza/core/db/dao/StatementDao_Impl$11$1", 63);
            $jacocoData = jaccoInstr;
        }
        return jaccoInstr;
    }

}
