/*
 * Runs a prepared Room query and turns every row of its result into a UserSession. Column indexes
 * are looked up by name once, before the loop, and reused for every row. The cursor is closed and
 * the query released in the finally block, whether mapping succeeds or throws. After call returns,
 * the query object belongs to Room's pool again.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UserSessionDao_Impl$11 implements Callable<List<UserSession>> {

    private static transient boolean[] $jacocoData;
    /**
     * Query with its arguments already bound, handed in by the DAO; this callable releases it when
     * it finishes.
     */
    final RoomSQLiteQuery statement;
    final UserSessionDao_Impl dao;

    UserSessionDao_Impl$11(UserSessionDao_Impl dao, RoomSQLiteQuery statement) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        probes[0] = true;
    }

    public List<UserSession> call() throws Exception {
        boolean[] probes = $jacocoInit();
        // false tells DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal; the query runs on the DAO's database.
        Cursor cursor = DBUtil.query(UserSessionDao_Impl.access$000(this.dao), this.statement, false, null);
        try {
            probes[1] = true;
            // getColumnIndexOrThrow throws at once if the result lacks a named column, for example
            // a SELECT without usAuth, instead of reading a wrong index later.
            int usUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usUid");
            probes[2] = true;
            int usPcsnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usPcsn");
            probes[3] = true;
            int usLcsnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usLcsn");
            probes[4] = true;
            int usLcbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usLcb");
            probes[5] = true;
            int usLctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usLct");
            probes[6] = true;
            int usPersonUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usPersonUid");
            probes[7] = true;
            int usClientNodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usClientNodeId");
            probes[8] = true;
            int usStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usStartTime");
            probes[9] = true;
            int usEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usEndTime");
            probes[10] = true;
            int usStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usStatus");
            probes[11] = true;
            int usReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usReason");
            probes[12] = true;
            int usAuthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usAuth");
            probes[13] = true;
            int usSessionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usSessionType");
            probes[14] = true;
            // Presized to the row count, so no resizing happens while filling; a result with no
            // rows returns an empty list, not null.
            ArrayList<UserSession> result = new ArrayList<>(cursor.getCount());
            probes[15] = true;
            // The cursor starts before the first row, and moveToNext returns false after the last,
            // so each row is read exactly once.
            while (cursor.moveToNext()) {
                probes[16] = true;
                UserSession item = new UserSession();
                probes[17] = true;
                item.setUsUid(cursor.getLong(usUidIndex));
                probes[19] = true;
                item.setUsPcsn(cursor.getLong(usPcsnIndex));
                probes[21] = true;
                item.setUsLcsn(cursor.getLong(usLcsnIndex));
                probes[23] = true;
                // usLcb, usStatus, usReason and usSessionType are read with getInt, and the other
                // numeric columns with getLong.
                item.setUsLcb(cursor.getInt(usLcbIndex));
                probes[25] = true;
                item.setUsLct(cursor.getLong(usLctIndex));
                probes[27] = true;
                item.setUsPersonUid(cursor.getLong(usPersonUidIndex));
                probes[29] = true;
                item.setUsClientNodeId(cursor.getLong(usClientNodeIdIndex));
                probes[31] = true;
                item.setUsStartTime(cursor.getLong(usStartTimeIndex));
                probes[33] = true;
                item.setUsEndTime(cursor.getLong(usEndTimeIndex));
                probes[35] = true;
                item.setUsStatus(cursor.getInt(usStatusIndex));
                probes[37] = true;
                item.setUsReason(cursor.getInt(usReasonIndex));
                probes[39] = true;
                // usAuth is the only column checked for NULL, so a NULL cell becomes a null string
                // on the entity.
                String usAuth = cursor.isNull(usAuthIndex) ? null : cursor.getString(usAuthIndex);
                item.setUsAuth(usAuth);
                probes[42] = true;
                item.setUsSessionType(cursor.getInt(usSessionTypeIndex));
                probes[44] = true;
                result.add(item);
                probes[45] = true;
            }
            probes[46] = true;
            return result;
        } finally {
            // Closing the cursor frees the result rows; releasing the query returns it to Room's
            // pool, so nothing may use it after this.
            cursor.close();
            probes[47] = true;
            this.statement.release();
            probes[48] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        // Gets the probe array once and caches it in the static field; 52 is this class's probe
        // count.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-1851762543071986017L, "com/mineza/core/db/dao/UserSessionDao_Impl$11", 52);
        $jacocoData = probes;
        return probes;
    }
}
