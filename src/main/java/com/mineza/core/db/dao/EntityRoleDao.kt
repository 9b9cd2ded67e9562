/*
 * Declares the EntityRole reads and writes that EntityRoleDao_Impl implements, including a
 * permission check across a person's group memberships.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole

@Dao
abstract class EntityRoleDao {

    /**
     * Paged results, keyed by Int position, of the group's roles in erUid order.
     */
    abstract fun filterByPersonWithExtra(personGroupUid: Long): DataSource.Factory<Int, EntityRoleWithNameAndRole>

    abstract suspend fun filterByPersonWithExtraAsList(personGroupUid: Long): List<EntityRoleWithNameAndRole>

    abstract suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long): List<EntityRole>

    abstract suspend fun findByUidAsync(uid: Long): EntityRole?

    abstract fun findByUidLive(uid: Long): LiveData<EntityRole?>

    abstract suspend fun insertOrReplace(entity: EntityRole)

    abstract suspend fun updateAsync(entity: EntityRole): Int

    /**
     * permission is a bit mask; the query tests it with a bitwise AND against each role's
     * rolePermissions.
     */
    abstract suspend fun userHasTableLevelPermission(accountPersonUid: Long, permission: Long): Boolean

}
