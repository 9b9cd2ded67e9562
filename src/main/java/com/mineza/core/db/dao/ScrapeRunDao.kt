package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ScrapeRun

/**
 * DAO for ScrapeRun rows.
 */
@Dao
abstract class ScrapeRunDao : BaseDao<ScrapeRun>
