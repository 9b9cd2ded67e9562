/*
 * Declares ScopedGrant reads and writes without extending BaseDao, so the four suspend insert and
 * update methods here are its only writes, and it has no delete. Grants are found by uid, or by
 * the pair of table id and entity uid that SchoolDao_Impl's GRANTED subquery matches as sgTableId
 * and sgEntityUid. Replication comes as a general pair plus clazz-, person- and school-based
 * variants, each with an on-change and a new-node form.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName

@Dao
abstract class ScopedGrantDao {

    /**
     * This is the only synchronous read here; the others suspend or return LiveData or a paging
     * factory.
     */
    abstract fun findByTableIdAndEntityIdSync(tableId: Int, entityUid: Long): List<ScopedGrant>

    abstract suspend fun findByTableIdAndEntityUid(tableId: Int, entityUid: Long): List<ScopedGrantAndName>

    abstract fun findByTableIdAndEntityUidWithNameAsDataSource(tableId: Int, entityUid: Long): DataSource.Factory<Int, ScopedGrantWithName>

    abstract suspend fun findByUid(sgUid: Long): ScopedGrant?

    abstract fun findByUidLiveWithName(sgUid: Long): LiveData<ScopedGrantWithName?>

    abstract suspend fun insertAsync(scopedGrant: ScopedGrant): Long

    abstract suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnChangeClazzBased()

    abstract suspend fun replicateOnChangePersonBased()

    abstract suspend fun replicateOnChangeSchoolBased()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodePersonBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)

    abstract suspend fun updateAsync(scopedGrant: ScopedGrant)

    abstract suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>)

}
