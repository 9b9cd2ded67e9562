package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Wraps a ContentCategoryDao; the DAO declares no write yet, so nothing is changed on the way to _dao.
 */
class ContentCategoryDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentCategoryDao) : ContentCategoryDao()
