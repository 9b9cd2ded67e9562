package com.mineza.core.db.dao

/**
 * Writes every DAO of an entity offers. insert and insertAsync return the row id; the list
 * calls and update return nothing.
 */
interface BaseDao<T> {

    fun insert(entity: T): Long

    suspend fun insertAsync(entity: T): Long

    fun insertList(entityList: List<T>)

    fun updateList(entityList: List<T>)

    fun update(entity: T)

}
