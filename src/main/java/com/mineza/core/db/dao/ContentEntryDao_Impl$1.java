/*
 * Binds ContentEntry objects to a 26-column INSERT statement for Room. Room compiles the SQL from
 * createQuery and then calls bind once per entity, so the parameter positions used in bind must
 * match the column order in that query. Null text fields become SQL NULL, booleans become 1 or 0,
 * and numeric fields go through bindLong. The $jacocoData flags are shared by all instances and
 * only record which branches ran; they never change what is written.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntry;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentEntryDao_Impl$1 extends EntityInsertionAdapter<ContentEntry> {
    /**
     * One probe array serves every instance. Being transient keeps it out of serialization, and it
     * stays null until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    final ContentEntryDao_Impl dao;

    ContentEntryDao_Impl$1(ContentEntryDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    /**
     * OR ABORT means that a row breaking a constraint, such as a duplicate key, makes the insert
     * fail with an exception instead of replacing or skipping the row.
     */
    public String createQuery() {
        $jacocoInit()[1] = true;
        return "INSERT OR ABORT INTO `ContentEntry` (`contentEntryUid`,`title`,`description`,`entryId`,`author`,`publisher`,`licenseType`,`licenseName`,`licenseUrl`,`sourceUrl`,`thumbnailUrl`,`lastModified`,`primaryLanguageUid`,`languageVariantUid`,`contentFlags`,`leaf`,`publik`,`ceInactive`,`completionCriteria`,`minScore`,`contentTypeFlag`,`contentOwner`,`contentEntryLocalChangeSeqNum`,`contentEntryMasterChangeSeqNum`,`contentEntryLastChangedBy`,`contentEntryLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        boolean flag;
        boolean[] probes = $jacocoInit();
        // Position 1 feeds nullif(?, 0) in the query, so a uid of 0 is stored as NULL while a uid
        // of 42 is stored as 42.
        stmt.bindLong(1, value.getContentEntryUid());
        probes[2] = true;
        // Each nullable string column is checked for null first and given bindNull, so a missing
        // title binds SQL NULL at position 2 rather than passing null to bindString.
        if (value.getTitle() == null) {
            probes[3] = true;
            stmt.bindNull(2);
            probes[4] = true;
        } else {
            stmt.bindString(2, value.getTitle());
            probes[5] = true;
        }
        if (value.getDescription() == null) {
            probes[6] = true;
            stmt.bindNull(3);
            probes[7] = true;
        } else {
            stmt.bindString(3, value.getDescription());
            probes[8] = true;
        }
        if (value.getEntryId() == null) {
            probes[9] = true;
            stmt.bindNull(4);
            probes[10] = true;
        } else {
            stmt.bindString(4, value.getEntryId());
            probes[11] = true;
        }
        if (value.getAuthor() == null) {
            probes[12] = true;
            stmt.bindNull(5);
            probes[13] = true;
        } else {
            stmt.bindString(5, value.getAuthor());
            probes[14] = true;
        }
        if (value.getPublisher() == null) {
            probes[15] = true;
            stmt.bindNull(6);
            probes[16] = true;
        } else {
            stmt.bindString(6, value.getPublisher());
            probes[17] = true;
        }
        // licenseType is numeric, so it goes to position 7 as a long with no null check.
        stmt.bindLong(7, value.getLicenseType());
        probes[18] = true;
        if (value.getLicenseName() == null) {
            probes[19] = true;
            stmt.bindNull(8);
            probes[20] = true;
        } else {
            stmt.bindString(8, value.getLicenseName());
            probes[21] = true;
        }
        if (value.getLicenseUrl() == null) {
            probes[22] = true;
            stmt.bindNull(9);
            probes[23] = true;
        } else {
            stmt.bindString(9, value.getLicenseUrl());
            probes[24] = true;
        }
        if (value.getSourceUrl() == null) {
            probes[25] = true;
            stmt.bindNull(10);
            probes[26] = true;
        } else {
            stmt.bindString(10, value.getSourceUrl());
            probes[27] = true;
        }
        if (value.getThumbnailUrl() == null) {
            probes[28] = true;
            stmt.bindNull(11);
            probes[29] = true;
        } else {
            stmt.bindString(11, value.getThumbnailUrl());
            probes[30] = true;
        }
        // Positions 12 through 15 take numeric fields widened to long, in the same order as
        // lastModified through contentFlags in the column list.
        stmt.bindLong(12, value.getLastModified());
        probes[31] = true;
        stmt.bindLong(13, value.getPrimaryLanguageUid());
        probes[32] = true;
        stmt.bindLong(14, value.getLanguageVariantUid());
        probes[33] = true;
        stmt.bindLong(15, value.getContentFlags());
        probes[34] = true;
        // SQLite stores booleans as integers, so a true leaf binds 1 and a false one binds 0 at
        // position 16. publik and ceInactive follow the same pattern at 17 and 18.
        if (value.getLeaf()) {
            probes[35] = true;
            flag = true;
        } else {
            probes[36] = true;
            flag = false;
        }
        probes[37] = true;
        stmt.bindLong(16, flag ? 1 : 0);
        probes[38] = true;
        if (value.getPublik()) {
            probes[39] = true;
            flag = true;
        } else {
            probes[40] = true;
            flag = false;
        }
        probes[41] = true;
        stmt.bindLong(17, flag ? 1 : 0);
        probes[42] = true;
        if (value.getCeInactive()) {
            probes[43] = true;
            flag = true;
        } else {
            probes[44] = true;
            flag = false;
        }
        probes[45] = true;
        stmt.bindLong(18, flag ? 1 : 0);
        probes[46] = true;
        // Positions 19 to 26 are all numeric and are bound in the order of the remaining names in
        // the column list.
        stmt.bindLong(19, value.getCompletionCriteria());
        probes[47] = true;
        stmt.bindLong(20, value.getMinScore());
        probes[48] = true;
        stmt.bindLong(21, value.getContentTypeFlag());
        probes[49] = true;
        stmt.bindLong(22, value.getContentOwner());
        probes[50] = true;
        stmt.bindLong(23, value.getContentEntryLocalChangeSeqNum());
        probes[51] = true;
        stmt.bindLong(24, value.getContentEntryMasterChangeSeqNum());
        probes[52] = true;
        stmt.bindLong(25, value.getContentEntryLastChangedBy());
        probes[53] = true;
        // Position 26 is the last placeholder. Adding a column means extending both the query and
        // this sequence at matching positions.
        stmt.bindLong(26, value.getContentEntryLct());
        probes[54] = true;
    }

    // Lazily fetches this class's coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        // Asks the coverage runtime for a 56-slot flag array tied to this class name. Caching it
        // in $jacocoData lets later calls return it directly.
        boolean[] probes = Offline.getProbes(-6299407280842500055L, "com/mineza/core/db/dao/ContentEntryDao_Impl$1", 56);
        $jacocoData = probes;
        return probes;
    }
}
