/*
 * Builds Paging data sources that page a stored Room query over comments with their person data by
 * limit and offset. Each create() call builds a new source from the DAO's database and the same
 * query. JaCoCo coverage probes sit in a static array that all instances share.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.CommentsWithPerson;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CommentsWithPersonDataSourceFactory extends DataSource.Factory<Integer, CommentsWithPerson> {

    private static transient boolean[] $jacocoData;

    /**
     * The query is kept and reused by every source this factory creates.
     */
    final RoomSQLiteQuery statement;

    final CommentsDao_Impl dao;

    CommentsWithPersonDataSourceFactory(final CommentsDao_Impl dao,final RoomSQLiteQuery statement) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        $jacocoInit[0] = true;
    }

    /**
     * Paging calls this again after a source is invalidated, so each call must return a fresh
     * instance.
     */
    public DataSource<Integer, CommentsWithPerson> create() {
        boolean[] $jacocoInit = $jacocoInit();
        LimitOffsetDataSource source = this.createLimitOffsetSource();
        $jacocoInit[2] = true;
        return source;
    }

    public LimitOffsetDataSource<CommentsWithPerson> createLimitOffsetSource() {
        boolean[] $jacocoInit = $jacocoInit();
        // Changes to the Comments or Person tables invalidate the source.
        CommentsWithPersonLimitOffsetDataSource source = new CommentsWithPersonLimitOffsetDataSource(this, this.dao.__db, this.statement, false, true, new String[]{"Comments", "Person"});
        $jacocoInit[1] = true;
        return source;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CommentsWithPersonDataSourceFactory.$jacocoData;
        // The probes are fetched on first use and cached; the count of 3 covers indices 0 to 2
        // used above.
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-6498151301096068972L, "com/mineza/core/db/dao/CommentsDao_Impl$12", 3);
            CommentsWithPersonDataSourceFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
