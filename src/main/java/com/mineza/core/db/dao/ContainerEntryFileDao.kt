package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath

/**
 * DAO for ContainerEntryFile rows. No file calls its methods by name: each is named for the part
 * of ContainerEntryFileDao_Impl it starts.
 */
@Dao
abstract class ContainerEntryFileDao {

    abstract fun insert(entity: ContainerEntryFile): Long

    abstract fun update(entity: ContainerEntryFile)

    abstract fun delete(entity: ContainerEntryFile)

    abstract suspend fun findEntriesByMd5Sums(md5Sums: List<String>): List<ContainerEntryFile>

    abstract suspend fun findAllUidsAndPaths(): List<ContainerEntryFileUidAndPath>

    abstract suspend fun findEntryByMd5Sum(md5Sum: String): ContainerEntryFile?

    abstract suspend fun deleteByUidList(uidList: List<Long>)

}
