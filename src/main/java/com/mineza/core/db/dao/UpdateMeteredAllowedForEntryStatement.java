/*
 * Shared UPDATE that sets the metered flag on every ContentJob referenced by a ContentJobItem
 * whose content entry or parent content entry matches.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateMeteredAllowedForEntryStatement extends SharedSQLiteStatement {
    UpdateMeteredAllowedForEntryStatement(final ContentJobDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
    @Override
  public String createQuery() {
    // The entry uid must be bound to both index 2 and index 3, one for each OR branch; index 1
    // takes the flag as 1 or 0.
    final String _query = "\n"
            + "        UPDATE ContentJob \n"
            + "           SET cjIsMeteredAllowed = ?\n"
            + "         WHERE cjUid IN (SELECT cjiJobUid \n"
            + "                           FROM ContentJobItem\n"
            + "                          WHERE cjiContentEntryUid = ?\n"
            + "                             OR cjiParentContentEntryUid = ?)\n"
            + "    ";
    return _query;
  }
    final ContentJobDao_Impl dao;
}
