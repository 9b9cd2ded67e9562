/*
 * Wraps a single-entity update as a Callable. call() forwards to callInTransaction, which opens a
 * transaction on the dao's database, passes the entity to the dao's update adapter, marks the
 * transaction successful and ends it. The Integer result is boxed into the Object that call
 * returns.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.CourseBlock;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Updates one CourseBlock in its own transaction and returns the count produced by the handle
 * call.
 */
class CourseBlockDao_Impl$11 implements Callable {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl dao;
    final CourseBlock entity;

    CourseBlockDao_Impl$11(CourseBlockDao_Impl dao, CourseBlock entity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.entity = entity;
        $jacocoInit[0] = true;
    }

    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Integer result = callInTransaction();
        $jacocoInit[8] = true;
        return result;
    }

    public Integer callInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // handle returns the number of rows it changed. With one entity, _total ends as 1 when a
        // row with its key exists and as 0 when none does.
        int _total = 0;
        $jacocoInit[1] = true;
        CourseBlockDao_Impl.database(this.dao).beginTransaction();
        Integer result;
        try {
            $jacocoInit[2] = true;
            _total += CourseBlockDao_Impl.updateAdapter(this.dao).handle(this.entity);
            $jacocoInit[3] = true;
            CourseBlockDao_Impl.database(this.dao).setTransactionSuccessful();
            $jacocoInit[4] = true;
            result = _total;
        } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, so the update is
            // rolled back and the original exception propagates unchanged.
            CourseBlockDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[7] = true;
            throw e;
        }
        // This point is reached only after setTransactionSuccessful, so this endTransaction
        // commits the update before the count is returned.
        $jacocoInit[5] = true;
        CourseBlockDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[6] = true;
        return result;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6203222835482727508L, "com/mineza/core/db/dao/CourseBlockDao_Impl$11", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
