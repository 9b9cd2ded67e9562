/*
 * Exposes a PersonDao that forwards each call it overrides straight to another PersonDao instance.
 * The constructor takes a database, repository, HTTP client, client id and endpoint along with the
 * wrapped _dao, and the init block stores them all. Each override returns _dao's result unchanged,
 * so the wrapped DAO alone determines results, nulls and exceptions. No state is shared between
 * calls, and no call order is needed beyond construction.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository

import io.ktor.client.HttpClient

/**
 * Subclasses PersonDao, so it can stand anywhere a PersonDao is expected. Callers get the wrapped
 * _dao's behaviour for each method overridden here.
 */
class PersonDao_Repo(_db: RoomDatabase, _repo: DoorDatabaseRepository, _dao: PersonDao,
	 _httpClient: HttpClient, _clientId: Long, _endpoint: String): PersonDao() {

	val _db: RoomDatabase

	val _repo: DoorDatabaseRepository

	val _dao: PersonDao

	val _httpClient: HttpClient

	val _clientId: Long

	val _endpoint: String

	/**
	 * The properties are vals with no initializer, so Kotlin requires them to be assigned here.
	 * The constructor parameters share their names, which is why each assignment uses this. to
	 * reach the property.
	 */
	init {
		this._db = _db
		this._repo = _repo
		this._dao = _dao
		this._httpClient = _httpClient
		this._clientId = _clientId
		this._endpoint = _endpoint
	}

	/**
	 * Passes the node id through unchanged. Any replication work happens inside _dao.
	 */
	override suspend fun replicateOnNewNode(newNodeId: Long) {
		return _dao.replicateOnNewNode(newNodeId)
	}

	override suspend fun replicateOnChange() {
		return _dao.replicateOnChange()
	}

	override suspend fun insertListAsync(entityList: List<com.mineza.lib.db.entities.Person>) {
		return _dao.insertListAsync(entityList)
	}

	override suspend fun insertOrReplace(person: com.mineza.lib.db.entities.Person) {
		return _dao.insertOrReplace(person)
	}

	override suspend fun findByUsernameCount(username: String?): Int {
		return _dao.findByUsernameCount(username)
	}

	/**
	 * This is a plain function, not suspend, so it can be called outside a coroutine. This class
	 * adds no thread switching, so the call runs wherever _dao.isValidToken runs.
	 */
	override fun isValidToken(token: String, personUid: Long): Boolean {
		return _dao.isValidToken(token,personUid)
	}

	override fun insertAccessToken(token: com.mineza.lib.db.entities.AccessToken) {
		return _dao.insertAccessToken(token)
	}

	/**
	 * A null result from _dao passes straight back, for example when no user matches. The username
	 * may itself be null, and it is forwarded as given.
	 */
	override suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash? {
		return _dao.findUidAndPasswordHashAsync(username)
	}

	override suspend fun findByUsernameAndPasswordHash2(username: String?,
			passwordHash: String?): com.mineza.lib.db.entities.Person? {
		return _dao.findByUsernameAndPasswordHash2(username,passwordHash)
	}

	override fun insertPersonAuth(personAuth: com.mineza.lib.db.entities.PersonAuth) {
		return _dao.insertPersonAuth(personAuth)
	}

	override suspend fun personHasPermissionAsync(accountPersonUid: Long,
			personUid: Long, permission: Long): Boolean {
		return _dao.personHasPermissionAsync(accountPersonUid,personUid,permission)
	}

	override suspend fun personIsAdmin(accountPersonUid: Long): Boolean {
		return _dao.personIsAdmin(accountPersonUid)
	}

	override fun findByUsername(username: String?):
			com.mineza.lib.db.entities.Person?  {
		return _dao.findByUsername(username)
	}

	override suspend fun findSystemAccount(nodeId: Long): com.mineza.lib.db.entities.Person? {
		return _dao.findSystemAccount(nodeId)
	}

	override fun findByUid(uid: Long): com.mineza.lib.db.entities.Person?  {
		return _dao.findByUid(uid)
	}

	override suspend fun findPersonAccountByUid(uid: Long):
			com.mineza.lib.db.entities.PersonWithAccount? {
		return _dao.findPersonAccountByUid(uid)
	}

	/**
	 * Returns the same LiveData object that _dao creates. Observers therefore receive whatever
	 * updates _dao's query emits for this uid.
	 */
	override fun findByUidLive(uid: Long): LiveData<com.mineza.lib.db.entities.Person?>  {
		return _dao.findByUidLive(uid)
	}

	override suspend fun findByUidAsync(uid: Long): com.mineza.lib.db.entities.Person? {
		return _dao.findByUidAsync(uid)
	}

	override suspend fun updateAsync(entity: com.mineza.lib.db.entities.Person): Int {
		return _dao.updateAsync(entity)
	}

	override suspend fun insertPersonGroup(personGroup: com.mineza.lib.db.entities.PersonGroup):
			Long {
		return _dao.insertPersonGroup(personGroup)
	}

	override suspend fun insertPersonGroupMember(personGroupMember: com.mineza.lib.db.entities.PersonGroupMember):
			Long {
		return _dao.insertPersonGroupMember(personGroupMember)
	}

	/**
	 * All seven arguments are forwarded positionally in declaration order, so any change to the
	 * parameter list must keep the same order in the delegated call. The DataSource.Factory comes
	 * from _dao, and paging is configured by whoever consumes it.
	 */
	override fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long,
			excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
			searchText: String?):
			DataSource.Factory<Int, com.mineza.lib.db.entities.PersonWithDisplayDetails>  {
		return _dao.findPersonsWithPermission(timestamp,excludeClazz,excludeSchool,excludeSelected,accountPersonUid,sortOrder,searchText)
	}

	/**
	 * Takes the same filters as findPersonsWithPermission but returns a plain List rather than a
	 * paging factory.
	 */
	override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long,
			excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long,
			sortOrder: Int, searchText: String?): List<com.mineza.lib.db.entities.Person>  {
		return _dao.findPersonsWithPermissionAsList(timestamp,excludeClazz,excludeSchool,excludeSelected,accountPersonUid,sortOrder,searchText)
	}

	override fun findByUidWithDisplayDetailsLive(personUid: Long, activeUserPersonUid: Long):
			LiveData<com.mineza.lib.db.entities.PersonWithPersonParentJoin?>  {
		return _dao.findByUidWithDisplayDetailsLive(personUid,activeUserPersonUid)
	}

	override fun insertAuditLog(entity: com.mineza.lib.db.entities.AuditLog): Long  {
		return _dao.insertAuditLog(entity)
	}

	override fun getAllPerson(): List<com.mineza.lib.db.entities.Person>  {
		return _dao.getAllPerson()
	}

	override fun insert(entity: com.mineza.lib.db.entities.Person): Long  {
		return _dao.insert(entity)
	}

	override suspend fun insertAsync(entity: com.mineza.lib.db.entities.Person): Long {
		return _dao.insertAsync(entity)
	}

	override fun insertList(entityList: List<com.mineza.lib.db.entities.Person>)  {
		return _dao.insertList(entityList)
	}

	@Throws(InterruptedException::class)
	override fun updateList(entityList: List<com.mineza.lib.db.entities.Person>)  {
		return _dao.updateList(entityList)
	}

	override fun update(entity: com.mineza.lib.db.entities.Person)  {
		return _dao.update(entity)
	}

}
