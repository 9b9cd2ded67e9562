/*
 * Runs a prepared query and returns the first column of the first row as a Long, or null when the
 * result has no rows or that value is SQL NULL. The cursor is closed and the statement released
 * whether or not the read succeeds.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ClazzAssignmentDao_Impl$18 implements Callable {
    final ClazzAssignmentDao_Impl dao;
    final RoomSQLiteQuery statement;
    
    ClazzAssignmentDao_Impl$18(final ClazzAssignmentDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public Long call() throws Exception {
        final Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Long value;
            if (cursor.moveToFirst()) {
                // The isNull check keeps a SQL NULL as null instead of passing it to getLong, so
                // it stays distinct from a stored 0.
                if (cursor.isNull(0)) {
                    value = null;
                }
                else {
                    value = cursor.getLong(0);
                }
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            cursor.close();
            this.statement.release();
        }
    }
}
