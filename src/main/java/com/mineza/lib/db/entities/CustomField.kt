/*
 * Custom field definition built through a constructor whose parameters all default, so
 * CustomField() yields zeros, nulls and false.
 */
package com.mineza.lib.db.entities

/**
 * Holds both a string customFieldIcon and an Int customFieldIconId, and the two are set
 * independently.
 */
open class CustomField(
    var customFieldUid: Long = 0,
    var customFieldName: String? = null,
    var customFieldNameAlt: String? = null,
    var customFieldLabelMessageID: Int = 0,
    var customFieldIcon: String? = null,
    var customFieldIconId: Int = 0,
    var actionOnClick: String? = null,
    var customFieldType: Int = 0,
    var customFieldEntityType: Int = 0,
    var customFieldActive: Boolean = false,
    var customFieldDefaultValue: String? = null,
    var customFieldMCSN: Long = 0,
    var customFieldLCSN: Long = 0,
    var customFieldLCB: Int = 0,
    var customFieldLct: Long = 0,
    var customFieldInputType: Int = 0
)
