/*
 * Picture record for a class uid with a URI, md5, Int size, timestamp, mime type and Csn fields.
 */
package com.mineza.lib.db.entities

open class CoursePicture {

    var coursePictureUid: Long = 0
    var coursePictureClazzUid: Long = 0
    var coursePictureMasterCsn: Long = 0
    var coursePictureLocalCsn: Long = 0
    var coursePictureLastChangedBy: Int = 0
    var coursePictureLct: Long = 0
    var coursePictureUri: String? = null
    var coursePictureMd5: String? = null
    var coursePictureFileSize: Int = 0
    var coursePictureTimestamp: Long = 0
    var coursePictureMimeType: String? = null
    /**
     * Defaults to false, so a freshly built picture is inactive until this is set.
     */
    var coursePictureActive: Boolean = false

    companion object {
        const val TABLE_ID = 125
    }
}
