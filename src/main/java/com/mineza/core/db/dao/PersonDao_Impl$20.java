/*
 * Maps at most one row of a Room query into a PersonUidAndPasswordHash, or returns null when the
 * query yields no row. Columns are read by position, so the query's select order must match
 * indices 0 to 4. The cursor is closed and the query released on both the normal path and the
 * error path, after which the query must not be reused.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonDao_Impl$20 implements Callable {
    private static transient boolean[] $jacocoData;

    final RoomSQLiteQuery statement;
    final PersonDao_Impl dao;

    PersonDao_Impl$20(final PersonDao_Impl dao, final RoomSQLiteQuery statement) {
        boolean[] jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        jacocoInit[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] jacocoInit = $jacocoInit();
        PersonDao.PersonUidAndPasswordHash result = queryUidAndPasswordHash();
        jacocoInit[26] = true;
        return result;
    }

    /**
     * Only the first row is mapped, and any further rows are ignored.
     */
    public PersonDao.PersonUidAndPasswordHash queryUidAndPasswordHash() throws Exception {
        PersonDao.PersonUidAndPasswordHash result;
        boolean[] probes = $jacocoInit();
        // admin is declared before the cursor opens and starts false. It becomes true only if
        // column 1 holds a nonzero value.
        boolean admin = false;
        Cursor cursor = DBUtil.query(PersonDao_Impl.database(this.dao), this.statement, false, null);
        try {
            probes[1] = true;
            probes[2] = true;
            // Columns by position: personUid, admin, firstNames, lastName, passwordHash
            if (cursor.moveToFirst()) {
                probes[3] = true;
                result = new PersonDao.PersonUidAndPasswordHash();
                probes[4] = true;
                long personUid = cursor.getLong(0);
                probes[5] = true;
                result.setPersonUid(personUid);
                probes[6] = true;
                int adminValue = cursor.getInt(1);
                // Any nonzero integer counts as admin: 1 or 2 both give true, and only 0 gives
                // false.
                if (adminValue != 0) {
                    probes[7] = true;
                    admin = true;
                } else {
                    probes[8] = true;
                }
                probes[9] = true;
                result.setAdmin(admin);
                probes[10] = true;
                String firstNames;
                // Text columns 2 to 4 are checked with isNull first, so an SQL NULL becomes a Java
                // null on the result.
                if (cursor.isNull(2)) {
                    firstNames = null;
                    probes[11] = true;
                } else {
                    firstNames = cursor.getString(2);
                    probes[12] = true;
                }
                result.setFirstNames(firstNames);
                probes[13] = true;
                String lastName;
                if (cursor.isNull(3)) {
                    lastName = null;
                    probes[14] = true;
                } else {
                    lastName = cursor.getString(3);
                    probes[15] = true;
                }
                result.setLastName(lastName);
                probes[16] = true;
                String passwordHash;
                if (cursor.isNull(4)) {
                    passwordHash = null;
                    probes[17] = true;
                } else {
                    passwordHash = cursor.getString(4);
                    probes[18] = true;
                }
                result.setPasswordHash(passwordHash);
                probes[19] = true;
            } else {
                // With no matching row the method returns null rather than an empty object, so
                // callers must check for null.
                probes[20] = true;
                result = null;
            }
        } catch (Throwable e) {
            cursor.close();
            probes[24] = true;
            this.statement.release();
            probes[25] = true;
            throw e;
        }
        probes[21] = true;
        cursor.close();
        probes[22] = true;
        this.statement.release();
        probes[23] = true;
        return result;
    }

    /**
     * Fetches and caches the 27 coverage probes for this class on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-4915824687498795578L, "com/mineza/core/db/dao/PersonDao_Impl$20", 27);
        $jacocoData = probes;
        return probes;
    }
}
