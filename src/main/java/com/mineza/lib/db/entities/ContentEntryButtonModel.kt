/*
 * Pairs ContentEntry's uid field name with a download-button flag, false by default.
 */
package com.mineza.lib.db.entities

open class ContentEntryButtonModel {

    var contentEntryUid: Long = 0
    var showDownloadButton: Boolean = false
}
