/*
 * Wraps a local SchoolDao so that School reads and writes go through _dao, while the lookup by
 * school code is sent over HTTP instead. That web lookup is the one method here that uses
 * _httpClient, _endpoint, _repo and _clientId. It neither reads from nor stores into the local
 * database.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeAndVersionHeaders
import com.mineza.door.ext.getOrNull
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Every override passes its arguments to _dao unchanged and returns its result, except
 * findBySchoolCodeFromWeb, which asks the server at _endpoint and gives null when the server answers
 * 204 (no match).
 */
class SchoolDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: SchoolDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): SchoolDao() {

    /**
     * The paging factory is _dao's own object, so the rows and paging are those of the local
     * query.
     */
    override fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> {
        return _dao.findAllActiveSchoolWithMemberCountAndLocationName(searchBit, personUid, permission, sortOrder)
    }

    override suspend fun findBySchoolCode(code: String): School? {
        return _dao.findBySchoolCode(code)
    }

    /**
     * Unlike findBySchoolCode, this method neither looks the result up in _dao nor writes it
     * there.
     */
    override suspend fun findBySchoolCodeFromWeb(code: String): School? {
        return _httpClient.getOrNull<School> {
            url {
                takeFrom(_endpoint)
                // The call name is appended to the endpoint's existing path with no separator, so
                // _endpoint should end in a slash. A path of /api/ becomes
                // /api/SchoolDao/findBySchoolCodeFromWeb, while /api would give
                // /apiSchoolDao/findBySchoolCodeFromWeb.
                encodedPath = "${encodedPath}SchoolDao/findBySchoolCodeFromWeb"
            }
            doorNodeAndVersionHeaders(_repo)
            // Identifies this client node to the server by _clientId in the x-nid header.
            header("x-nid", _clientId)
            // The code travels as a URL query parameter, which Ktor encodes.
            parameter("code", code)
        }
    }

    override suspend fun findByUidAsync(schoolUid: Long): School? {
        return _dao.findByUidAsync(schoolUid)
    }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? {
        return _dao.findByUidWithHolidayCalendarAsync(uid)
    }

    /**
     * The check is answered through _dao, so no server is asked.
     */
    override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun updateAsync(entity: School): Int {
        return _dao.updateAsync(entity)
    }

    override fun insert(entity: School): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: School): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<School>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<School>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: School) {
        _dao.update(entity)
    }
}
