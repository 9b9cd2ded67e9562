/*
 * Sets the active flag and change time of one CourseBlock, chosen by cbUid, inside a transaction,
 * as a Callable that returns Unit. callInTransaction borrows the dao's update statement and binds
 * the three values. It runs the statement with executeUpdateDelete, then releases it after the
 * transaction ends, whether the transaction commits or fails.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseBlockDao_Impl$14 implements Callable {
    private static transient boolean[] $jacocoData;
    final boolean active;
    final long changeTime;
    final long cbUid;
    final CourseBlockDao_Impl dao;

    CourseBlockDao_Impl$14(CourseBlockDao_Impl dao, boolean active, long changeTime, long cbUid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.active = active;
        this.changeTime = changeTime;
        this.cbUid = cbUid;
        $jacocoInit[0] = true;
    }

    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit result = callInTransaction();
        $jacocoInit[14] = true;
        return result;
    }

    public Unit callInTransaction() throws Exception {
        // The flag is stored as 1 or 0. For example, active=false, changeTime=500 and cbUid=7 bind
        // 0, 500 and 7 to placeholders 1, 2 and 3, in that order.
        int activeValue;
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement _stmt = CourseBlockDao_Impl.updateActiveByUidStatement(this.dao).acquire();
        if (this.active) {
            $jacocoInit[1] = true;
            activeValue = 1;
        } else {
            activeValue = 0;
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
        _stmt.bindLong(1, activeValue);
        $jacocoInit[4] = true;
        _stmt.bindLong(2, this.changeTime);
        $jacocoInit[5] = true;
        _stmt.bindLong(3, this.cbUid);
        $jacocoInit[6] = true;
        CourseBlockDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[7] = true;
            // The affected row count is discarded, so a cbUid that matches no row changes nothing
            // and raises no error.
            _stmt.executeUpdateDelete();
            $jacocoInit[8] = true;
            CourseBlockDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // Rolls back by ending the transaction without success. The statement is then released
            // before the exception is rethrown, so it stays available to later calls.
            CourseBlockDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[12] = true;
            CourseBlockDao_Impl.updateActiveByUidStatement(this.dao).release(_stmt);
            $jacocoInit[13] = true;
            throw e;
        }
        $jacocoInit[9] = true;
        CourseBlockDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[10] = true;
        CourseBlockDao_Impl.updateActiveByUidStatement(this.dao).release(_stmt);
        $jacocoInit[11] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8752140919476138249L, "com/mineza/core/db/dao/CourseBlockDao_Impl$14", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
