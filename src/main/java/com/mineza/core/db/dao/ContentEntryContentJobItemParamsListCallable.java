/*
 * Runs a prepared Room query on the DAO's database and turns each result row into a
 * ContentEntryContentJobItemParams holding an entry uid, a leaf flag and two container values.
 * call() only delegates to loadParams(), which opens the cursor, builds the list, then closes the
 * cursor and releases the statement, so one instance serves one run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentEntryContentJobItemParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
class ContentEntryContentJobItemParamsListCallable implements Callable {

    final ContentEntryDao_Impl contentEntryDao;

    /**
     * Prepared query with its arguments already bound by the caller; ownership passes here, and it
     * is released after the single run in loadParams().
     */
    final RoomSQLiteQuery statement;


    ContentEntryContentJobItemParamsListCallable(final ContentEntryDao_Impl contentEntryDao, final RoomSQLiteQuery statement) {
        this.contentEntryDao = contentEntryDao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        return loadParams();
    }

    public List<ContentEntryContentJobItemParams> loadParams() throws Exception {
        // False asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(contentEntryDao.__db, statement, false, null);
        try {
            final List<ContentEntryContentJobItemParams> _result = new ArrayList<>(_cursor.getCount());
            // Columns are read by position, in the order the query selects them
            while (_cursor.moveToNext()) {
                final ContentEntryContentJobItemParams _item = new ContentEntryContentJobItemParams();
                final long _tmpContentEntryUid;
                _tmpContentEntryUid = _cursor.getLong(0);
                _item.setContentEntryUid(_tmpContentEntryUid);
                final boolean _tmpLeaf;
                final int _tmp;
                _tmp = _cursor.getInt(1);
                // SQLite has no boolean type, so any nonzero value counts as true: 1 or 5 gives
                // leaf true, only 0 gives false.
                _tmpLeaf = _tmp != 0;
                _item.setLeaf(_tmpLeaf);
                final long _tmpMostRecentContainerUid;
                _tmpMostRecentContainerUid = _cursor.getLong(2);
                _item.setMostRecentContainerUid(_tmpMostRecentContainerUid);
                final long _tmpMostRecentContainerSize;
                _tmpMostRecentContainerSize = _cursor.getLong(3);
                _item.setMostRecentContainerSize(_tmpMostRecentContainerSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's shared query pool, so this instance must
            // not be run again afterwards.
            statement.release();
        }
    }

}
