package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * DAO for LanguageVariant rows: what the parts of its implementation do (the two replicate
 * statements).
 */
@Dao
abstract class LanguageVariantDao {

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnChange()

}
