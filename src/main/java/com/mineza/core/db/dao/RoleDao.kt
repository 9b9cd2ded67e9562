/*
 * Room DAO for Role rows, inheriting BaseDao operations, with two name sort codes.
 */
package com.mineza.core.db.dao

import androidx.room.Dao

import com.mineza.lib.db.entities.Role

@Dao
abstract class RoleDao : BaseDao<Role>{
    companion object {
        const val SORT_NAME_ASC = 1

        const val SORT_NAME_DESC = 2

    }
}
