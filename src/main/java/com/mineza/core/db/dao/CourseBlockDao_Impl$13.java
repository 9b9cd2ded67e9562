package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs a parameterless shared statement as an insert inside a transaction and returns Unit.
 */
class CourseBlockDao_Impl$13 implements Callable {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl this$0;

    CourseBlockDao_Impl$13(CourseBlockDao_Impl this$0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        $jacocoInit[0] = true;
    }

    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit call = call_2();
        $jacocoInit[9] = true;
        return call;
    }

    public Unit call_2() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Acquired before the transaction begins. Release follows endTransaction on both the
        // normal and the exception path, so the shared statement is always returned.
        SupportSQLiteStatement _stmt = CourseBlockDao_Impl.access$500(this.this$0).acquire();
        $jacocoInit[1] = true;
        CourseBlockDao_Impl.access$000(this.this$0).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[2] = true;
            // No arguments are bound, so the statement runs exactly as the shared holder prepared
            // it.
            _stmt.executeInsert();
            $jacocoInit[3] = true;
            CourseBlockDao_Impl.access$000(this.this$0).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            CourseBlockDao_Impl.access$000(this.this$0).endTransaction();
            $jacocoInit[7] = true;
            CourseBlockDao_Impl.access$500(this.this$0).release(_stmt);
            $jacocoInit[8] = true;
            throw e;
        }
        $jacocoInit[4] = true;
        CourseBlockDao_Impl.access$000(this.this$0).endTransaction();
        $jacocoInit[5] = true;
        CourseBlockDao_Impl.access$500(this.this$0).release(_stmt);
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
