/*
 * Declares the queries on course rows that ClazzDao_Impl runs against the Room database, on top of
 * the inserts and updates it inherits from BaseDao. Lookups come in four forms: blocking calls,
 * suspend calls, LiveData that re-reads when the Clazz table changes, and paging factories. Other
 * members check or list a person's scoped-grant permissions on a course, recompute its attendance
 * average, or run the replication statements for the table. The blocking members must not be
 * called from inside a suspending transaction.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

/**
 * DAO for Clazz rows.
 */
@Dao
abstract class ClazzDao : BaseDao<Clazz> {

    /**
     * Codes of findClazzesWithPermission: sortOrder by name, and filter FILTER_CURRENT for the
     * courses not ended at currentTime (any other filter keeps all).
     */
    companion object {
        const val SORT_CLAZZNAME_ASC = 1

        const val SORT_CLAZZNAME_DESC = 2

        const val FILTER_CURRENT = 1
    }

    abstract fun findAll(): List<Clazz?>

    abstract suspend fun findAllClazzesBySchool(schoolUid: Long): List<Clazz?>

    abstract fun findAllClazzesBySchoolLive(schoolUid: Long): DataSource.Factory<Int, Clazz?>

    abstract fun findAllLive(): LiveData<List<Clazz?>>

    abstract suspend fun findByClazzCode(code: String): Clazz?

    abstract suspend fun findByClazzCodeFromWeb(code: String): Clazz?

    abstract fun findByClazzName(name: String): List<Clazz?>?

    abstract fun findByUid(uid: Long): Clazz?

    abstract suspend fun findByUidAsync(uid: Long): Clazz?

    abstract fun findByUidLive(uid: Long): LiveData<Clazz?>

    abstract suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchoolAndTerminology?

    abstract fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long): List<ClazzWithHolidayCalendarAndSchoolAndTerminology>

    /**
     * searchQuery is used as the LIKE pattern itself, so the caller supplies any wildcards; zero
     * in excludeSchoolUid or selectedSchool turns that school test off.
     */
    abstract fun findClazzesWithPermission(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails>

    /**
     * Results follow SQLite's row order, not the order of ids, and ids with no course are simply
     * left out.
     */
    abstract suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel>

    abstract fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?>

    abstract suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool?

    abstract suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun selectDelegatablePermissions(accountPersonUid: Long, clazzUid: Long): List<Long>

    abstract suspend fun updateAsync(entity: Clazz): Int

    /**
     * Recomputes attendanceAverage from the course's finished, uncancelled logs and writes
     * timeChanged into clazzLct.
     */
    abstract suspend fun updateClazzAttendanceAverageAsync(clazzUid: Long, timeChanged: Long)

}
