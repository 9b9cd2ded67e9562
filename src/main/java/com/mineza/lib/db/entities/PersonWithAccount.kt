/*
 * Adds nothing to Person; only its type differs, and it stays open for further subclasses.
 */
package com.mineza.lib.db.entities

open class PersonWithAccount : Person()
