/*
 * Pairs an optional ScopedGrant with a separate nullable name.
 */
package com.mineza.lib.db.entities

open class ScopedGrantAndName {

    var scopedGrant: ScopedGrant? = null
    var name: String? = null
}
