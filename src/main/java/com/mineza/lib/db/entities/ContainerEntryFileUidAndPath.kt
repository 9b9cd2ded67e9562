/*
 * Holds two of ContainerEntryFile's fields under the same names and types.
 */
package com.mineza.lib.db.entities

open class ContainerEntryFileUidAndPath {

    var cefUid: Long = 0
    var cefPath: String? = null
}
