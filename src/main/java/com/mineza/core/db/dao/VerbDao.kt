/*
 * Declares the verb queries behind VerbDao_Impl: paged and list reads of verbs shown by their
 * text, lookups by uid list and urlId, a replacing bulk write and two replication runs.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity

/**
 * DAO for VerbEntity rows.
 */
@Dao
abstract class VerbDao : BaseDao<VerbEntity> {

    /**
     * Returns the verbs whose uid is not in uidList, ordered by display text.
     */
    abstract fun findAllVerbsAsc(uidList: kotlin.collections.List<kotlin.Long>): androidx.paging.DataSource.Factory<kotlin.Int, VerbDisplay>

    abstract fun findAllVerbsAscList(uidList: kotlin.collections.List<kotlin.Long>): kotlin.collections.List<VerbDisplay>

    abstract fun findAllVerbsDesc(uidList: kotlin.collections.List<kotlin.Long>): androidx.paging.DataSource.Factory<kotlin.Int, VerbDisplay>

    /**
     * Returns those given uids that have a stored verb, each once, sorted.
     */
    abstract suspend fun findByUidList(uidList: kotlin.collections.List<kotlin.Long>): kotlin.collections.List<kotlin.Long>

    abstract fun findByUrl(urlId: String?): VerbEntity?

    abstract suspend fun replaceList(entityList: kotlin.collections.List<VerbEntity>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}
