/*
 * Holds an entry uid, a leaf flag, and the most recent container's uid and size.
 */
package com.mineza.lib.db.entities

open class ContentEntryContentJobItemParams {

    var contentEntryUid: Long = 0
    var leaf: Boolean = false
    var mostRecentContainerUid: Long = 0
    var mostRecentContainerSize: Long = 0
}
