/*
 * Runs one update on the DAO's shared prepared statement inside a transaction, using status,
 * reason, change time, person uid and exempt node id captured at construction. The statement is
 * borrowed with acquire and handed back with release in the finally block. The transaction is
 * marked successful only after the update returns, so a failing update is not committed.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UserSessionDao_Impl$10 implements Callable<Unit> {

    private static transient boolean[] $jacocoData;
    final long changeTime;
    final long exemptNodeId;
    final long personUid;
    final int reason;
    final int newStatus;
    final UserSessionDao_Impl dao;

    UserSessionDao_Impl$10(UserSessionDao_Impl dao, int newStatus, int reason, long changeTime, long personUid, long exemptNodeId) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.newStatus = newStatus;
        this.reason = reason;
        this.changeTime = changeTime;
        this.personUid = personUid;
        this.exemptNodeId = exemptNodeId;
        probes[0] = true;
    }

    public Unit call() throws Exception {
        boolean[] probes = $jacocoInit();
        // access$000 yields the database, access$500 the shared update statement
        SupportSQLiteStatement stmt = UserSessionDao_Impl.access$500(this.dao).acquire();
        probes[1] = true;
        // Six placeholders are bound in order, and newStatus fills both the first and the sixth,
        // so the SQL uses that value twice.
        stmt.bindLong(1, this.newStatus);
        probes[2] = true;
        stmt.bindLong(2, this.reason);
        probes[3] = true;
        stmt.bindLong(3, this.changeTime);
        probes[4] = true;
        stmt.bindLong(4, this.personUid);
        probes[5] = true;
        stmt.bindLong(5, this.exemptNodeId);
        probes[6] = true;
        stmt.bindLong(6, this.newStatus);
        probes[7] = true;
        UserSessionDao_Impl.access$000(this.dao).beginTransaction();
        try {
            probes[8] = true;
            stmt.executeUpdateDelete();
            probes[9] = true;
            // Reached only when executeUpdateDelete returned normally; if it throws,
            // endTransaction runs without this mark and the transaction is rolled back.
            UserSessionDao_Impl.access$000(this.dao).setTransactionSuccessful();
            // Unit.INSTANCE is the Kotlin no-value result that Callable<Unit> requires.
            Unit result = Unit.INSTANCE;
            probes[10] = true;
            return result;
        } finally {
            // Runs on both success and failure, so the transaction is always closed and the
            // statement is returned for the next caller to acquire.
            UserSessionDao_Impl.access$000(this.dao).endTransaction();
            probes[11] = true;
            UserSessionDao_Impl.access$500(this.dao).release(stmt);
            probes[12] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3282340009027064179L, "com/mineza/core/db/dao/UserSessionDao_Impl$10", 16);
        $jacocoData = probes;
        return probes;
    }
}
