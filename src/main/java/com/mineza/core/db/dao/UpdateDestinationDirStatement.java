/*
 * Shared UPDATE that sets toUri for one job uid; updateDestinationDir binds the new value at index
 * 1 and the uid at index 2.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateDestinationDirStatement extends SharedSQLiteStatement {
    UpdateDestinationDirStatement(final ContentJobDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
    @Override
  public String createQuery() {
    final String _query = "\n"
            + "        UPDATE ContentJob\n"
            + "           SET toUri = ?\n"
            + "         WHERE cjUid = ?\n"
            + "    ";
    return _query;
  }
    final ContentJobDao_Impl dao;
}
