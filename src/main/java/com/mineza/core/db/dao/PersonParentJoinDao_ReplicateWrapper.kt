/*
 * Wraps a PersonParentJoinDao so that inserts and updates get primary keys and change times before
 * being handed to the delegate, while reads and replication calls go straight to it. Keys come
 * from the primary key manager of the root database, keyed by PersonParentJoin.TABLE_ID. The
 * wrapper keeps no state beyond the database and delegate it was built with.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

class PersonParentJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonParentJoinDao): PersonParentJoinDao(){

    override suspend fun replicateOnNewNode(newNodeId: Long): Unit  {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange(): Unit  {
        _dao.replicateOnChange()
    }

    /**
     * Returns the entity's uid as it stands after insert, so a caller passing ppjUid 7 gets 7
     * back, while one passing 0 gets the newly allocated id.
     */
    override suspend fun insertAsync(entity: PersonParentJoin): Long {
            val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        // Assign a new primary key only when the entity does not have one yet
        if(entity.ppjUid == 0L)
            entity.ppjUid = _pkManager.nextIdAsync(PersonParentJoin.TABLE_ID)
        // Stamped on every insert, overwriting any ppjLct the caller set.
        entity.ppjLct = systemTimeInMillis()
            _dao.insertAsync(entity)
            return entity.ppjUid
     }

    open override suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findByUidWithMinorAsync(uid)
    }

    open override suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findByUidWithMinorAsyncFromWeb(uid)
    }

    open override suspend fun findByMinorPersonUid(minorPersonUid: Long): List<PersonParentJoin> {
        return _dao.findByMinorPersonUid(minorPersonUid)
    }

    open override suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired> {
        return _dao.findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid, clazzUidFilter)
    }

    open override suspend fun isParentOf(userPersonUid: Long, minorPersonUid: Long): Boolean {
        return _dao.isParentOf(userPersonUid, minorPersonUid)
    }

    open override suspend fun updateAsync(personParentJoin: PersonParentJoin) {
        // Restamped before delegating, so each update carries the current time as its change time.
        personParentJoin.ppjLct = systemTimeInMillis()
            _dao.updateAsync(personParentJoin)
    }

     open override suspend fun isMinorApproved(minorPersonUid: Long): Boolean {
         return _dao.isMinorApproved(minorPersonUid)
     }
}
