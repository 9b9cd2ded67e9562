// Small stand-in for the door database library (served by no registry): hands out primary keys for
// new rows. One manager serves each root database (see ext.doorPrimaryKeyManager).
package com.mineza.door

import java.io.File

/**
 * A key is the node id (its low 22 bits) above 41 bits of a sequence that moves on by at least one
 * per key and never lags the milliseconds since 2020. So keys are positive, never 0, and differ
 * from every other node's. One sequence serves every table, so tableId does not change the key.
 * Before the sequence passes the mark kept in markFile (beside the database file), the mark is
 * moved on by a step, and a new manager starts after it: keys do not come again after a restart,
 * even when they were drawn faster than the clock moved. A database in memory has no mark file.
 */
class DoorPrimaryKeyManager(nodeId: Long, private val markFile: File?) {

    private val nodePart = (nodeId and NODE_ID_MASK) shl SEQUENCE_BITS

    private var mark = markFile?.takeIf { it.exists() }?.readText()?.trim()?.toLongOrNull() ?: 0L

    private var lastSequence = mark

    @Synchronized
    fun nextId(tableId: Int): Long {
        lastSequence = maxOf(lastSequence + 1, System.currentTimeMillis() - EPOCH_2020)
        if (markFile != null && lastSequence > mark) {
            mark = lastSequence + MARK_STEP
            markFile.writeText(mark.toString())
        }
        return nodePart or lastSequence
    }

    /**
     * The same sequence as nextId; it waits only on a short lock and, now and then, a small write.
     */
    suspend fun nextIdAsync(tableId: Int): Long = nextId(tableId)

    companion object {

        private const val SEQUENCE_BITS = 41

        /**
         * The node id bits that go into a key; a new node's id is drawn within them.
         */
        const val NODE_ID_MASK = (1L shl (63 - SEQUENCE_BITS)) - 1

        private const val EPOCH_2020 = 1_577_836_800_000L

        private const val MARK_STEP = 10_000L

    }

}
