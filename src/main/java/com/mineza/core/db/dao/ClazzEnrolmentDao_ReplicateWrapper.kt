package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Wraps a ClazzEnrolmentDao; the DAO declares no write yet, so nothing is changed on the way to _dao.
 */
class ClazzEnrolmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzEnrolmentDao) : ClazzEnrolmentDao()
