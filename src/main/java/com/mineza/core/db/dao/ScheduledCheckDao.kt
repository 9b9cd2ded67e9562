/*
 * Declares lookup and deletion of ScheduledCheck rows on top of BaseDao's writes, plus
 * findPendingLogsWithoutScheduledCheck, which returns ClazzLog rows for a check type and a start
 * date.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ScheduledCheck

/**
 * DAO for ScheduledCheck rows.
 */
@Dao
abstract class ScheduledCheckDao : BaseDao<ScheduledCheck> {

    abstract fun deleteCheck(scheduledCheck: ScheduledCheck)

    abstract fun findByUid(uid: Long): ScheduledCheck?

    abstract fun findPendingLogsWithoutScheduledCheck(checkType: Int, fromDate: Long): List<ClazzLog>

}
