/*
 * Inserts a list of auth entities in one database transaction through the DAO's insertion adapter,
 * as a Callable whose result is Unit. call delegates to insertAll, which begins the transaction,
 * inserts, marks it successful and ends it. On any throwable it ends the transaction without
 * marking it and rethrows.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonAuth2Dao_Impl$5 implements Callable {
    private static transient boolean[] $jacocoData;
    final PersonAuth2Dao_Impl dao;
    /**
     * The whole list goes to the adapter in a single insert call, so either all rows commit or
     * none do.
     */
    final List auths;

    PersonAuth2Dao_Impl$5(final PersonAuth2Dao_Impl dao, final List auths) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.auths = auths;
        probes[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = insertAll();
        probes[6] = true;
        return result;
    }

    public Unit insertAll() throws Exception {
        Unit result;
        boolean[] probes = $jacocoInit();
        PersonAuth2Dao_Impl.database(this.dao).beginTransaction();
        try {
            probes[1] = true;
            PersonAuth2Dao_Impl.insertionAdapter(this.dao).insert(this.auths);
            probes[2] = true;
            PersonAuth2Dao_Impl.database(this.dao).setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Ending without setTransactionSuccessful rolls the transaction back, and ending it
            // here keeps it from staying open after the throw.
            PersonAuth2Dao_Impl.database(this.dao).endTransaction();
            probes[5] = true;
            throw e;
        }
        probes[3] = true;
        PersonAuth2Dao_Impl.database(this.dao).endTransaction();
        probes[4] = true;
        return result;
    }

    /**
     * Fetches the JaCoCo probe array once, sized 7 for indexes 0 to 6, and caches it in the static
     * field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(7972592949739115989L, "com/mineza/core/db/dao/PersonAuth2Dao_Impl$5", 7);
        $jacocoData = probes;
        return probes;
    }
}
