/*
 * Declares sync node storage: reading the local client id and replacing a node.
 */
package com.mineza.core.db.dao

import com.mineza.door.SyncNode

abstract class SyncNodeDao{

    abstract suspend fun getLocalNodeClientId(): Long

    abstract fun replace(syncNode: SyncNode)

}
