// Small stand-in for the door database library (served by no registry): the database a repository
// or replicate wrapper stands for, and its one primary key manager (property forms; the function
// forms are in RootDatabaseFunctions.kt, as both in one file would clash on the JVM).
package com.mineza.door.ext

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseReplicateWrapper
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorPrimaryKeyManager
import java.io.File
import java.util.WeakHashMap
import kotlin.random.Random

/**
 * A repository resolves through getDb(), a replicate wrapper through realDatabase, until a plain
 * database is reached.
 */
val RoomDatabase.rootDatabase: RoomDatabase
    get() = when (this) {
        is DoorDatabaseRepository -> getDb().rootDatabase
        is DoorDatabaseReplicateWrapper -> realDatabase.rootDatabase
        else -> this
    }

private val keyManagers = WeakHashMap<RoomDatabase, DoorPrimaryKeyManager>()

/**
 * The key manager of the root database, made on first use with the root database's node id.
 */
val RoomDatabase.doorPrimaryKeyManager: DoorPrimaryKeyManager
    get() {
        val root = rootDatabase
        synchronized(keyManagers) { keyManagers[root] }?.let { return it }
        // Read outside the lock: the read may wait on another thread's transaction.
        val manager = DoorPrimaryKeyManager(root.localNodeId(), root.rootDatabaseFile()?.let { File(it.path + "_keys") })
        return synchronized(keyManagers) { keyManagers.getOrPut(root) { manager } }
    }

/**
 * This node's id, SyncNode's one row; the row is made, with a random id, if there is none yet.
 */
private fun RoomDatabase.localNodeId(): Long {
    val sqlDb = openHelper.writableDatabase
    sqlDb.execSQL("INSERT INTO SyncNode (nodeClientId) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM SyncNode)",
        arrayOf<Any>(Random.nextLong(1, DoorPrimaryKeyManager.NODE_ID_MASK + 1)))
    sqlDb.query("SELECT nodeClientId FROM SyncNode LIMIT 1").use {
        it.moveToFirst()
        return it.getLong(0)
    }
}

/**
 * The root database's file; null for a database in memory.
 */
internal fun RoomDatabase.rootDatabaseFile(): File? =
    rootDatabase.openHelper.writableDatabase.path?.takeIf { it != ":memory:" }?.let { File(it) }
