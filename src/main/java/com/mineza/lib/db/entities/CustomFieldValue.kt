/*
 * Value row that links a field uid and an entity uid to a nullable string value and an option uid.
 */
package com.mineza.lib.db.entities

open class CustomFieldValue(
    var customFieldValueUid: Long = 0,
    var customFieldValueFieldUid: Long = 0,
    var customFieldValueEntityUid: Long = 0,
    var customFieldValueValue: String? = null,
    var customFieldValueCustomFieldValueOptionUid: Long = 0,
    var customFieldValueMCSN: Long = 0,
    var customFieldValueLCSN: Long = 0,
    var customFieldValueLCB: Int = 0,
    var customFieldLct: Long = 0
)
