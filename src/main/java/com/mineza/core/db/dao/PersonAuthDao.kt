/*
 * Room contract for PersonAuth that also reaches Person (lookup by username, admin check) and
 * AccessToken inserts. Uid reads come in blocking and suspend forms, and the suspend updates
 * return a row count.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth

/**
 * DAO for PersonAuth rows.
 */
@Dao
abstract class PersonAuthDao : BaseDao<PersonAuth> {

    abstract fun findByUid(uid: Long): PersonAuth?

    abstract suspend fun findByUidAsync(uid: Long): PersonAuth?

    abstract fun findPersonByUsername(username: String?): Person?

    abstract fun insertAccessToken(token: AccessToken)

    abstract fun isPersonAdmin(uid: Long): Boolean

    abstract suspend fun updateAsync(entity: PersonAuth): Int

    abstract suspend fun updatePasswordForPersonUid(personUid: Long, passwordHash: String?): Int

}
