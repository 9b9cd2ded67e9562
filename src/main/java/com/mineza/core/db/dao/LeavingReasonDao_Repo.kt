/*
 * Implements LeavingReasonDao by forwarding every overridden call to the wrapped _dao and handing
 * back its result unchanged. Reads and writes therefore behave exactly as calling _dao directly,
 * with nothing added in this class.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel
import io.ktor.client.HttpClient

class LeavingReasonDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: LeavingReasonDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String,
) : LeavingReasonDao() {

    /**
     * Both replication hooks simply run the wrapped DAO's own replication, passing the node id
     * through as given.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * The paged factory comes back exactly as _dao builds it, so paging and invalidation follow
     * that DAO's query.
     */
    override fun findAllReasons(): DataSource.Factory<Int, LeavingReason> {
        return _dao.findAllReasons()
    }

    override fun findAllReasonsLive(): List<LeavingReason> {
        return _dao.findAllReasonsLive()
    }

    override suspend fun findByUidAsync(uid: Long): LeavingReason? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * The list of uids comes from _dao; nothing here filters, checks or reorders the input.
     */
    override suspend fun findByUidList(uidList: List<Long>): List<Long> {
        return _dao.findByUidList(uidList)
    }

    override fun findByUidLive(uid: Long): LiveData<LeavingReason?> {
        return _dao.findByUidLive(uid)
    }

    override suspend fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel> {
        return _dao.getReasonsFromUids(uidList)
    }

    /**
     * Replacement rules are whatever _dao defines; this override adds no checks of its own.
     */
    override suspend fun replaceList(entityList: List<LeavingReason>) {
        return _dao.replaceList(entityList)
    }

    override suspend fun updateAsync(entity: LeavingReason): Int {
        return _dao.updateAsync(entity)
    }

    /**
     * Suspend and blocking inserts map to the matching _dao methods, and the Long result is
     * returned as is.
     */
    override suspend fun insertAsync(entity: LeavingReason): Long {
        return _dao.insertAsync(entity)
    }

    override fun insert(entity: LeavingReason): Long {
        return _dao.insert(entity)
    }

    override fun insertList(entityList: List<LeavingReason>) {
        return _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<LeavingReason>) {
        return _dao.updateList(entityList)
    }

    override fun update(entity: LeavingReason) {
        return _dao.update(entity)
    }

}
