/*
 * A uid paired with a nullable label name.
 */
package com.mineza.lib.db.entities

open class UidAndLabel {

    var uid: Long = 0
    var labelName: String? = null
}
