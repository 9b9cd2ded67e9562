/*
 * Option row under a field uid with a nullable name and icon, an Int message id and an active flag
 * that defaults to false.
 */
package com.mineza.lib.db.entities

open class CustomFieldValueOption {

    var customFieldValueOptionUid: Long = 0
    var customFieldValueOptionName: String? = null
    var customFieldValueOptionFieldUid: Long = 0
    var customFieldValueOptionIcon: String? = null
    var customFieldValueOptionMessageId: Int = 0
    var customFieldValueOptionActive: Boolean = false
    var customFieldValueOptionMCSN: Long = 0
    var customFieldValueOptionLCSN: Long = 0
    var customFieldValueOptionLCB: Int = 0
    var customFieldValueLct: Long = 0
}
