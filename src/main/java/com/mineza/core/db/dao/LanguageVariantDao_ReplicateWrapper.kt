package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Wraps a LanguageVariantDao; the DAO declares no write, so its calls pass to _dao unchanged.
 */
class LanguageVariantDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LanguageVariantDao) : LanguageVariantDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}
