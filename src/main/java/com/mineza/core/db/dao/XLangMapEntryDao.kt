/*
 * Declares XLangMapEntry lookups by a list of keys and by object or verb in one language, plus two
 * replication runs; inserts and updates come from BaseDao.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.XLangMapEntry

/**
 * DAO for XLangMapEntry rows.
 */
@Dao
abstract class XLangMapEntryDao : BaseDao<XLangMapEntry> {

    abstract suspend fun getValuesWithListOfId(ids: List<Int>): List<XLangMapEntry>

    abstract fun getXLangMapFromObject(objectUid: Long, langMapUid: Long): XLangMapEntry?

    abstract fun getXLangMapFromVerb(verbUid: Long, langMapUid: Long): XLangMapEntry?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}
