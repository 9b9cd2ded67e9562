package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Report

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ReportDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ReportDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ReportDao() {

    override fun insert(entity: Report): Long = _dao.insert(entity)

    override fun findAllReports(): DataSource.Factory<Int, Report> = _dao.findAllReports()

}
