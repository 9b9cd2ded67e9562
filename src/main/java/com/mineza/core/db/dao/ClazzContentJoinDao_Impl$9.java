/*
 * Sets the active flag and last-change time on every ClazzContentJoin row whose content entry uid
 * is in the caller's list, all in one transaction. The length of the IN list depends on the size
 * of that list. So the SQL text is built on each call with one placeholder per item and compiled
 * fresh, instead of coming from a shared statement holder. Parameters are bound in order: flag,
 * then time, then the uids. The update runs inside a transaction that is rolled back if it throws.
 */
package com.mineza.core.db.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzContentJoinDao_Impl$9 implements Callable {
    private static transient boolean[] $jacocoData;
    final ClazzContentJoinDao_Impl dao;
    /**
     * Written to ccjLct for each matched row.
     */
    final long changedTime;
    /**
     * Content entry uids, each cast to Long when bound, so elements must be Long or null; the
     * list's size at call time fixes the placeholder count.
     */
    final List selectedItem;
    final boolean toggleVisibility;

    ClazzContentJoinDao_Impl$9(final ClazzContentJoinDao_Impl dao, final List selectedItem, final boolean toggleVisibility, final long changedTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.selectedItem = selectedItem;
        this.toggleVisibility = toggleVisibility;
        this.changedTime = changedTime;
        $jacocoInit[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit result = updateVisibility();
        $jacocoInit[32] = true;
        return result;
    }

    public Unit updateVisibility() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder builder = StringUtil.newStringBuilder();
        $jacocoInit[1] = true;
        builder.append("UPDATE ClazzContentJoin ");
        $jacocoInit[2] = true;
        builder.append("\n");
        $jacocoInit[3] = true;
        builder.append("                       SET ccjActive = ");
        $jacocoInit[4] = true;
        builder.append("?");
        $jacocoInit[5] = true;
        builder.append(", ");
        $jacocoInit[6] = true;
        builder.append("\n");
        $jacocoInit[7] = true;
        builder.append("                           ccjLct = ");
        $jacocoInit[8] = true;
        builder.append("?");
        $jacocoInit[9] = true;
        builder.append(" ");
        $jacocoInit[10] = true;
        builder.append("\n");
        $jacocoInit[11] = true;
        builder.append("                     WHERE ccjContentEntryUid IN (");
        $jacocoInit[12] = true;
        int size = this.selectedItem.size();
        $jacocoInit[13] = true;
        // For a list of three uids this appends ?,?,? and gives WHERE ccjContentEntryUid IN
        // (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        $jacocoInit[14] = true;
        builder.append(")");
        $jacocoInit[15] = true;
        String sql = builder.toString();
        $jacocoInit[16] = true;
        SupportSQLiteStatement stmt = ClazzContentJoinDao_Impl.database(this.dao).compileStatement(sql);
        int activeFlag;
        // True stores 1 and false stores 0 in ccjActive.
        if (this.toggleVisibility) {
            $jacocoInit[17] = true;
            activeFlag = 1;
        } else {
            activeFlag = 0;
            $jacocoInit[18] = true;
        }
        $jacocoInit[19] = true;
        stmt.bindLong(1, activeFlag);
        $jacocoInit[20] = true;
        stmt.bindLong(2, this.changedTime);
        // Uid placeholders start at 3 because 1 and 2 hold the flag and time; uids [10, null, 12]
        // bind 10 at 3, NULL at 4 and 12 at 5.
        int argIndex = 3;
        $jacocoInit[21] = true;
        Iterator iterator = this.selectedItem.iterator();
        $jacocoInit[22] = true;
        while (iterator.hasNext()) {
            Long item = (Long) iterator.next();
            // A null uid is bound as SQL NULL, which an IN comparison never matches.
            if (item == null) {
                $jacocoInit[23] = true;
                stmt.bindNull(argIndex);
                $jacocoInit[24] = true;
            } else {
                stmt.bindLong(argIndex, item.longValue());
                $jacocoInit[25] = true;
            }
            argIndex++;
            $jacocoInit[26] = true;
        }
        ClazzContentJoinDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[27] = true;
            stmt.executeUpdateDelete();
            $jacocoInit[28] = true;
            ClazzContentJoinDao_Impl.database(this.dao).setTransactionSuccessful();
        } catch (Throwable e) {
            ClazzContentJoinDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[31] = true;
            throw e;
        }
        $jacocoInit[29] = true;
        ClazzContentJoinDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[30] = true;
        return Unit.INSTANCE;
    }

    /**
     * Fetches the 33-slot coverage probe array once and caches it statically; every method marks
     * its slots as it runs.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1304557780673118531L, "com/mineza/core/db/dao/ClazzContentJoinDao_Impl$9", 33);
        $jacocoData = probes;
        return probes;
    }
}
