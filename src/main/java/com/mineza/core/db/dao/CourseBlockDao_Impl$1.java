/*
 * Binds a CourseBlock to a prepared insert statement for Room. createQuery supplies the SQL, and
 * each insert then calls bind to fill its nineteen placeholders from the entity's getters. The
 * typed bind does the work, and the Object overload casts and forwards to it.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CourseBlock;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseBlockDao_Impl$1 extends EntityInsertionAdapter {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl dao;

    CourseBlockDao_Impl$1(CourseBlockDao_Impl dao, RoomDatabase database) {
        super(database);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    /**
     * INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement
     * with an exception instead of replacing or skipping the row. nullif(?, 0) stores a cbUid of 0
     * as NULL, so an entity whose uid is still 0 is not written with key 0.
     */
    public String createQuery() {
        $jacocoInit()[1] = true;
        return "INSERT OR ABORT INTO `CourseBlock` (`cbUid`,`cbType`,`cbIndentLevel`,`cbModuleParentBlockUid`,`cbTitle`,`cbDescription`,`cbCompletionCriteria`,`cbHideUntilDate`,`cbDeadlineDate`,`cbLateSubmissionPenalty`,`cbGracePeriodDate`,`cbMaxPoints`,`cbMinPoints`,`cbIndex`,`cbClazzUid`,`cbActive`,`cbHidden`,`cbEntityUid`,`cbLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder indexes follow the column order in createQuery exactly, so adding, removing or
     * reordering a column there needs the same change here.
     */
    public void bind(SupportSQLiteStatement stmt, CourseBlock value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCbUid());
        $jacocoInit[2] = true;
        stmt.bindLong(2, value.getCbType());
        $jacocoInit[3] = true;
        stmt.bindLong(3, value.getCbIndentLevel());
        $jacocoInit[4] = true;
        stmt.bindLong(4, value.getCbModuleParentBlockUid());
        $jacocoInit[5] = true;
        // Title and description are the only nullable values bound here. A null is written with
        // bindNull rather than passed to bindString.
        if (value.getCbTitle() == null) {
            $jacocoInit[6] = true;
            stmt.bindNull(5);
            $jacocoInit[7] = true;
        } else {
            stmt.bindString(5, value.getCbTitle());
            $jacocoInit[8] = true;
        }
        if (value.getCbDescription() == null) {
            $jacocoInit[9] = true;
            stmt.bindNull(6);
            $jacocoInit[10] = true;
        } else {
            stmt.bindString(6, value.getCbDescription());
            $jacocoInit[11] = true;
        }
        stmt.bindLong(7, value.getCbCompletionCriteria());
        $jacocoInit[12] = true;
        stmt.bindLong(8, value.getCbHideUntilDate());
        $jacocoInit[13] = true;
        stmt.bindLong(9, value.getCbDeadlineDate());
        $jacocoInit[14] = true;
        stmt.bindLong(10, value.getCbLateSubmissionPenalty());
        $jacocoInit[15] = true;
        stmt.bindLong(11, value.getCbGracePeriodDate());
        $jacocoInit[16] = true;
        stmt.bindLong(12, value.getCbMaxPoints());
        $jacocoInit[17] = true;
        stmt.bindLong(13, value.getCbMinPoints());
        $jacocoInit[18] = true;
        stmt.bindLong(14, value.getCbIndex());
        $jacocoInit[19] = true;
        stmt.bindLong(15, value.getCbClazzUid());
        $jacocoInit[20] = true;
        // SQLite has no boolean type, so cbActive and cbHidden are stored as 1 or 0. For example,
        // an active, hidden block binds 1 at index 16 and 1 at index 17.
        int _tmp;
        if (value.getCbActive()) {
            $jacocoInit[21] = true;
            _tmp = 1;
        } else {
            $jacocoInit[22] = true;
            _tmp = 0;
        }
        $jacocoInit[23] = true;
        stmt.bindLong(16, _tmp);
        $jacocoInit[24] = true;
        int _tmp_1;
        if (value.getCbHidden()) {
            $jacocoInit[25] = true;
            _tmp_1 = 1;
        } else {
            $jacocoInit[26] = true;
            _tmp_1 = 0;
        }
        $jacocoInit[27] = true;
        stmt.bindLong(17, _tmp_1);
        $jacocoInit[28] = true;
        stmt.bindLong(18, value.getCbEntityUid());
        $jacocoInit[29] = true;
        stmt.bindLong(19, value.getCbLct());
        $jacocoInit[30] = true;
    }

    /**
     * This untyped entry point serves the adapter's generic signature. A value that is not a
     * CourseBlock fails the cast with ClassCastException.
     */
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (CourseBlock) value);
        $jacocoInit[31] = true;
    }

    /**
     * Fetches this class's 32 coverage probe flags from the agent on first use and caches them in
     * the static field, so later calls reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4474005061188629824L, "com/mineza/core/db/dao/CourseBlockDao_Impl$1", 32);
            $jacocoData = probes;
        }
        return probes;
    }
}
