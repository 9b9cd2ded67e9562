/*
 * Sits between callers and a PersonDao so that every Person, PersonGroup and PersonGroupMember
 * written through it carries a key and a fresh last-changed time before the write reaches _dao.
 * Insert paths ask the root database's key manager for a key only when the uid is 0: blocking
 * methods use nextId and suspend methods use nextIdAsync. Update paths only restamp the time. Keys
 * and times are written into the caller's own objects, so the caller can read the assigned uid
 * after the call. Queries, token, auth and audit writes, and replicate calls pass through
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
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
 * Wraps a PersonDao: a new Person (one whose personUid is 0) gets its key from the root database's
 * key manager (table 9) and each written one its personLct; everything else passes to _dao.
 */
class PersonDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonDao) : PersonDao() {

    /**
     * Returns entity.personUid rather than whatever _dao.insert returns, so the result is the key
     * set here or the one the caller gave; e.g. a Person with personUid 0 comes back with the
     * manager's next id for Person.TABLE_ID, while one with personUid 42 keeps and returns 42.
     */
    override fun insert(entity: Person): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.personUid == 0L) {
            entity.personUid = _pkManager.nextId(Person.TABLE_ID)
        }
        // The time is stamped on new and existing Persons alike, after the key and before the
        // write, so the row written carries the time of this call.
        entity.personLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.personUid
    }

    /**
     * Same steps as insert, but the key comes from nextIdAsync and the write goes through
     * _dao.insertAsync.
     */
    override suspend fun insertAsync(entity: Person): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.personUid == 0L) {
            entity.personUid = _pkManager.nextIdAsync(Person.TABLE_ID)
        }
        entity.personLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.personUid
    }

    override fun insertList(entityList: List<Person>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Every element gets its key and time before the single _dao.insertList call, so the whole
        // list is written with all keys in place; an empty list is passed on as is.
        // systemTimeInMillis is called once per element, so two Persons in one list can end up
        // with different personLct values.
        entityList.forEach {
            if (it.personUid == 0L) {
                it.personUid = _pkManager.nextId(Person.TABLE_ID)
            }
            it.personLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    /**
     * Updates never assign keys: a Person whose personUid is 0 is passed on with that uid.
     */
    override fun updateList(entityList: List<Person>) {
        entityList.forEach { it.personLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: Person) {
        entity.personLct = systemTimeInMillis()
        _dao.update(entity)
    }

    /**
     * From here on, query methods forward their arguments to _dao unchanged and return its result
     * as is.
     */
    override fun findByUid(uid: Long): Person? = _dao.findByUid(uid)

    override suspend fun findByUidAsync(uid: Long): Person? = _dao.findByUidAsync(uid)

    override fun findByUidLive(uid: Long): LiveData<Person?> = _dao.findByUidLive(uid)

    override fun findByUidWithDisplayDetailsLive(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?>
        = _dao.findByUidWithDisplayDetailsLive(personUid, activeUserPersonUid)

    override fun findByUsername(username: String?): Person? = _dao.findByUsername(username)

    override suspend fun findByUsernameAndPasswordHash2(username: String?, passwordHash: String?): Person?
        = _dao.findByUsernameAndPasswordHash2(username, passwordHash)

    override suspend fun findByUsernameCount(username: String?): Int = _dao.findByUsernameCount(username)

    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount?
        = _dao.findPersonAccountByUid(uid)

    override fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails>
        = _dao.findPersonsWithPermission(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)

    override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): List<Person>
        = _dao.findPersonsWithPermissionAsList(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)

    override suspend fun findSystemAccount(nodeId: Long): Person? = _dao.findSystemAccount(nodeId)

    override suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash?
        = _dao.findUidAndPasswordHashAsync(username)

    override fun getAllPerson(): List<Person> = _dao.getAllPerson()

    /**
     * insertAccessToken, insertAuditLog and insertPersonAuth write other entities and get no key
     * or time from this wrapper.
     */
    override fun insertAccessToken(token: AccessToken) = _dao.insertAccessToken(token)

    override fun insertAuditLog(entity: AuditLog): Long = _dao.insertAuditLog(entity)

    /**
     * Works like insertList, but each Person with uid 0 gets its key from a separate nextIdAsync
     * call before the one _dao.insertListAsync write.
     */
    override suspend fun insertListAsync(entityList: List<Person>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.personUid == 0L) {
                it.personUid = _pkManager.nextIdAsync(Person.TABLE_ID)
            }
            it.personLct = systemTimeInMillis()
        }
        _dao.insertListAsync(entityList)
    }

    /**
     * Handled like insertAsync, but nothing is returned, so callers read the assigned uid from
     * person itself.
     */
    override suspend fun insertOrReplace(person: Person) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (person.personUid == 0L) {
            person.personUid = _pkManager.nextIdAsync(Person.TABLE_ID)
        }
        person.personLct = systemTimeInMillis()
        _dao.insertOrReplace(person)
    }

    override fun insertPersonAuth(personAuth: PersonAuth) = _dao.insertPersonAuth(personAuth)

    /**
     * Asks for a key under PersonGroup.TABLE_ID instead of Person's and stamps groupLct. It
     * returns groupUid as it stands after this step, not what _dao returns.
     */
    override suspend fun insertPersonGroup(personGroup: PersonGroup): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (personGroup.groupUid == 0L) {
            personGroup.groupUid = _pkManager.nextIdAsync(PersonGroup.TABLE_ID)
        }
        personGroup.groupLct = systemTimeInMillis()
        _dao.insertPersonGroup(personGroup)
        return personGroup.groupUid
    }

    /**
     * Same pattern for PersonGroupMember, with PersonGroupMember.TABLE_ID and groupMemberLct.
     */
    override suspend fun insertPersonGroupMember(personGroupMember: PersonGroupMember): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (personGroupMember.groupMemberUid == 0L) {
            personGroupMember.groupMemberUid = _pkManager.nextIdAsync(PersonGroupMember.TABLE_ID)
        }
        personGroupMember.groupMemberLct = systemTimeInMillis()
        _dao.insertPersonGroupMember(personGroupMember)
        return personGroupMember.groupMemberUid
    }

    override fun isValidToken(token: String, personUid: Long): Boolean = _dao.isValidToken(token, personUid)

    override suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean
        = _dao.personHasPermissionAsync(accountPersonUid, personUid, permission)

    override suspend fun personIsAdmin(accountPersonUid: Long): Boolean = _dao.personIsAdmin(accountPersonUid)

    /**
     * Replicate calls pass straight through, and no time is stamped for them.
     */
    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    /**
     * Stamps personLct and then returns whatever _dao.updateAsync returns, unlike the insert
     * methods, which return the uid themselves.
     */
    override suspend fun updateAsync(entity: Person): Int {
        entity.personLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

}
