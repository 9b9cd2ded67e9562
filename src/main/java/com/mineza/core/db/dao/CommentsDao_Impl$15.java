/*
 * Supplies paged data sources that run a stored comments-with-person query page by page through
 * limit and offset. Each create call builds a new source from the stored DAO's database and the
 * stored statement, tied to the Comments and Person tables. Coverage probes in a shared static
 * array mark which paths have run.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.CommentsWithPerson;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CommentsDao_Impl$15 extends DataSource.Factory<Integer, CommentsWithPerson> {
    private static transient boolean[] $jacocoData;

    final CommentsDao_Impl dao;

    final RoomSQLiteQuery statement;

    CommentsDao_Impl$15(final CommentsDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        $jacocoInit[0] = true;
    }

    @Override
    public DataSource create() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Delegating here gives the paging library a fresh source on every call, which it needs
        // whenever an earlier source is invalidated.
        final LimitOffsetDataSource<CommentsWithPerson> limitOffsetDataSource = this.createLimitOffsetDataSource();
        $jacocoInit[2] = true;
        return limitOffsetDataSource;
    }

    public LimitOffsetDataSource<CommentsWithPerson> createLimitOffsetDataSource() {
        final boolean[] $jacocoInit = $jacocoInit();
        // The same statement object is handed to every source this factory builds.
        final CommentsDao_Impl$15$1 source = new CommentsDao_Impl$15$1(this, CommentsDao_Impl.database(this.dao), this.statement, false, true, new String[] { "Comments", "Person" });
        $jacocoInit[1] = true;
        return source;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // The probe array is fetched once on first use and then cached in the static field; the
        // count of 3 matches slots 0 to 2 set above.
        if (($jacocoData = CommentsDao_Impl$15.$jacocoData) == null) {
            $jacocoData = (CommentsDao_Impl$15.$jacocoData = Offline.getProbes(-2407684351738280260L, "com/mineza/core/db/dao/CommentsDao_Impl$15", 3));
        }
        return $jacocoData;
    }
}
