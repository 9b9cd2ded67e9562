/*
 * Checks the generated map from message ids to Android string resource ids: its size, the text two
 * ids resolve to (one of them filled with an argument), and null for an id the map lacks.
 */
package com.mineza.port.android.generated

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageIDMapTest {

    @Test
    fun givenMessageId_whenMappedToStringResource_thenGivesItsTextOrNullWhenUnknown() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(966, MessageIDMap.ID_MAP.size)
        assertEquals("Upload", context.getString(MessageIDMap.ID_MAP[2838]!!))
        assertEquals("We sent a message to your parent: parent@example.com",
            context.getString(MessageIDMap.ID_MAP[2715]!!, "parent@example.com"))
        assertNull(MessageIDMap.ID_MAP[1999])
    }
}
