/*
 * Presents a ScopedGrantDao that forwards each overridden query, insert, update and replication
 * call to the wrapped _dao, passing the arguments through unchanged and returning whatever that
 * delegate returns. Nothing is cached, filtered or transformed here, so results, threading and
 * errors all come from _dao. No call order is required beyond what _dao itself needs.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName

import io.ktor.client.HttpClient

/**
 * Extends ScopedGrantDao so it can stand wherever that DAO is expected, with _dao doing the real
 * work.
 */
class ScopedGrantDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ScopedGrantDao,
        val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String
        ) : ScopedGrantDao() {

    /**
     * Each replication hook here, whether generic or clazz-, person- or school-based, passes any
     * newNodeId straight to the matching _dao method.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange()  {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnChangeClazzBased()  {
        _dao.replicateOnChangeClazzBased()
    }

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)  {
        _dao.replicateOnNewNodeClazzBased(newNodeId)
    }

    override suspend fun replicateOnChangePersonBased()  {
        _dao.replicateOnChangePersonBased()
    }

    override suspend fun replicateOnNewNodePersonBased(newNodeId: Long)  {
        _dao.replicateOnNewNodePersonBased(newNodeId)
    }

    override suspend fun replicateOnChangeSchoolBased()  {
        _dao.replicateOnChangeSchoolBased()
    }

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)  {
        _dao.replicateOnNewNodeSchoolBased(newNodeId)
    }

    /**
     * Returns the Long that _dao.insertAsync yields, without inspecting it.
     */
    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
        return _dao.insertAsync(scopedGrant)
    }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
        _dao.insertListAsync(scopedGrantList)
    }

    override suspend fun updateAsync(scopedGrant: ScopedGrant)  {
        _dao.updateAsync(scopedGrant)
    }

    override suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>)  {
        _dao.updateListAsync(scopedGrantList)
    }

    override suspend fun findByTableIdAndEntityUid(tableId: Int, entityUid: Long, ): List<ScopedGrantAndName> {
        return _dao.findByTableIdAndEntityUid(tableId, entityUid, )
    }

    /**
     * The paging factory is handed back exactly as _dao builds it, so pages load from that
     * delegate's source.
     */
    override  fun findByTableIdAndEntityUidWithNameAsDataSource(tableId: Int, entityUid: Long, ): DataSource.Factory<Int, ScopedGrantWithName> {
        return _dao.findByTableIdAndEntityUidWithNameAsDataSource(tableId, entityUid, )
    }

    override  fun findByTableIdAndEntityIdSync(tableId: Int, entityUid: Long, ): List<ScopedGrant> {
        return _dao.findByTableIdAndEntityIdSync(tableId, entityUid, )
    }

    override  suspend fun findByUid(sgUid: Long, ): ScopedGrant? {
        return _dao.findByUid(sgUid, )
    }

    /**
     * The LiveData comes straight from _dao, and its nullable value is whatever _dao emits when no
     * row matches sgUid.
     */
    override  fun findByUidLiveWithName(sgUid: Long, ): LiveData<ScopedGrantWithName?> {
        return _dao.findByUidLiveWithName(sgUid, )
    }

}
