package com.mineza.core.db

import com.mineza.lib.db.entities.UserSession

/** Person 1, an admin, is signed in on node 10; person 2 is signed in on node 20 and signed out on node 30. */
suspend fun UmAppDatabase.insertAdminAndUserSessions() {
    insertRow("Person", "personUid" to 1, "admin" to 1)
    insertRow("Person", "personUid" to 2)
    listOf(Triple(1L, 10L, 1), Triple(2L, 20L, 1), Triple(2L, 30L, 0)).forEach { (person, node, status) ->
        userSessionDao.insertSession(UserSession().apply { usPersonUid = person; usClientNodeId = node; usStatus = status })
    }
}
