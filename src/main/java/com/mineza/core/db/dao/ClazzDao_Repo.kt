/*
 * Gives callers the ClazzDao interface over a local DAO, with one method that goes to the server
 * instead. Local reads and writes forward to _dao with the arguments in the same order, so the
 * lists, LiveData, paging factories and row ids they return are exactly what _dao returns.
 * findByClazzCodeFromWeb never touches _dao: it builds its request from _endpoint, the headers
 * added by doorNodeAndVersionHeaders(_repo), the client id and the code. findByClazzCode is its
 * local counterpart.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeAndVersionHeaders
import com.mineza.door.ext.getOrNull
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Every override passes its arguments to _dao unchanged and returns its result, except
 * findByClazzCodeFromWeb, which asks the server at _endpoint and gives null when the server answers
 * 204 (no match).
 */
class ClazzDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ClazzDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ClazzDao() {

    override fun findAll(): List<Clazz?> {
        return _dao.findAll()
    }

    override suspend fun findAllClazzesBySchool(schoolUid: Long): List<Clazz?> {
        return _dao.findAllClazzesBySchool(schoolUid)
    }

    override fun findAllClazzesBySchoolLive(schoolUid: Long): DataSource.Factory<Int, Clazz?> {
        return _dao.findAllClazzesBySchoolLive(schoolUid)
    }

    override fun findAllLive(): LiveData<List<Clazz?>> {
        return _dao.findAllLive()
    }

    /**
     * This is a local-only lookup, so a code that exists only on the server is not found here;
     * findByClazzCodeFromWeb is the lookup that asks the server.
     */
    override suspend fun findByClazzCode(code: String): Clazz? {
        return _dao.findByClazzCode(code)
    }

    override suspend fun findByClazzCodeFromWeb(code: String): Clazz? {
        // The type argument Clazz tells getOrNull what to read the response body as. The builder
        // below sets the URL, headers and query before the request is sent.
        return _httpClient.getOrNull<Clazz> {
            url {
                // takeFrom must run first because it copies the scheme, host, port and path from
                // _endpoint, and the next line appends to the path it sets.
                takeFrom(_endpoint)
                // This appends to the endpoint's path, so _endpoint should end in a slash: a path
                // of /db/ becomes /db/ClazzDao/findByClazzCodeFromWeb, while /db would become
                // /dbClazzDao/findByClazzCodeFromWeb.
                encodedPath = "${encodedPath}ClazzDao/findByClazzCodeFromWeb"
            }
            doorNodeAndVersionHeaders(_repo)
            // The client id goes in the x-nid header as its decimal text, so 1234 is sent as
            // "1234".
            header("x-nid", _clientId)
            // The code is sent as the query parameter named code, and Ktor percent-encodes it, so
            // a code with spaces or symbols arrives unchanged.
            parameter("code", code)
        }
    }

    override fun findByClazzName(name: String): List<Clazz?>? {
        return _dao.findByClazzName(name)
    }

    override fun findByUid(uid: Long): Clazz? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): Clazz? {
        return _dao.findByUidAsync(uid)
    }

    override fun findByUidLive(uid: Long): LiveData<Clazz?> {
        return _dao.findByUidLive(uid)
    }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchoolAndTerminology? {
        return _dao.findByUidWithHolidayCalendarAsync(uid)
    }

    override fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long): List<ClazzWithHolidayCalendarAndSchoolAndTerminology> {
        return _dao.findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid)
    }

    /**
     * All nine arguments are forwarded in declared order. Several are Long, so swapping two of
     * them here would still compile and would silently change the query.
     */
    override fun findClazzesWithPermission(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails> {
        return _dao.findClazzesWithPermission(searchQuery, accountPersonUid, excludeSelectedClazzList, excludeSchoolUid, sortOrder, filter, currentTime, permission, selectedSchool)
    }

    override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> {
        return _dao.getClassNamesFromListOfIds(ids)
    }

    override fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?> {
        return _dao.getClazzWithDisplayDetails(clazzUid, currentTime)
    }

    override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? {
        return _dao.getClazzWithSchool(clazzUid)
    }

    override suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)
    }

    /**
     * Replication runs against the local DAO only; nothing is sent to _endpoint from here.
     */
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun selectDelegatablePermissions(accountPersonUid: Long, clazzUid: Long): List<Long> {
        return _dao.selectDelegatablePermissions(accountPersonUid, clazzUid)
    }

    override suspend fun updateAsync(entity: Clazz): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun updateClazzAttendanceAverageAsync(clazzUid: Long, timeChanged: Long) {
        _dao.updateClazzAttendanceAverageAsync(clazzUid, timeChanged)
    }

    /**
     * The row id comes back from _dao unchanged; this class assigns no key.
     */
    override fun insert(entity: Clazz): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: Clazz): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<Clazz>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<Clazz>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: Clazz) {
        _dao.update(entity)
    }
}
