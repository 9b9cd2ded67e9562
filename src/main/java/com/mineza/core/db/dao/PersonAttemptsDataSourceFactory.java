/*
 * Supplies paging data sources for the person-attempts query. Each create() call delegates to
 * createPersonSource, which builds a new PersonAttemptsDataSource over the same held query and the
 * database from StatementDao_Impl.database. The new source watches six tables, so a change in any
 * of them invalidates the current source and paging asks this factory for a fresh one.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonAttemptsDataSourceFactory extends DataSource.Factory<Integer,
        PersonWithAttemptsSummary> {

    private static transient boolean[] $jacocoData;

    /**
     * Shared by every source this factory creates, and it is not released anywhere in this class.
     */
    final RoomSQLiteQuery statement;
    final StatementDao_Impl statementDao;

    PersonAttemptsDataSourceFactory(final StatementDao_Impl statementDao,
                                    final RoomSQLiteQuery statement
) {
        super();
        boolean[] jaccoInstr = $jacocoInit();
        this.statementDao = statementDao;
        this.statement = statement;
        jaccoInstr[0] = true;
    }

    @Override
    public DataSource<Integer, PersonWithAttemptsSummary> create() {
        boolean[] jaccoInstr = $jacocoInit();
        LimitOffsetDataSource<PersonWithAttemptsSummary> source = this.createPersonSource();
        jaccoInstr[2] = true;
        return source;
    }

    public LimitOffsetDataSource<PersonWithAttemptsSummary> createPersonSource() {
        boolean[] jaccoInstr = $jacocoInit();
        // false means the page queries are not run inside a transaction; the table names listed
        // after the flags are the ones whose changes invalidate the source.
        PersonAttemptsDataSource source = new PersonAttemptsDataSource(this,
                StatementDao_Impl.database(statementDao),
                statement,
                false, true, "PersonGroupMember", "ScopedGrant", "Person",
                "ClazzEnrolment", "SchoolMember", "StatementEntity");
        jaccoInstr[1] = true;
        return source;
    }

    /**
     * Fetches the probe array for this class once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jaccoInstr = $jacocoData;
        if (jaccoInstr == null) {
            jaccoInstr = Offline.getProbes(-5973763451199220498L,
                    "com/mineza/core/db/dao/StatementDao_Impl$11", 3);
            $jacocoData = jaccoInstr;
        }
        return jaccoInstr;
    }

}
