/*
 * Builds paged data sources over one prepared Report query. Each create call returns a new
 * LimitOffsetDataSource on the owning DAO's database, all sharing the same statement and observing
 * the REPORT table, so a paging library can replace an invalidated source with a fresh one.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.Report;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ReportDao_Impl$10 extends DataSource.Factory<Integer, Report> {
    private static transient boolean[] $jacocoData;

    final ReportDao_Impl reportDao;

    /**
     * Prepared query reused by every source this factory creates.
     */
    final RoomSQLiteQuery statement;

    ReportDao_Impl$10(ReportDao_Impl reportDao, RoomSQLiteQuery statement) {
        boolean[] zArr = $jacocoInit();
        this.reportDao = reportDao;
        this.statement = statement;
        zArr[0] = true;
    }

    public DataSource create() {
        boolean[] zArr = $jacocoInit();
        LimitOffsetDataSource<Report> source = createLimitOffsetDataSource();
        zArr[2] = true;
        return source;
    }

    public LimitOffsetDataSource<Report> createLimitOffsetDataSource() {
        boolean[] zArr = $jacocoInit();
        // false skips wrapping each load in a transaction; true registers the REPORT table
        // observer right away rather than on first load.
        ReportDao_Impl$10$1 source = new ReportDao_Impl$10$1(this, ReportDao_Impl.database(this.reportDao), this.statement, false, true, "REPORT");
        zArr[1] = true;
        return source;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(7296847663747016606L, "com/mineza/core/db/dao/ReportDao_Impl$10", 3);
        $jacocoData = probes;
        return probes;
    }
}
