/*
 * Declares, on top of BaseDao, live, paged and suspend calendar lookups, a replacing list insert,
 * a counted suspend update and two replication calls. HolidayCalendarDao_Impl runs the SQL, and
 * HolidayCalendarDao_ReplicateWrapper stamps the writes first.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

/**
 * DAO for HolidayCalendar rows.
 */
@Dao
abstract class HolidayCalendarDao : BaseDao<HolidayCalendar> {

    abstract fun findAllHolidaysLiveData(): LiveData<List<HolidayCalendar>>

    /**
     * Pages are keyed by Int position, and each item carries a calendar with its holiday count.
     */
    abstract fun findAllHolidaysWithEntriesCount(): DataSource.Factory<Int, HolidayCalendarWithNumEntries>

    abstract suspend fun findByUid(uid: Long): HolidayCalendar?

    abstract suspend fun findByUidAsync(uid: Long): HolidayCalendar?

    abstract fun findByUidLive(uid: Long): LiveData<HolidayCalendar?>

    abstract fun replaceList(list: List<HolidayCalendar>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * Returns how many rows changed, 0 when no row has the calendar's uid.
     */
    abstract suspend fun updateAsync(entity: HolidayCalendar): Int

}
