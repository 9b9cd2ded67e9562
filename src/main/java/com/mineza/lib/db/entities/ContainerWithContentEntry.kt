/*
 * Subclass of Container that adds no members.
 */
package com.mineza.lib.db.entities

open class ContainerWithContentEntry : Container()
