/*
 * SchoolMember plus an optional Person, which stays null until set.
 */
package com.mineza.lib.db.entities

open class SchoolMemberWithPerson : SchoolMember() {

    var person: Person? = null
}
