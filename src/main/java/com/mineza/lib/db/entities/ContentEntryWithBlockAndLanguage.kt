/*
 * Adds nothing to ContentEntry, so only inherited fields exist.
 */
package com.mineza.lib.db.entities

open class ContentEntryWithBlockAndLanguage : ContentEntry()
