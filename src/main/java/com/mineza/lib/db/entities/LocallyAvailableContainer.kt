/*
 * Holds a single container uid, which stays zero until set.
 */
package com.mineza.lib.db.entities

open class LocallyAvailableContainer {

    var laContainerUid: Long = 0
}
