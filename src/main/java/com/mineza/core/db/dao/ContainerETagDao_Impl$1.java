/*
 * Supplies the INSERT statement and field binding that ContainerETagDao_Impl uses to add
 * ContainerETag rows. With OR ABORT, a constraint conflict makes the insert fail instead of
 * replacing the existing row.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerETag;

class ContainerETagDao_Impl$1 extends EntityInsertionAdapter<ContainerETag> {
    final ContainerETagDao_Impl dao;
    
    ContainerETagDao_Impl$1(final ContainerETagDao_Impl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }
    
    public String createQuery() {
        return "INSERT OR ABORT INTO `ContainerETag` (`ceContainerUid`,`cetag`) VALUES (?,?)";
    }
    
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ContainerETag containerETag) {
        supportSQLiteStatement.bindLong(1, containerETag.getCeContainerUid());
        // The container uid fills the first placeholder and the etag the second. A null etag goes
        // through bindNull so the column stores SQL NULL.
        if (containerETag.getCetag() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, containerETag.getCetag());
        }
    }
}
