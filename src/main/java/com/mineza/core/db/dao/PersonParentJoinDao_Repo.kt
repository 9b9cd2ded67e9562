/*
 * Implements PersonParentJoinDao by forwarding most calls straight to the local _dao, while
 * findByUidWithMinorAsyncFromWeb instead fetches its result over HTTP from _endpoint. The remote
 * call adds the repository's node and version headers plus this client's id, and passes the uid as
 * a query parameter.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeAndVersionHeaders
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class PersonParentJoinDao_Repo(val _db: RoomDatabase,
   val _repo: DoorDatabaseRepository,
   val _dao: PersonParentJoinDao,
   val _httpClient: HttpClient,
   val _clientId: Long,
   val _endpoint: String)
		: PersonParentJoinDao() {
  override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
  override suspend fun replicateOnChange(){
    _dao.replicateOnChange()
  }
  override suspend fun insertAsync(entity: PersonParentJoin): Long = _dao.insertAsync(entity)

  override suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinWithMinorPerson? = _dao.findByUidWithMinorAsync(uid)

  /**
   * Makes no local lookup; the result comes from the remote server.
   */
  override suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson? {
		val _stmt =
		    _httpClient.get<HttpStatement>() {
			url {
				takeFrom(_endpoint)
				// Appends to whatever path _endpoint already has, with no separator added, so an
				// endpoint path of /api/ becomes
				// /api/PersonParentJoinDao/findByUidWithMinorAsyncFromWeb.
				encodedPath = "${encodedPath}PersonParentJoinDao/findByUidWithMinorAsyncFromWeb"
			}
			doorNodeAndVersionHeaders(_repo)
			// Sends _clientId as the x-nid header.
			header("x-nid", _clientId)
			parameter("uid", uid)
		    }
		// The response is read inside execute, so the body is deserialized before the response is
		// released.
		return _stmt.execute { _resp ->
				if(_resp.status == HttpStatusCode.NoContent) {
					null
				}else {
					_resp.receive<PersonParentJoinWithMinorPerson?>()
				}
			}
	}

		override suspend fun findByMinorPersonUid(minorPersonUid: Long):
				List<PersonParentJoin> = _dao.findByMinorPersonUid(minorPersonUid)

		/**
		 * Like every method below, this one only delegates to the local _dao.
		 */
		override suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long, clazzUidFilter: Long):
				List<ParentEnrolmentRequired> = _dao.findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid, clazzUidFilter)

		override suspend fun isParentOf(userPersonUid: Long, minorPersonUid: Long): Boolean = _dao.isParentOf(userPersonUid, minorPersonUid)

		override suspend fun updateAsync(personParentJoin: PersonParentJoin) { _dao.updateAsync(personParentJoin) }

		override suspend fun isMinorApproved(minorPersonUid: Long): Boolean =
				_dao.isMinorApproved(minorPersonUid)

		}
