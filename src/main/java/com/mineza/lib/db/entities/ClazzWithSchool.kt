/*
 * Clazz with one nullable School, which stays null until a caller sets it.
 */
package com.mineza.lib.db.entities

open class ClazzWithSchool : Clazz() {

    var school: School? = null
}
