/*
 * Room DAO for the LocallyAvailableContainer table: it inserts or deletes rows in batches by
 * entity and can clear the whole table.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mineza.lib.db.entities.LocallyAvailableContainer

@Dao
abstract class LocallyAvailableContainerDao {

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertList(locallyAvailableContainers: List<LocallyAvailableContainer>)


    @Delete
    abstract suspend fun deleteList(locallyAvailableContainers: List<LocallyAvailableContainer>)

    /**
     * Not a suspend function, so it runs on the calling thread.
     */
    @Query("Delete from LocallyAvailableContainer")
    abstract fun deleteAll()
}
