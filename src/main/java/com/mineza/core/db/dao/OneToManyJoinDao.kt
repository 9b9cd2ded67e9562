package com.mineza.core.db.dao

/**
 * Interface for Dao objects for join tables where entities have a one to many relationship
 */
interface OneToManyJoinDao<T> {

    /**
     * Deactivate OneToManyJoin entities using suspend coroutine.
     *
     * @param uidList the uid numbers of OneToManyJoinEntities to deactivate
     * @param changeTime the time at which the list was changed
     */
    suspend fun deactivateByUids(uidList: List<Long>, changeTime: Long)

    /**
     * Insert multiple OneToManyJoin entities using suspend/coroutines
     *
     * @param entityList List of OneToManyJoin Entities to insert in asynchronous mode
     */
    suspend fun insertListAsync(entityList: List<T>)

    /**
     * Update multiple OneToManyJoin entities using suspend/coroutines
     *
     * @param entityList List of OneToManyJoin Entities to update in asynchronous mode
     */
    suspend fun updateListAsync(entityList: List<T>)

}
