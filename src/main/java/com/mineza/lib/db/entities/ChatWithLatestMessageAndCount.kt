/*
 * Subclass of Chat that adds no members, so it carries only Chat's fields.
 */
package com.mineza.lib.db.entities

open class ChatWithLatestMessageAndCount : Chat()
