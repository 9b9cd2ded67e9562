/*
 * Supplies the UPDATE statement and field binding that ContainerETagDao_Impl's update methods use
 * to rewrite a ContainerETag row, matched by its container uid.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerETag;

class ContainerETagDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ContainerETag> {
    final ContainerETagDao_Impl dao;
    
    ContainerETagDao_Impl$2(final ContainerETagDao_Impl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }
    
    public String createQuery() {
        return "UPDATE OR ABORT `ContainerETag` SET `ceContainerUid` = ?,`cetag` = ? WHERE `ceContainerUid` = ?";
    }
    
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ContainerETag containerETag) {
        supportSQLiteStatement.bindLong(1, containerETag.getCeContainerUid());
        if (containerETag.getCetag() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, containerETag.getCetag());
        }
        // The third placeholder is the WHERE key, so the same uid both picks the row and rewrites
        // ceContainerUid to the value it already has. An entity whose uid matches no row changes
        // nothing.
        supportSQLiteStatement.bindLong(3, containerETag.getCeContainerUid());
    }
}
