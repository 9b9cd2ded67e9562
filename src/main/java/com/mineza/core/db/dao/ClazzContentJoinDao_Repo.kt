/*
 * Implements ClazzContentJoinDao by passing each call straight to the supplied _dao and returning
 * its result. It adds no key assignment or ccjLct stamping of its own. Any such handling depends
 * on which DAO is given as _dao. The database, repository, HTTP client, client id and endpoint are
 * taken at construction.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzContentJoin
import io.ktor.client.HttpClient

class ClazzContentJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzContentJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
): ClazzContentJoinDao() {

    /**
     * Returns whatever the wrapped insert returns, unchanged.
     */
    override fun insert(entity: ClazzContentJoin) : Long {
    val _result = _dao.insert(entity)
    return _result
    }

    override suspend fun insertAsync(entity: ClazzContentJoin) : Long {
    val _result = _dao.insertAsync(entity)
    return _result
    }

    /**
     * The entity goes through as given, with no time stamp set here.
     */
    override fun update(entity: ClazzContentJoin)  {
        _dao.update(entity)

    }
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)

    }
    override suspend fun replicateOnChange() {
        return _dao.replicateOnChange()

    }
    /**
     * The changedTime comes from the caller and is passed through without change.
     */
    override suspend fun toggleVisibilityClazzContent(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) {
        return _dao.toggleVisibilityClazzContent(toggleVisibility, selectedItem, changedTime)

    }
    /**
     * The uid list comes straight from the wrapped query.
     */
    override suspend fun listOfEntriesInClazz(clazzUid: Long) : List<Long> {
    val _result = _dao.listOfEntriesInClazz(clazzUid)
        return _result
    }
        /**
         * The entities go through without any key or time changes.
         */
        override fun insertList(entityList: List<ClazzContentJoin>) {
    _dao.insertList(entityList)
    }

        override fun updateList(entityList: List<ClazzContentJoin>) {
    _dao.updateList(entityList)
    }
}
