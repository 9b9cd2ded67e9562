/*
 * Declares the School queries that SchoolDao_Impl runs locally and SchoolDao_Repo wraps, adding
 * permission checks, code lookups and replication triggers to BaseDao's inserts and updates.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * DAO for School rows.
 */
@Dao
abstract class SchoolDao : BaseDao<School> {

    /**
     * In SchoolDao_Impl, sortOrder is compared with RoleDao.SORT_NAME_ASC or SORT_NAME_DESC to
     * sort by name; any other value leaves the rows in schoolUid order.
     */
    abstract fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation>

    /**
     * SchoolDao_Impl runs the same local query for this method and for findBySchoolCodeFromWeb;
     * only SchoolDao_Repo sends the FromWeb call to the server.
     */
    abstract suspend fun findBySchoolCode(code: String): School?

    abstract suspend fun findBySchoolCodeFromWeb(code: String): School?

    abstract suspend fun findByUidAsync(schoolUid: Long): School?

    abstract suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar?

    abstract suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(entity: School): Int

}
