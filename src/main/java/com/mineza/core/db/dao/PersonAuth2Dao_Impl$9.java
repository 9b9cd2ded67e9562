/*
 * Runs a prepared Room query and maps its first row, if there is one, into a PersonAuth2,
 * returning null when the query yields no rows. Column indexes are looked up by name once, and
 * then each column is copied into the entity through its setter. Only the two string columns get
 * null checks. The cursor is closed and the query released on both the normal path and the
 * exception path.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonAuth2;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonAuth2Dao_Impl$9 implements Callable {
    private static transient boolean[] $jacocoData;
    final PersonAuth2Dao_Impl dao;
    /**
     * Released by queryAuth after the cursor closes, on success and on failure alike.
     */
    final RoomSQLiteQuery statement;

    PersonAuth2Dao_Impl$9(final PersonAuth2Dao_Impl dao, final RoomSQLiteQuery _statement) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.statement = _statement;
        probes[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        PersonAuth2 result = queryAuth();
        probes[33] = true;
        return result;
    }

    public PersonAuth2 queryAuth() throws Exception {
        PersonAuth2 _result = null;
        boolean[] probes = $jacocoInit();
        // The false flag and the null argument ask DBUtil not to copy the cursor and to pass no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(PersonAuth2Dao_Impl.database(this.dao), this.statement, false, null);
        try {
            probes[1] = true;
            // Indexes are resolved before the cursor moves. getColumnIndexOrThrow throws if a
            // column is absent, and that lands in the catch block, which still closes the cursor
            // and releases the query.
            int _cursorIndexOfPauthUid = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthUid");
            probes[2] = true;
            int _cursorIndexOfPauthMechanism = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthMechanism");
            probes[3] = true;
            int _cursorIndexOfPauthAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthAuth");
            probes[4] = true;
            int _cursorIndexOfPauthLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLcsn");
            probes[5] = true;
            int _cursorIndexOfPauthPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthPcsn");
            probes[6] = true;
            int _cursorIndexOfPauthLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLcb");
            probes[7] = true;
            int _cursorIndexOfPauthLct = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLct");
            probes[8] = true;
            // Only the first row is read and any further rows are ignored. An empty result leaves
            // _result null.
            if (_cursor.moveToFirst()) {
                probes[9] = true;
                _result = new PersonAuth2();
                probes[10] = true;
                // The uid and the four other numeric columns are read with getLong and no null
                // check, unlike the string columns.
                long _tmpPauthUid = _cursor.getLong(_cursorIndexOfPauthUid);
                probes[11] = true;
                _result.setPauthUid(_tmpPauthUid);
                probes[12] = true;
                String _tmpPauthMechanism;
                // For this nullable text column, SQL NULL becomes a Java null instead of being
                // read with getString.
                if (_cursor.isNull(_cursorIndexOfPauthMechanism)) {
                    _tmpPauthMechanism = null;
                    probes[13] = true;
                } else {
                    _tmpPauthMechanism = _cursor.getString(_cursorIndexOfPauthMechanism);
                    probes[14] = true;
                }
                _result.setPauthMechanism(_tmpPauthMechanism);
                probes[15] = true;
                String _tmpPauthAuth;
                if (_cursor.isNull(_cursorIndexOfPauthAuth)) {
                    _tmpPauthAuth = null;
                    probes[16] = true;
                } else {
                    _tmpPauthAuth = _cursor.getString(_cursorIndexOfPauthAuth);
                    probes[17] = true;
                }
                _result.setPauthAuth(_tmpPauthAuth);
                probes[18] = true;
                long _tmpPauthLcsn = _cursor.getLong(_cursorIndexOfPauthLcsn);
                probes[19] = true;
                _result.setPauthLcsn(_tmpPauthLcsn);
                probes[20] = true;
                long _tmpPauthPcsn = _cursor.getLong(_cursorIndexOfPauthPcsn);
                probes[21] = true;
                _result.setPauthPcsn(_tmpPauthPcsn);
                probes[22] = true;
                long _tmpPauthLcb = _cursor.getLong(_cursorIndexOfPauthLcb);
                probes[23] = true;
                _result.setPauthLcb(_tmpPauthLcb);
                probes[24] = true;
                long _tmpPauthLct = _cursor.getLong(_cursorIndexOfPauthLct);
                probes[25] = true;
                _result.setPauthLct(_tmpPauthLct);
                probes[26] = true;
            } else {
                probes[27] = true;
            }
        } catch (Throwable e) {
            // The cleanup mirrors the success path, and then the throwable is rethrown unchanged.
            _cursor.close();
            probes[31] = true;
            this.statement.release();
            probes[32] = true;
            throw e;
        }
        probes[28] = true;
        _cursor.close();
        probes[29] = true;
        this.statement.release();
        probes[30] = true;
        // Null here means no row matched, not an error. For a query that matches two rows, only
        // the first becomes the result.
        return _result;
    }

    /**
     * Sized for 34 probes, indexes 0 to 33, and cached after the first JaCoCo fetch.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-2257243524062250971L, "com/mineza/core/db/dao/PersonAuth2Dao_Impl$9", 34);
        $jacocoData = probes;
        return probes;
    }
}
