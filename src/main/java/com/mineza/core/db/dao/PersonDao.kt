/*
 * Room contract for Person plus writes to related tables (access tokens, audit log, PersonAuth,
 * groups and group members), login and permission queries, and replication triggers. Blocking and
 * suspend forms sit side by side; two reads return LiveData and one returns a paging factory.
 * PersonUidAndPasswordHash carries the narrow row of the login lookup.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin

/**
 * DAO for Person rows.
 */
@Dao
abstract class PersonDao : BaseDao<Person> {

    abstract fun findByUid(uid: Long): Person?

    abstract suspend fun findByUidAsync(uid: Long): Person?

    abstract fun findByUidLive(uid: Long): LiveData<Person?>

    abstract fun findByUidWithDisplayDetailsLive(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?>

    abstract fun findByUsername(username: String?): Person?

    abstract suspend fun findByUsernameAndPasswordHash2(username: String?, passwordHash: String?): Person?

    abstract suspend fun findByUsernameCount(username: String?): Int

    abstract suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount?

    abstract fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails>

    /**
     * Same filter, arguments and order as findPersonsWithPermission, but loaded as one list rather
     * than paged. Each uid in excludeSelected adds one SQL parameter.
     */
    abstract fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): List<Person>

    abstract suspend fun findSystemAccount(nodeId: Long): Person?

    abstract suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash?

    abstract fun getAllPerson(): List<Person>

    abstract fun insertAccessToken(token: AccessToken)

    abstract fun insertAuditLog(entity: AuditLog): Long

    abstract suspend fun insertListAsync(entityList: List<Person>)

    abstract suspend fun insertOrReplace(person: Person)

    abstract fun insertPersonAuth(personAuth: PersonAuth)

    abstract suspend fun insertPersonGroup(personGroup: PersonGroup): Long

    abstract suspend fun insertPersonGroupMember(personGroupMember: PersonGroupMember): Long

    abstract fun isValidToken(token: String, personUid: Long): Boolean

    /**
     * True when one of the account person's active groups holds a grant on the person with any bit
     * of permission set. The admin flag is not consulted.
     */
    abstract suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean

    /**
     * A uid with no Person row gives false rather than an error.
     */
    abstract suspend fun personIsAdmin(accountPersonUid: Long): Boolean

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(entity: Person): Int

    /**
     * One row of the login lookup; a missing name or hash stays null.
     */
    class PersonUidAndPasswordHash {
        /**
         * Stays 0 until filled; the login query returns only persons that have a PersonAuth row.
         */
        var personUid: Long = 0

        var admin: Boolean = false

        var firstNames: String? = null

        var lastName: String? = null

        /**
         * Taken from PersonAuth, not Person; null when the stored hash is null.
         */
        var passwordHash: String? = null
    }
}
