/*
 * Turns one Report into the arguments of a single-row insert into the `Report` table. Room's
 * EntityInsertionAdapter asks createQuery for the SQL and then calls bind for each entity, so the
 * 24 placeholders in that SQL and the 24 bind positions must stay in the same order. Every method
 * also marks JaCoCo coverage probes in a static array shared by all instances.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Report;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ReportDao_Impl$1 extends EntityInsertionAdapter<Report> {
    /**
     * Coverage flags for this class, 39 slots, filled lazily by $jacocoInit; each index is set
     * true when its step runs.
     */
    private static transient boolean[] $jacocoData;

    final ReportDao_Impl reportDao;

    ReportDao_Impl$1(ReportDao_Impl reportDao, RoomDatabase database) {
        // The database is handed to the base adapter, which prepares the insert statement on it.
        super(database);
        boolean[] zArr = $jacocoInit();
        this.reportDao = reportDao;
        zArr[0] = true;
    }

    /**
     * OR ABORT makes a constraint clash fail the statement with an error rather than replace the
     * row. nullif(?, 0) turns a reportUid of 0 into NULL, which leaves the value of that column to
     * the database; a uid of 42 is inserted as 42.
     */
    public String createQuery() {
        $jacocoInit()[1] = true;
        return "INSERT OR ABORT INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportTitleId`,`reportDescId`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions are 1-based and follow the column list of createQuery: 1 is reportUid, 13 to 15
     * are the three text columns, 16 and 17 the two flags, and 24 is reportLct. Adding a column
     * means changing both places.
     */
    public void bind(SupportSQLiteStatement stmt, Report value) {
        boolean[] zArr = $jacocoInit();
        stmt.bindLong(1, value.getReportUid());
        zArr[2] = true;
        stmt.bindLong(2, value.getReportOwnerUid());
        zArr[3] = true;
        stmt.bindLong(3, value.getXAxis());
        zArr[4] = true;
        stmt.bindLong(4, value.getReportDateRangeSelection());
        zArr[5] = true;
        stmt.bindLong(5, value.getFromDate());
        zArr[6] = true;
        stmt.bindLong(6, value.getFromRelTo());
        zArr[7] = true;
        stmt.bindLong(7, value.getFromRelOffSet());
        zArr[8] = true;
        stmt.bindLong(8, value.getFromRelUnit());
        zArr[9] = true;
        stmt.bindLong(9, value.getToDate());
        zArr[10] = true;
        stmt.bindLong(10, value.getToRelTo());
        zArr[11] = true;
        stmt.bindLong(11, value.getToRelOffSet());
        zArr[12] = true;
        stmt.bindLong(12, value.getToRelUnit());
        zArr[13] = true;
        // Nullable text is bound with bindNull rather than passing null to bindString, so a null
        // title, description or series is stored as SQL NULL.
        if (value.getReportTitle() == null) {
            zArr[14] = true;
            stmt.bindNull(13);
            zArr[15] = true;
        } else {
            stmt.bindString(13, value.getReportTitle());
            zArr[16] = true;
        }
        if (value.getReportDescription() == null) {
            zArr[17] = true;
            stmt.bindNull(14);
            zArr[18] = true;
        } else {
            stmt.bindString(14, value.getReportDescription());
            zArr[19] = true;
        }
        if (value.getReportSeries() == null) {
            zArr[20] = true;
            stmt.bindNull(15);
            zArr[21] = true;
        } else {
            stmt.bindString(15, value.getReportSeries());
            zArr[22] = true;
        }
        // Booleans are stored as integers: reportInactive true binds 1, false binds 0.
        int _tmp = 0;
        if (value.getReportInactive()) {
            zArr[23] = true;
            _tmp = 1;
        } else {
            zArr[24] = true;
        }
        zArr[25] = true;
        stmt.bindLong(16, _tmp);
        zArr[26] = true;
        // _tmp is reset before reuse; without this, an inactive report would also bind isTemplate
        // as 1.
        _tmp = 0;
        if (value.isTemplate()) {
            zArr[27] = true;
            _tmp = 1;
        } else {
            zArr[28] = true;
        }
        zArr[29] = true;
        stmt.bindLong(17, _tmp);
        zArr[30] = true;
        // Positions 18 to 24 are plain numeric fields bound without null checks.
        stmt.bindLong(18, value.getPriority());
        zArr[31] = true;
        stmt.bindLong(19, value.getReportTitleId());
        zArr[32] = true;
        stmt.bindLong(20, value.getReportDescId());
        zArr[33] = true;
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        zArr[34] = true;
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        zArr[35] = true;
        stmt.bindLong(23, value.getReportLastChangedBy());
        zArr[36] = true;
        stmt.bindLong(24, value.getReportLct());
        zArr[37] = true;
    }

    private static boolean[] $jacocoInit() {
        // After the first call this returns the cached array; on the first call it asks the JaCoCo
        // offline agent for this class's 39 probes by id and name and stores them.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(247756336883137961L, "com/mineza/core/db/dao/ReportDao_Impl$1", 39);
        $jacocoData = probes;
        return probes;
    }
}
