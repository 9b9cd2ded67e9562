/*
 * Declares the attendance-record reads and writes that ClazzLogAttendanceRecordDao_Repo forwards.
 * Single and list insert and update come from BaseDao.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

/**
 * DAO for ClazzLogAttendanceRecord rows.
 */
@Dao
abstract class ClazzLogAttendanceRecordDao : BaseDao<ClazzLogAttendanceRecord> {

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findByClazzLogUid(clazzLogUid: Long): List<@JvmSuppressWildcards ClazzLogAttendanceRecordWithPerson>

    /**
     * The return type is nullable, so a uid with no record can give null.
     */
    abstract fun findByUid(uid: Long): ClazzLogAttendanceRecord?

    abstract suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>)

    /**
     * This is not a suspend function, so it blocks the calling thread until it is done.
     */
    abstract fun updateRescheduledClazzLogUids(oldClazzLogUid: Long, newClazzLogUid: Long, changedTime: Long)

}
