/*
 * Deletes every ContainerEntryFile row whose cefUid appears in a given list, using one statement
 * run inside a transaction. deleteEntries builds an IN clause with one placeholder per list
 * element, binds each element by position and executes it. call() wraps this so the delete can run
 * as a Callable that returns Unit.
 */
package com.mineza.core.db.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$13 implements Callable {
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5816662909986003423L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$13", 24);
        $jacocoData = probes;
        return probes;
    }

    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;
    /**
     * Uids to delete; its size fixes the placeholder count and it is then iterated for binding, so
     * it must not change between those two steps.
     */
    final List uidList;

    ContainerEntryFileDao_Impl$13(ContainerEntryFileDao_Impl dao, List uidList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.uidList = uidList;
        $jacocoInit[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit unit = deleteEntries();
        $jacocoInit[23] = true;
        return unit;
    }

    public Unit deleteEntries() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // The SQL is rebuilt on each call because the placeholder count depends on the list size;
        // three uids produce WHERE cefUid IN (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        $jacocoInit[1] = true;
        _stringBuilder.append("\n");
        $jacocoInit[2] = true;
        _stringBuilder.append("        DELETE FROM ContainerEntryFile");
        $jacocoInit[3] = true;
        _stringBuilder.append("\n");
        $jacocoInit[4] = true;
        _stringBuilder.append("              WHERE cefUid IN (");
        $jacocoInit[5] = true;
        int _inputSize = this.uidList.size();
        $jacocoInit[6] = true;
        // Writes one comma-separated ? per element; an empty list gives IN (), which SQLite
        // accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        $jacocoInit[7] = true;
        _stringBuilder.append(") ");
        $jacocoInit[8] = true;
        _stringBuilder.append("\n");
        $jacocoInit[9] = true;
        _stringBuilder.append("    ");
        $jacocoInit[10] = true;
        String _sql = _stringBuilder.toString();
        $jacocoInit[11] = true;
        SupportSQLiteStatement _stmt = ContainerEntryFileDao_Impl.database(this.dao).compileStatement(_sql);
        // SQLite placeholders are 1-based, so binding starts at 1 and advances once per element,
        // whether it is null or not, keeping positions aligned.
        int _argIndex = 1;
        $jacocoInit[12] = true;
        Iterator it = this.uidList.iterator();
        $jacocoInit[13] = true;
        while (it.hasNext()) {
            Long _item = (Long) it.next();
            // A null element binds NULL; NULL never equals a value inside IN, so it deletes
            // nothing.
            if (_item == null) {
                $jacocoInit[14] = true;
                _stmt.bindNull(_argIndex);
                $jacocoInit[15] = true;
            } else {
                _stmt.bindLong(_argIndex, _item);
                $jacocoInit[16] = true;
            }
            _argIndex++;
            $jacocoInit[17] = true;
        }
        // The transaction opens only after every argument is bound.
        ContainerEntryFileDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[18] = true;
            // executeUpdateDelete returns the number of rows removed, which is discarded here.
            _stmt.executeUpdateDelete();
            $jacocoInit[19] = true;
            // The transaction is marked successful only after the delete runs, so an exception
            // skips this and endTransaction rolls the delete back.
            ContainerEntryFileDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // endTransaction runs on failure too, so the transaction is never left open; the error
            // is then rethrown.
            ContainerEntryFileDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[22] = true;
            throw e;
        }
        $jacocoInit[20] = true;
        // Success path commits by ending the transaction that was marked successful, then returns
        // Unit.
        ContainerEntryFileDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[21] = true;
        return unit;
    }
}
