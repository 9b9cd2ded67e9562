/*
 * Fulfils the EntityRoleDao contract by passing each call straight to the wrapped _dao and
 * returning its result unchanged, so callers get the same data and exceptions as from _dao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole

import io.ktor.client.HttpClient

class EntityRoleDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
                      val _dao: EntityRoleDao, val _httpClient: HttpClient,
                      val _clientId: Long, val _endpoint: String
                      ): EntityRoleDao() {


    /**
     * Suspends until the delegate's check finishes; nothing is cached here.
     */
    override suspend fun userHasTableLevelPermission(accountPersonUid: Long, permission: Long): Boolean {
        return _dao.userHasTableLevelPermission(accountPersonUid, permission)
    }

    override suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long): List<EntityRole> {
        return _dao.findByEntitiyAndPersonGroupAndRole(tableId, entityUid, groupUid, roleUid)
    }

    /**
     * The paging factory is returned as is, so page loading follows the delegate's factory.
     */
    override fun filterByPersonWithExtra(personGroupUid: Long): DataSource.Factory<Int, EntityRoleWithNameAndRole> {
        return _dao.filterByPersonWithExtra(personGroupUid)
    }

    /**
     * Same filter as the paged variant, but the whole list arrives at once.
     */
    override suspend fun filterByPersonWithExtraAsList(personGroupUid: Long): List<EntityRoleWithNameAndRole> {
        return _dao.filterByPersonWithExtraAsList(personGroupUid)
    }

    override suspend fun findByUidAsync(uid: Long): EntityRole? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * Observers receive whatever the delegate's LiveData emits.
     */
    override fun findByUidLive(uid: Long): LiveData<EntityRole?> {
        return _dao.findByUidLive(uid)
    }

    /**
     * The Int is the delegate's result, passed back untouched.
     */
    override suspend fun updateAsync(entity: EntityRole): Int {
        return _dao.updateAsync(entity)
    }

    /**
     * Nothing is returned, so failures show up only as exceptions from the delegate.
     */
    override suspend fun insertOrReplace(entity: EntityRole) {
        _dao.insertOrReplace(entity)
    }
}
