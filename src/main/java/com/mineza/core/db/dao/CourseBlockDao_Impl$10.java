package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Inserts a whole list of CourseBlock entities inside one transaction, so either every row commits
 * or none does.
 */
class CourseBlockDao_Impl$10 implements Callable {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl this$0;
    final List val$entityList;

    CourseBlockDao_Impl$10(CourseBlockDao_Impl this$0, List entityList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.val$entityList = entityList;
        $jacocoInit[0] = true;
    }

    /**
     * Untyped Callable entry point that delegates to call_2 and returns Unit.
     */
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit unit = call_2();
        $jacocoInit[6] = true;
        return unit;
    }

    public Unit call_2() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Without setTransactionSuccessful, endTransaction rolls back. A failure on any element
        // therefore undoes earlier inserts from the same list before the exception is rethrown.
        CourseBlockDao_Impl.access$000(this.this$0).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[1] = true;
            CourseBlockDao_Impl.access$300(this.this$0).handleMultiple(this.val$entityList);
            $jacocoInit[2] = true;
            CourseBlockDao_Impl.access$000(this.this$0).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            CourseBlockDao_Impl.access$000(this.this$0).endTransaction();
            $jacocoInit[5] = true;
            throw e;
        }
        $jacocoInit[3] = true;
        CourseBlockDao_Impl.access$000(this.this$0).endTransaction();
        $jacocoInit[4] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1433805224438312277L, "com/mineza/core/db/dao/CourseBlockDao_Impl$10", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
