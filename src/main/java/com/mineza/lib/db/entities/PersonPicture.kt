/*
 * Picture metadata for one person uid: URI, MD5 text, MIME type and fileSize. Because fileSize is
 * an Int, sizes above Int.MAX_VALUE do not fit.
 */
package com.mineza.lib.db.entities

open class PersonPicture {

    var personPictureUid: Long = 0
    var personPicturePersonUid: Long = 0
    var personPictureMasterCsn: Long = 0
    var personPictureLocalCsn: Long = 0
    var personPictureLastChangedBy: Int = 0
    var personPictureLct: Long = 0
    var personPictureUri: String? = null
    var personPictureMd5: String? = null
    var fileSize: Int = 0
    var picTimestamp: Long = 0
    var mimeType: String? = null
    var personPictureActive: Boolean = false

    companion object {
        const val TABLE_ID = 50
    }
}
