/*
 * Wraps a HolidayDao so that callers can hold a HolidayDao while every query, insert, update and
 * replication call goes straight to the wrapped _dao instance. Each override passes its arguments
 * unchanged and returns the delegate's result, so results, threading and exceptions are those of
 * _dao. Suspend methods stay suspend and blocking ones stay blocking, so callers must pick the
 * variant that fits their coroutine context.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Holiday

import io.ktor.client.HttpClient

class HolidayDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: HolidayDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): HolidayDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }override fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday>  {
        return _dao.findByHolidayCalendaUid(holidayCalendarUid)
    }

    override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<Holiday>  {
        return _dao.findByHolidayCalendaUidAsync(holidayCalendarUid)
    }

    /**
     * The change time is forwarded as given, so this wrapper adds no timestamp of its own.
     */
    override fun updateActiveByUid(holidayUid: Long, active: Boolean, changeTime: Long): Unit  {
        return _dao.updateActiveByUid(holidayUid, active, changeTime)
    }

    override suspend fun updateAsync(entity: Holiday): Unit  {
        return _dao.updateAsync(entity)
    }

    /**
     * Returns whatever id the delegate reports for the inserted row.
     */
    override fun insert(entity: Holiday): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: Holiday): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<Holiday>): Unit {
        return _dao.insertList(entityList)
    }

    /**
     * The annotation makes Java callers handle InterruptedException when calling this method.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Holiday>): Unit {
        return _dao.updateList(entityList)
    }

    override fun update(entity: Holiday): Unit {
        return _dao.update(entity)
    }

    override suspend fun insertListAsync(entityList: List<Holiday>): Unit {
        return _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Holiday>): Unit {
        return _dao.updateListAsync(entityList)
    }


}
