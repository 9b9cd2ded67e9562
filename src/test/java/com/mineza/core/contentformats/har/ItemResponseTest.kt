/*
 * Round-trips an ItemResponse through kotlinx.serialization's default Json and checks that
 * itemData survives; decoding an empty object shows that itemData is optional and defaults to
 * null.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ItemResponseTest {

    @Test
    fun givenItemResponse_whenEncodedAndDecoded_thenKeepsItemData() {
        val json = Json.encodeToString(ItemResponse.serializer(), ItemResponse().apply { itemData = "<p>hi</p>" })
        assertEquals("<p>hi</p>", Json.decodeFromString(ItemResponse.serializer(), json).itemData)
        assertNull(Json.decodeFromString(ItemResponse.serializer(), "{}").itemData)
    }
}
