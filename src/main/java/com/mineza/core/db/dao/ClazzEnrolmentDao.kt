/*
 * Declares the ClazzEnrolment queries and updates that ClazzEnrolmentDao_Impl runs against the
 * database and that ClazzEnrolmentDao_ReplicateWrapper and ClazzEnrolmentDao_Repo forward. Insert
 * and update of whole entities come from BaseDao.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance

/**
 * DAO for ClazzEnrolment rows. No file calls its methods by name: each is named for the part of
 * ClazzEnrolmentDao_Impl it starts.
 */
@Dao
abstract class ClazzEnrolmentDao : BaseDao<ClazzEnrolment> {

    abstract suspend fun updateAsync(entity: ClazzEnrolment): Int

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnChange()

    /**
     * In the implementation, endDate goes to clazzEnrolmentDateLeft and updateTime goes to
     * clazzEnrolmentLct of the row with that uid. A uid that matches no row changes nothing.
     */
    abstract suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long, updateTime: Long)

    abstract suspend fun updateActiveByPersonClazzRole(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean,
                                                       changeTime: Long): Int

    abstract suspend fun updateActiveByUid(clazzEnrolmentUid: Long, active: Boolean, changeTime: Long)

    abstract suspend fun updateRoleByApproval(personUid: Long, clazzUid: Long, oldRole: Int, newRole: Int,
                                              updateTime: Long): Int

    /**
     * Returns null when no active row matches. When several rows match, it returns the one with
     * the lowest clazzEnrolmentUid.
     */
    abstract suspend fun findActiveEnrolmentUid(personUid: Long, clazzUid: Long, role: Int): Long?

    abstract fun findAllClazzesByPersonWithClazzAndAttendance(personUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>

}
