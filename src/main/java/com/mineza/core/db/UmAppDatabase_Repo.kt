package com.mineza.core.db

/**
 * Repository wrapper around [UmAppDatabase].
 */
class UmAppDatabase_Repo: com.mineza.core.db.UmAppDatabase(), com.mineza.door.DoorDatabaseRepository  {

    /**
     * Must be assigned before first read; reading any unset lateinit property here throws
     * UninitializedPropertyAccessException.
     */
    lateinit var db: com.mineza.core.db.UmAppDatabase

    lateinit var config: com.mineza.door.RepositoryConfig

    private var isRootRepository: Boolean = false

    lateinit var _db: com.mineza.core.db.UmAppDatabase

    lateinit var replicationSubscriptionManager: com.mineza.door.replication.ReplicationSubscriptionManager

    lateinit var _repositoryHelper: com.mineza.door.RepositoryHelper

    companion object {

        const val _DB_NAME = "UmAppDatabase"

        /**
         * Always empty here, so every table-name lookup returns null.
         */
        val TABLE_ID_MAP: Map<String, Int> = emptyMap()

    }

    
    open override fun clearAllTables()  {
        clearAllTables_2()
    }



    open override fun getDb(): androidx.room.RoomDatabase {
        return getDb_2()
    }


}
