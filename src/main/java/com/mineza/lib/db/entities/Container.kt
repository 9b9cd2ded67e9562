/*
 * Mutable container row with size, mime type and entry count.
 */
package com.mineza.lib.db.entities

open class Container {

    var containerUid: Long = 0
    var cntLocalCsn: Long = 0
    var cntMasterCsn: Long = 0
    var cntLastModBy: Int = 0
    var cntLct: Long = 0
    var fileSize: Long = 0
    var containerContentEntryUid: Long = 0
    var cntLastModified: Long = 0
    var mimeType: String? = null
    var remarks: String? = null
    /**
     * Defaults to false, so a new container is not marked optimized until this is set.
     */
    var mobileOptimized: Boolean = false
    var cntNumEntries: Int = 0

    companion object {
        const val TABLE_ID = 51
    }
}
