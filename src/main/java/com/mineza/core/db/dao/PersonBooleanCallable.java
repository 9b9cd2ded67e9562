/*
 * Runs a prepared Room query and turns the first column of its first row into a Boolean: a nonzero
 * integer gives true, zero gives false, and an empty result or SQL NULL gives null. The
 * constructor only stores the DAO and statement, and call hands straight to queryBoolean. Along
 * both the normal and the failing path, queryBoolean closes the cursor and releases the statement.
 * Each step sets a coverage probe in a shared static array.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonBooleanCallable implements Callable<Boolean> {
    private static transient boolean[] $jacocoData;
    final PersonDao_Impl dao;
    /**
     * The statement is released at the end of queryBoolean, so each instance should be run only
     * once.
     */
    final RoomSQLiteQuery statement;

    PersonBooleanCallable(final PersonDao_Impl dao, final RoomSQLiteQuery statement) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        probes[0] = true;
    }

    /**
     * Delegates to queryBoolean; probe 16 is set only after it returns normally, so a thrown query
     * leaves it unset.
     */
    @Override
    public Boolean call() throws Exception {
        boolean[] probes = $jacocoInit();
        Boolean queryBoolean = queryBoolean();
        probes[16] = true;
        return queryBoolean;
    }

    public Boolean queryBoolean() throws Exception {
        boolean[] probes = $jacocoInit();
        // value changes to true only for a nonzero column; result stays null unless a non-NULL
        // column value is read.
        boolean value = false;
        Boolean result = null;
        // Room is told not to copy the cursor and is given no cancellation signal.
        Cursor cursor = DBUtil.query(PersonDao_Impl.database(this.dao), this.statement, false, null);
        try {
            probes[1] = true;
            // Only the first row matters: extra rows are ignored and an empty result returns null.
            if (cursor.moveToFirst()) {
                probes[2] = true;
                Integer column;
                if (cursor.isNull(0)) {
                    column = null;
                    probes[3] = true;
                } else {
                    column = Integer.valueOf(cursor.getInt(0));
                    probes[4] = true;
                }
                if (column == null) {
                    probes[5] = true;
                } else {
                    // Any nonzero integer counts as true: 5 gives TRUE, 0 gives FALSE, and NULL
                    // skips this block, leaving null.
                    if (column.intValue() != 0) {
                        probes[6] = true;
                        value = true;
                    } else {
                        probes[7] = true;
                    }
                    result = Boolean.valueOf(value);
                    probes[8] = true;
                }
                probes[9] = true;
            } else {
                probes[10] = true;
                result = null;
            }
        } catch (Throwable e) {
            // Failure cleanup mirrors the normal path, then the same throwable is rethrown so the
            // caller sees the query's own error.
            cursor.close();
            probes[14] = true;
            this.statement.release();
            probes[15] = true;
            throw e;
        }
        probes[11] = true;
        cursor.close();
        probes[12] = true;
        this.statement.release();
        probes[13] = true;
        return result;
    }

    // Coverage probes, fetched once per class
    private static boolean[] $jacocoInit() {
        // The array is fetched once and then cached in the static field; its 17 slots must cover
        // every index used, 0 through 16.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3138600024565666596L, "com/mineza/core/db/dao/PersonDao_Impl$22", 17);
            $jacocoData = probes;
        }
        return probes;
    }
}
