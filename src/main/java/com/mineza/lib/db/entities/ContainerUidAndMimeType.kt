/*
 * Carries Container's containerUid and mimeType under the same names and types.
 */
package com.mineza.lib.db.entities

open class ContainerUidAndMimeType {

    var containerUid: Long = 0
    var mimeType: String? = null
}
