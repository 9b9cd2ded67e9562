package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Wraps a ClazzAssignmentContentJoinDao; the DAO declares no write yet, so nothing is changed on the way to _dao.
 */
class ClazzAssignmentContentJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzAssignmentContentJoinDao) : ClazzAssignmentContentJoinDao()
