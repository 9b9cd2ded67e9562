/*
 * Holds one optional string payload that kotlinx.serialization can encode and decode.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.Serializable

@Serializable
class ItemResponse {

    /**
     * Defaults to null, so input without this field still decodes.
     */
    var itemData: String? = null
}
