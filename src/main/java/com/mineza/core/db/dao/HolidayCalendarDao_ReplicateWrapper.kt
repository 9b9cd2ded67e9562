/*
 * Puts key assignment and Lct stamping in front of every HolidayCalendar write, including
 * replaceList and updateAsync. Every read and both replication calls go to _dao unchanged. The
 * entities passed in are changed in place before _dao sees them, so callers hold the assigned uid
 * and the stamp afterwards.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

/**
 * Wraps a HolidayCalendarDao: a new HolidayCalendar (one whose umCalendarUid is 0) gets its key
 * from the root database's key manager (table 28) and each written one its umCalendarLct;
 * everything else passes to _dao.
 */
class HolidayCalendarDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: HolidayCalendarDao) : HolidayCalendarDao() {

    override fun insert(entity: HolidayCalendar): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 asks the key manager for a new key; any other uid is kept.
        if (entity.umCalendarUid == 0L) {
            entity.umCalendarUid = _pkManager.nextId(HolidayCalendar.TABLE_ID)
        }
        entity.umCalendarLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held by the entity, not _dao.insert's result; for example, uid 0 with
        // nextId giving 9 returns 9.
        return entity.umCalendarUid
    }

    override suspend fun insertAsync(entity: HolidayCalendar): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.umCalendarUid == 0L) {
            // The suspend path asks the key manager through nextIdAsync.
            entity.umCalendarUid = _pkManager.nextIdAsync(HolidayCalendar.TABLE_ID)
        }
        entity.umCalendarLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.umCalendarUid
    }

    override fun insertList(entityList: List<HolidayCalendar>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity gets its own key request and its own clock reading, so two calendars in one
        // list can carry different Lct values.
        entityList.forEach {
            if (it.umCalendarUid == 0L) {
                it.umCalendarUid = _pkManager.nextId(HolidayCalendar.TABLE_ID)
            }
            it.umCalendarLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<HolidayCalendar>) {
        entityList.forEach { it.umCalendarLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: HolidayCalendar) {
        entity.umCalendarLct = systemTimeInMillis()
        _dao.update(entity)
    }

    /**
     * Reads do no stamping and go straight to _dao.
     */
    override fun findAllHolidaysLiveData(): LiveData<List<HolidayCalendar>> = _dao.findAllHolidaysLiveData()

    override fun findAllHolidaysWithEntriesCount(): DataSource.Factory<Int, HolidayCalendarWithNumEntries>
        = _dao.findAllHolidaysWithEntriesCount()

    override suspend fun findByUid(uid: Long): HolidayCalendar? = _dao.findByUid(uid)

    override suspend fun findByUidAsync(uid: Long): HolidayCalendar? = _dao.findByUidAsync(uid)

    override fun findByUidLive(uid: Long): LiveData<HolidayCalendar?> = _dao.findByUidLive(uid)

    /**
     * Keys are assigned as in insertList. A uid of 0 gets a fresh key and so adds a row, while a
     * nonzero uid is kept, so _dao.replaceList sees the uid of the row it is meant to replace.
     */
    override fun replaceList(list: List<HolidayCalendar>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        list.forEach {
            if (it.umCalendarUid == 0L) {
                it.umCalendarUid = _pkManager.nextId(HolidayCalendar.TABLE_ID)
            }
            it.umCalendarLct = systemTimeInMillis()
        }
        // The list goes on only after every entity has its key and stamp.
        _dao.replaceList(list)
    }

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    /**
     * Stamps before the update and returns _dao's count of changed rows unchanged.
     */
    override suspend fun updateAsync(entity: HolidayCalendar): Int {
        entity.umCalendarLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

}
