package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.LearnerGroupMember

/**
 * Wraps a LearnerGroupMemberDao: a new LearnerGroupMember (one whose learnerGroupMemberUid is 0)
 * gets its key from the root database's key manager (table 300) and each written one its
 * learnerGroupMemberLct; everything else passes to _dao.
 */
class LearnerGroupMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LearnerGroupMemberDao) : LearnerGroupMemberDao() {

    override suspend fun insertAsync(entity: LearnerGroupMember): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.learnerGroupMemberUid == 0L) {
            entity.learnerGroupMemberUid = _pkManager.nextIdAsync(LearnerGroupMember.TABLE_ID)
        }
        entity.learnerGroupMemberLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.learnerGroupMemberUid
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}
