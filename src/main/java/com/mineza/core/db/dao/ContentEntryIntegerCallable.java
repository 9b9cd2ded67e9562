/*
 * Runs a prepared Room query and reads only the first column of its first row as a nullable
 * Integer, then closes the cursor and releases the statement.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
class ContentEntryIntegerCallable implements Callable {

    final ContentEntryDao_Impl contentEntryDao;

    final RoomSQLiteQuery statement;


    ContentEntryIntegerCallable(final ContentEntryDao_Impl contentEntryDao, final RoomSQLiteQuery statement) {
        this.contentEntryDao = contentEntryDao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        return loadValue();
    }

    public Integer loadValue() throws Exception {
        final Cursor _cursor = DBUtil.query(contentEntryDao.__db, statement, false, null);
        try {
            final Integer _result;
            // Null covers two cases the caller cannot tell apart: no row at all, or a first column
            // holding SQL NULL; a row holding 7 yields 7.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Done in finally so the pooled statement is returned even when reading throws.
            statement.release();
        }
    }

}
