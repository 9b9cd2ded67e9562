/*
 * Declares the Holiday DAO on top of BaseDao, all abstract: blocking and suspending lookups by
 * holiday calendar uid, list inserts and updates, an active-flag update by uid, and the same two
 * replicate steps that LanguageDao declares.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.Holiday

/**
 * DAO for Holiday rows.
 */
@Dao
abstract class HolidayDao : BaseDao<Holiday> {

    abstract fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday>

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<@JvmSuppressWildcards Holiday>

    abstract suspend fun insertListAsync(entityList: List<Holiday>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract fun updateActiveByUid(holidayUid: Long, active: Boolean, changeTime: Long)

    abstract suspend fun updateAsync(entity: Holiday)

    abstract suspend fun updateListAsync(entityList: List<Holiday>)

}
