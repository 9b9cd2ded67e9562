/*
 * Room contract for PersonAuth2: suspend lookups by person uid or username, single and list
 * inserts, and replication queueing on change or to a new node.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.PersonAuth2

@Dao
abstract class PersonAuth2Dao {

    abstract suspend fun findByPersonUid(personUid: Long): PersonAuth2?

    abstract suspend fun findByUsername(username: String): PersonAuth2?

    abstract suspend fun insertAsync(auth: PersonAuth2): Long

    abstract suspend fun insertListAsync(auths: List<PersonAuth2>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}
