/*
 * Checks that get and getIdMap give the same key for known ids, and that an id missing from the
 * map gives null.
 */
package com.mineza.core.generated.locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessageIdMapTest {

    @Test
    fun givenMessageId_whenLookedUp_thenGivesItsKeyOrNullWhenUnknown() {
        assertEquals("upload", MessageIdMap.get(2838))
        assertEquals("app_name", MessageIdMap.getIdMap()[2000])
        assertNull(MessageIdMap.get(1999))
    }
}
