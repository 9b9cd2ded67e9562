package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Updates a whole list of CourseBlock entities inside one transaction, so either every row commits
 * or none does.
 */
class CourseBlockDao_Impl$10 implements Callable {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl dao;
    final List entityList;

    CourseBlockDao_Impl$10(CourseBlockDao_Impl dao, List entityList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.entityList = entityList;
        $jacocoInit[0] = true;
    }

    /**
     * Untyped Callable entry point that delegates to callInTransaction and returns Unit.
     */
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit unit = callInTransaction();
        $jacocoInit[6] = true;
        return unit;
    }

    public Unit callInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Without setTransactionSuccessful, endTransaction rolls back. A failure on any element
        // therefore undoes earlier updates from the same list before the exception is rethrown.
        CourseBlockDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[1] = true;
            CourseBlockDao_Impl.updateAdapter(this.dao).handleMultiple(this.entityList);
            $jacocoInit[2] = true;
            CourseBlockDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            CourseBlockDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[5] = true;
            throw e;
        }
        $jacocoInit[3] = true;
        CourseBlockDao_Impl.database(this.dao).endTransaction();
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
