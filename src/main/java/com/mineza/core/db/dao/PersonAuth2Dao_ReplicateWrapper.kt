/*
 * Forwards every call to the wrapped PersonAuth2Dao; the two insert methods first set pauthLct on
 * each given entity to the current system time. Replication and lookup calls pass through
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.PersonAuth2

/**
 * Delegates to the given PersonAuth2Dao, setting the last changed time on entities before inserting.
 */
class PersonAuth2Dao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: PersonAuth2Dao
) : PersonAuth2Dao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun insertListAsync(auths: List<PersonAuth2>) {
        val generatedPks = mutableListOf<Long>()
        // Mutates the caller's objects in place, so afterwards each entity in auths holds the new
        // pauthLct; an empty list stamps nothing and is still forwarded.
        auths.forEach {
            it.pauthLct = systemTimeInMillis()
        }
        _dao.insertListAsync(auths)
    }

    override suspend fun insertAsync(auth: PersonAuth2): Long {
        auth.pauthLct = systemTimeInMillis()
        return _dao.insertAsync(auth)
    }

    override suspend fun findByPersonUid(personUid: Long): PersonAuth2? {
        return _dao.findByPersonUid(personUid)
    }

    override suspend fun findByUsername(username: String): PersonAuth2? {
        return _dao.findByUsername(username)
    }

}
