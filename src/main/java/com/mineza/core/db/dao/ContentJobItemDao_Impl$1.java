/*
 * Supplies the SQL and parameter binding that Room's EntityInsertionAdapter uses to write a
 * ContentJobItem row. createQuery gives an INSERT with 23 placeholders, and bind fills them in
 * column-list order from the entity's getters. The adapter base class prepares the statement from
 * createQuery and then calls bind for each entity it inserts, so the two methods must agree on
 * position and count. Booleans are stored as 1 or 0, and null strings are stored as SQL NULL.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentJobItem;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$1 extends EntityInsertionAdapter {
    /**
     * Coverage probe flags for this class, filled lazily by $jacocoInit and shared by all
     * instances.
     */
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;

    ContentJobItemDao_Impl$1(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an error instead of replacing or skipping the row. nullif(?, 0) turns a cjiUid of 0 into
        // NULL, so if cjiUid is the table's integer primary key SQLite assigns a fresh id, while a
        // nonzero uid is inserted as given.
        return "INSERT OR ABORT INTO `ContentJobItem` (`cjiUid`,`cjiJobUid`,`sourceUri`,`cjiIsLeaf`,`cjiContentEntryUid`,`cjiParentContentEntryUid`,`cjiContainerUid`,`cjiItemProgress`,`cjiItemTotal`,`cjiRecursiveProgress`,`cjiRecursiveTotal`,`cjiStatus`,`cjiRecursiveStatus`,`cjiConnectivityNeeded`,`cjiPluginId`,`cjiAttemptCount`,`cjiParentCjiUid`,`cjiServerJobId`,`cjiStartTime`,`cjiFinishTime`,`cjiUploadSessionUid`,`cjiContentDeletedOnCancellation`,`cjiContainerProcessed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder indices 1 to 23 follow the column list in createQuery, so reordering one without
     * the other would write values into the wrong columns.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, ContentJobItem contentJobItem) {
        boolean[] probes = $jacocoInit();
        supportSQLiteStatement.bindLong(1, contentJobItem.getCjiUid());
        probes[2] = true;
        supportSQLiteStatement.bindLong(2, contentJobItem.getCjiJobUid());
        probes[3] = true;
        // A null source uri is bound as SQL NULL rather than passed to bindString.
        if (contentJobItem.getSourceUri() == null) {
            probes[4] = true;
            supportSQLiteStatement.bindNull(3);
            probes[5] = true;
        } else {
            supportSQLiteStatement.bindString(3, contentJobItem.getSourceUri());
            probes[6] = true;
        }
        // flag holds the 1 or 0 stored for each boolean column. It starts at 0, so only the true
        // case is set here; later booleans assign both branches because flag may still be 1 from
        // an earlier column.
        int flag = 0;
        if (contentJobItem.getCjiIsLeaf()) {
            probes[7] = true;
            flag = 1;
        } else {
            probes[8] = true;
        }
        probes[9] = true;
        supportSQLiteStatement.bindLong(4, flag);
        probes[10] = true;
        supportSQLiteStatement.bindLong(5, contentJobItem.getCjiContentEntryUid());
        probes[11] = true;
        supportSQLiteStatement.bindLong(6, contentJobItem.getCjiParentContentEntryUid());
        probes[12] = true;
        supportSQLiteStatement.bindLong(7, contentJobItem.getCjiContainerUid());
        probes[13] = true;
        supportSQLiteStatement.bindLong(8, contentJobItem.getCjiItemProgress());
        probes[14] = true;
        supportSQLiteStatement.bindLong(9, contentJobItem.getCjiItemTotal());
        probes[15] = true;
        supportSQLiteStatement.bindLong(10, contentJobItem.getCjiRecursiveProgress());
        probes[16] = true;
        supportSQLiteStatement.bindLong(11, contentJobItem.getCjiRecursiveTotal());
        probes[17] = true;
        supportSQLiteStatement.bindLong(12, contentJobItem.getCjiStatus());
        probes[18] = true;
        supportSQLiteStatement.bindLong(13, contentJobItem.getCjiRecursiveStatus());
        probes[19] = true;
        if (contentJobItem.getCjiConnectivityNeeded()) {
            probes[20] = true;
            flag = 1;
        } else {
            probes[21] = true;
            flag = 0;
        }
        probes[22] = true;
        supportSQLiteStatement.bindLong(14, flag);
        probes[23] = true;
        supportSQLiteStatement.bindLong(15, contentJobItem.getCjiPluginId());
        probes[24] = true;
        supportSQLiteStatement.bindLong(16, contentJobItem.getCjiAttemptCount());
        probes[25] = true;
        supportSQLiteStatement.bindLong(17, contentJobItem.getCjiParentCjiUid());
        probes[26] = true;
        supportSQLiteStatement.bindLong(18, contentJobItem.getCjiServerJobId());
        probes[27] = true;
        supportSQLiteStatement.bindLong(19, contentJobItem.getCjiStartTime());
        probes[28] = true;
        supportSQLiteStatement.bindLong(20, contentJobItem.getCjiFinishTime());
        probes[29] = true;
        // The upload session uid gets the same null handling as sourceUri, at index 21.
        if (contentJobItem.getCjiUploadSessionUid() == null) {
            probes[30] = true;
            supportSQLiteStatement.bindNull(21);
            probes[31] = true;
        } else {
            supportSQLiteStatement.bindString(21, contentJobItem.getCjiUploadSessionUid());
            probes[32] = true;
        }
        if (contentJobItem.getCjiContentDeletedOnCancellation()) {
            probes[33] = true;
            flag = 1;
        } else {
            probes[34] = true;
            flag = 0;
        }
        probes[35] = true;
        supportSQLiteStatement.bindLong(22, flag);
        probes[36] = true;
        if (contentJobItem.getCjiContainerProcessed()) {
            probes[37] = true;
            flag = 1;
        } else {
            probes[38] = true;
            flag = 0;
        }
        probes[39] = true;
        supportSQLiteStatement.bindLong(23, flag);
        probes[40] = true;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object value) {
        boolean[] probes = $jacocoInit();
        // This is the untyped override the adapter base class calls. It casts to ContentJobItem,
        // so passing any other object type raises ClassCastException.
        bind(supportSQLiteStatement, (ContentJobItem) value);
        probes[41] = true;
    }

    /**
     * Fetches the array of 42 probe flags from JaCoCo on first use and caches it in $jacocoData so
     * later calls skip the lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(1746408510892697676L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$1", 42);
        $jacocoData = probes;
        return probes;
    }
}
