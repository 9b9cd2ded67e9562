/*
 * Writes one UserSession as a new row through Room's insert adapter. Room calls createQuery to get
 * the SQL, then calls bind for each entity, which fills the thirteen placeholders in the same
 * order as the column list. A null auth value becomes SQL NULL. Every other field is bound as an
 * integer.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.UserSession;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UserSessionDao_Impl$1 extends EntityInsertionAdapter<UserSession> {

    private static transient boolean[] $jacocoData;
    final UserSessionDao_Impl dao;

    UserSessionDao_Impl$1(UserSessionDao_Impl dao, RoomDatabase database) {
        super(database);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    public String createQuery() {
        $jacocoInit()[1] = true;
        // nullif stores a uid of 0 as NULL instead of 0. OR ABORT makes a constraint conflict fail
        // this statement and undo its changes.
        return "INSERT OR ABORT INTO `UserSession` (`usUid`,`usPcsn`,`usLcsn`,`usLcb`,`usLct`,`usPersonUid`,`usClientNodeId`,`usStartTime`,`usEndTime`,`usStatus`,`usReason`,`usAuth`,`usSessionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, UserSession value) {
        boolean[] probes = $jacocoInit();
        stmt.bindLong(1, value.getUsUid());
        probes[2] = true;
        stmt.bindLong(2, value.getUsPcsn());
        probes[3] = true;
        stmt.bindLong(3, value.getUsLcsn());
        probes[4] = true;
        stmt.bindLong(4, value.getUsLcb());
        probes[5] = true;
        stmt.bindLong(5, value.getUsLct());
        probes[6] = true;
        stmt.bindLong(6, value.getUsPersonUid());
        probes[7] = true;
        stmt.bindLong(7, value.getUsClientNodeId());
        probes[8] = true;
        stmt.bindLong(8, value.getUsStartTime());
        probes[9] = true;
        stmt.bindLong(9, value.getUsEndTime());
        probes[10] = true;
        stmt.bindLong(10, value.getUsStatus());
        probes[11] = true;
        stmt.bindLong(11, value.getUsReason());
        probes[12] = true;
        // bindString does not accept null, so a missing auth is bound with bindNull; probes 13–14
        // or 15 record which branch ran.
        if (value.getUsAuth() == null) {
            probes[13] = true;
            stmt.bindNull(12);
            probes[14] = true;
        } else {
            stmt.bindString(12, value.getUsAuth());
            probes[15] = true;
        }
        stmt.bindLong(13, value.getUsSessionType());
        probes[16] = true;
    }

    private static boolean[] $jacocoInit() {
        // Gets the JaCoCo probe array on the first call and caches it in the static field, so
        // later calls return the same array; 18 is the number of probes this class uses.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8509507254720899438L, "com/mineza/core/db/dao/UserSessionDao_Impl$1", 18);
        $jacocoData = probes;
        return probes;
    }
}
