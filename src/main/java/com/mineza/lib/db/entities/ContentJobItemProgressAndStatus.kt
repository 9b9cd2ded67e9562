/*
 * Carries three of ContentJobItem's recursive fields under the same names.
 */
package com.mineza.lib.db.entities

open class ContentJobItemProgressAndStatus {

    var cjiRecursiveProgress: Long = 0
    var cjiRecursiveTotal: Long = 0
    var cjiRecursiveStatus: Int = 0
}
