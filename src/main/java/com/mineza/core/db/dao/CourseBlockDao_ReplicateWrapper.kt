package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Wraps a CourseBlockDao; the DAO declares no write yet, so nothing is changed on the way to _dao.
 */
class CourseBlockDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseBlockDao) : CourseBlockDao()
