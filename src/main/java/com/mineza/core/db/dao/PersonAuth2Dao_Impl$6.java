/*
 * Inserts one auth entity inside a transaction through the DAO's replace insertion adapter and
 * returns the row id the adapter reports, boxed as a Long. The transaction is marked successful
 * only after the insert returns. A throwable ends it unmarked and is rethrown.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.PersonAuth2;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonAuth2Dao_Impl$6 implements Callable {
    private static transient boolean[] $jacocoData;
    final PersonAuth2Dao_Impl dao;
    final PersonAuth2 auth;

    PersonAuth2Dao_Impl$6(final PersonAuth2Dao_Impl dao, final PersonAuth2 auth) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.auth = auth;
        probes[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Long result = insert();
        probes[7] = true;
        return result;
    }

    public Long insert() throws Exception {
        long _result;
        boolean[] probes = $jacocoInit();
        PersonAuth2Dao_Impl.database(this.dao).beginTransaction();
        try {
            probes[1] = true;
            // The id goes into a primitive local so it outlives the try block, and it is boxed
            // only after the transaction ends.
            _result = PersonAuth2Dao_Impl.replaceInsertionAdapter(this.dao).insertAndReturnId(this.auth);
            probes[2] = true;
            PersonAuth2Dao_Impl.database(this.dao).setTransactionSuccessful();
            probes[3] = true;
        } catch (Throwable e) {
            // The transaction was never marked successful, so ending it here rolls the insert back
            // before the throwable propagates to the caller of call.
            PersonAuth2Dao_Impl.database(this.dao).endTransaction();
            probes[6] = true;
            throw e;
        }
        probes[4] = true;
        PersonAuth2Dao_Impl.database(this.dao).endTransaction();
        probes[5] = true;
        return Long.valueOf(_result);
    }

    /**
     * The probe array holds 8 entries, indexes 0 to 7, and is fetched from JaCoCo only on the
     * first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(7132489775191950725L, "com/mineza/core/db/dao/PersonAuth2Dao_Impl$6", 8);
        $jacocoData = probes;
        return probes;
    }
}
