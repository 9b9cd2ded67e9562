/*
 * Stamps each PersonGroupMember before it is written so replication can tell versions apart:
 * groupMemberLct, which the replicate queries copy into pgmVersionId and compare against, is set
 * to the current time on every insert and update, after any zero key is replaced. Lookups,
 * replication triggers, moveGroupAsync and updateGroupMemberActive go to _dao untouched, so no
 * stamp is added to them here.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.PersonGroupMember

/**
 * Wraps a PersonGroupMemberDao: a new PersonGroupMember (one whose groupMemberUid is 0) gets its
 * key from the root database's key manager (table 44) and each written one its groupMemberLct;
 * everything else passes to _dao.
 */
class PersonGroupMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonGroupMemberDao) : PersonGroupMemberDao() {

    /**
     * The caller's entity is changed in place, and the Long returned is its groupMemberUid, not
     * whatever _dao.insert gives back.
     */
    override fun insert(entity: PersonGroupMember): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only 0 counts as unassigned: uid 0 gets the next id for table 44, while uid 17 stays 17.
        if (entity.groupMemberUid == 0L) {
            entity.groupMemberUid = _pkManager.nextId(PersonGroupMember.TABLE_ID)
        }
        entity.groupMemberLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.groupMemberUid
    }

    override suspend fun insertAsync(entity: PersonGroupMember): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.groupMemberUid == 0L) {
            entity.groupMemberUid = _pkManager.nextIdAsync(PersonGroupMember.TABLE_ID)
        }
        entity.groupMemberLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.groupMemberUid
    }

    override fun insertList(entityList: List<PersonGroupMember>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Every element is keyed and stamped before the single insertList call; each reads the
        // clock itself, so times in one list can differ.
        entityList.forEach {
            if (it.groupMemberUid == 0L) {
                it.groupMemberUid = _pkManager.nextId(PersonGroupMember.TABLE_ID)
            }
            it.groupMemberLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<PersonGroupMember>) {
        // Updates renew only the time; a zero uid is passed on as is.
        entityList.forEach { it.groupMemberLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: PersonGroupMember) {
        entity.groupMemberLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long): List<@JvmSuppressWildcards PersonGroupMember>
        = _dao.checkPersonBelongsToGroup(groupUid, personUid)

    override suspend fun findAllGroupWherePersonIsIn(personUid: Long): List<@JvmSuppressWildcards PersonGroupMember>
        = _dao.findAllGroupWherePersonIsIn(personUid)

    override suspend fun findByPersonUidAndGroupUid(personUid: Long, groupUid: Long): PersonGroupMember?
        = _dao.findByPersonUidAndGroupUid(personUid, groupUid)

    /**
     * When _dao runs $9's UPDATE, changeTime becomes groupMemberLct; this method adds no clock
     * value.
     */
    override suspend fun moveGroupAsync(personUid: Long, newGroup: Long, oldGroup: Long, changeTime: Long): Int
        = _dao.moveGroupAsync(personUid, newGroup, oldGroup, changeTime)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnChangeClazzBased() = _dao.replicateOnChangeClazzBased()

    override suspend fun replicateOnChangeSchoolBased() = _dao.replicateOnChangeSchoolBased()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)
        = _dao.replicateOnNewNodeClazzBased(newNodeId)

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)
        = _dao.replicateOnNewNodeSchoolBased(newNodeId)

    override suspend fun updateGroupMemberActive(activeStatus: Boolean, personUid: Long, groupUid: Long, updateTime: Long)
        = _dao.updateGroupMemberActive(activeStatus, personUid, groupUid, updateTime)

}
