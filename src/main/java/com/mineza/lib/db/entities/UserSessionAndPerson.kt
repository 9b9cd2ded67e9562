/*
 * Pairs an optional UserSession with an optional Person.
 */
package com.mineza.lib.db.entities

open class UserSessionAndPerson {

    var userSession: UserSession? = null
    var person: Person? = null
}
