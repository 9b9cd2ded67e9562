/*
 * A verb's display text and URL id, both nullable.
 */
package com.mineza.lib.db.entities

open class VerbDisplay {

    var display: String? = null
    var urlId: String? = null
}
