/*
 * Picture record for a content entry uid, with a URI, md5, Int file size, mime type and active
 * flag.
 */
package com.mineza.lib.db.entities

open class ContentEntryPicture {

    var cepUid: Long = 0
    var cepContentEntryUid: Long = 0
    var cepUri: String? = null
    var cepMd5: String? = null
    var cepFileSize: Int = 0
    var cepTimestamp: Long = 0
    var cepMimeType: String? = null
    var cepActive: Boolean = false

    companion object {
        const val TABLE_ID = 138
    }
}
