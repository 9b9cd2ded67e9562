/*
 * Declares no queries, so ContainerEntryDao_Impl keeps only its database.
 */
package com.mineza.core.db.dao

import androidx.room.Dao

@Dao
abstract class ContainerEntryDao
