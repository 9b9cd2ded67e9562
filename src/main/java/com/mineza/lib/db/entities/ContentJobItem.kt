/*
 * Mutable job item built through a constructor whose every parameter has a default, so
 * ContentJobItem() is a valid call.
 */
package com.mineza.lib.db.entities

/**
 * This is a plain class rather than a data class, so two items with equal fields are still unequal
 * under ==. Item progress and total are kept beside separate recursive progress and total fields.
 */
open class ContentJobItem(
    var cjiUid: Long = 0,
    var cjiJobUid: Long = 0,
    var sourceUri: String? = null,
    var cjiIsLeaf: Boolean = false,
    var cjiContentEntryUid: Long = 0,
    var cjiParentContentEntryUid: Long = 0,
    var cjiContainerUid: Long = 0,
    var cjiItemProgress: Long = 0,
    var cjiItemTotal: Long = 0,
    var cjiRecursiveProgress: Long = 0,
    var cjiRecursiveTotal: Long = 0,
    var cjiStatus: Int = 0,
    var cjiRecursiveStatus: Int = 0,
    var cjiConnectivityNeeded: Boolean = false,
    var cjiPluginId: Int = 0,
    var cjiAttemptCount: Int = 0,
    var cjiParentCjiUid: Long = 0,
    var cjiServerJobId: Long = 0,
    var cjiStartTime: Long = 0,
    var cjiFinishTime: Long = 0,
    var cjiUploadSessionUid: String? = null,
    var cjiContentDeletedOnCancellation: Boolean = false,
    var cjiContainerProcessed: Boolean = false
)
