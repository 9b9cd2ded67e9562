/*
 * Executes the dao's replicate-on-change statement once inside its own transaction and returns
 * Unit, with call() forwarding to callInTransaction. No parameters are bound, so the statement
 * runs exactly as the dao prepared it.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseBlockDao_Impl$13 implements Callable {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl dao;

    CourseBlockDao_Impl$13(CourseBlockDao_Impl dao) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit result = callInTransaction();
        $jacocoInit[9] = true;
        return result;
    }

    public Unit callInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // The statement is borrowed from the dao and must be released after endTransaction on
        // every path. The success path below and the catch block each do so.
        SupportSQLiteStatement _stmt = CourseBlockDao_Impl.replicateOnChangeStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        CourseBlockDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[2] = true;
            // The insert result is ignored, so only an exception signals failure.
            _stmt.executeInsert();
            $jacocoInit[3] = true;
            CourseBlockDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // Ending the transaction unmarked rolls back whatever the insert wrote, and the
            // exception is then rethrown.
            CourseBlockDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[7] = true;
            CourseBlockDao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
            $jacocoInit[8] = true;
            throw e;
        }
        $jacocoInit[4] = true;
        CourseBlockDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[5] = true;
        CourseBlockDao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
        $jacocoInit[6] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7353110166883038645L, "com/mineza/core/db/dao/CourseBlockDao_Impl$13", 10);
            $jacocoData = probes;
        }
        return probes;
    }
}
