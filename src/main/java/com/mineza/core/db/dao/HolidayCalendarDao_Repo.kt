/*
 * Implements HolidayCalendarDao by forwarding each call straight to the wrapped _dao and returning
 * its result unchanged. Inserts, updates, lookups, observable queries and both replication hooks
 * all take this same single path, with no extra step before or after the call.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import io.ktor.client.HttpClient

/**
 * Besides the DAO it forwards to, the constructor takes the database, repository, HTTP client,
 * client id and endpoint, and keeps them as public fields.
 */
class HolidayCalendarDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: HolidayCalendarDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
): HolidayCalendarDao() {

    override fun insert(entity: HolidayCalendar): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: HolidayCalendar): Long {
        return _dao.insertAsync(entity)
    }

    override fun update(entity: HolidayCalendar) {
        _dao.update(entity)
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * The paging factory is the delegate's own, so page loading and invalidation behave exactly as
     * that DAO defines them.
     */
    override fun findAllHolidaysWithEntriesCount(): DataSource.Factory<Int, HolidayCalendarWithNumEntries> {
        return _dao.findAllHolidaysWithEntriesCount()
    }

    override fun replaceList(list: List<HolidayCalendar>) {
        _dao.replaceList(list)
    }
    override fun findAllHolidaysLiveData(): LiveData<List<HolidayCalendar>> {
        return _dao.findAllHolidaysLiveData()
    }

    override fun findByUidLive(uid: Long): LiveData<HolidayCalendar?> {
        return _dao.findByUidLive(uid)
    }

    override suspend fun updateAsync(entity: HolidayCalendar): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun findByUid(uid: Long): HolidayCalendar? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): HolidayCalendar? {
        return _dao.findByUidAsync(uid)
    }

    override fun insertList(entityList: List<HolidayCalendar>) {
        _dao.insertList(entityList)
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<HolidayCalendar>) {
        _dao.updateList(entityList)
    }

}
