/*
 * ScopedGrant plus a nullable name, with the inherited fields kept flat.
 */
package com.mineza.lib.db.entities

open class ScopedGrantWithName : ScopedGrant() {

    var name: String? = null
}
