/*
 * File record with md5, path, total and compressed sizes, and an Int compression field.
 */
package com.mineza.lib.db.entities

open class ContainerEntryFile {

    var cefUid: Long = 0
    var cefMd5: String? = null
    var cefPath: String? = null
    var ceTotalSize: Long = 0
    var ceCompressedSize: Long = 0
    var compression: Int = 0
    var lastModified: Long = 0
}
