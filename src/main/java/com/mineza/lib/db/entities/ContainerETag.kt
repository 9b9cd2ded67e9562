/*
 * Pairs a container uid with a nullable cetag string.
 */
package com.mineza.lib.db.entities

open class ContainerETag {

    var ceContainerUid: Long = 0
    var cetag: String? = null
}
