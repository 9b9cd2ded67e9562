/*
 * Declares the queries on links between a minor and a parent person: lookups by minor or by link
 * uid, parent checks, approval and enrolment checks, an insert, an update and two replication
 * triggers. PersonParentJoinDao_Impl supplies the SQL for each one. ParentEnrolmentRequired
 * carries the single parent uid column that one of the queries returns.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

@Dao
abstract class PersonParentJoinDao {

    abstract suspend fun findByMinorPersonUid(minorPersonUid: Long): List<PersonParentJoin>

    abstract suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired>

    abstract suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinWithMinorPerson?

    abstract suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson?

    abstract suspend fun insertAsync(entity: PersonParentJoin): Long

    abstract suspend fun isMinorApproved(minorPersonUid: Long): Boolean

    abstract suspend fun isParentOf(userPersonUid: Long, minorPersonUid: Long): Boolean

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(personParentJoin: PersonParentJoin)

    /**
     * Result type of findByMinorPersonUidWhereParentNotEnrolledInClazz.
     */
    class ParentEnrolmentRequired {

        // Stays 0 until the reader sets it from the ppjParentPersonUid column.
        var ppjParentPersonUid: Long = 0
    }
}
