package com.mineza.core.db

import com.mineza.door.SyncNode
import org.junit.Assert.assertEquals

/**
 * Checks a DAO's replicate statements on rows 1 and 2 (at versions 5 and 6) that insert writes:
 * replicateOnChange queues them for node 20, the only other node with an active session (this
 * node is 10, node 30's session has ended); replicateOnNewNode queues nothing for node 30, and for
 * node 20 only row 2, once update has moved it to version 7.
 */
suspend fun UmAppDatabase.assertReplicates(tableId: Int, insert: suspend (uid: Long, version: Long) -> Unit,
                                           update: suspend (uid: Long, version: Long) -> Unit,
                                           replicateOnChange: suspend () -> Unit, replicateOnNewNode: suspend (Long) -> Unit) {
    val meta = UmAppDatabaseReplicateEntities()[tableId]!!
    syncNodeDao.replace(SyncNode(10))
    insertAdminAndUserSessions()
    insert(1, 5)
    insert(2, 6)
    val queued = { rows("SELECT ${meta.trackerForeignKeyFieldName}, ${meta.trackerVersionFieldName}, ${meta.trackerDestNodeIdFieldName}," +
        " ${meta.trackerPendingFieldName} FROM ${meta.trackerTableName} ORDER BY 3, 1") }
    replicateOnChange()
    assertEquals(listOf("1:5:20:1", "2:6:20:1"), queued())
    replicateOnNewNode(30)
    assertEquals(2, queued().size)
    openHelper.writableDatabase.execSQL("UPDATE ${meta.trackerTableName} SET ${meta.trackerPendingFieldName} = 0")
    update(2, 7)
    replicateOnNewNode(20)
    assertEquals(listOf("1:5:20:0", "2:7:20:1"), queued())
}
