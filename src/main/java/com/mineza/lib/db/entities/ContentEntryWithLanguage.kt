/*
 * Empty subclass of ContentEntry that carries exactly its fields.
 */
package com.mineza.lib.db.entities

open class ContentEntryWithLanguage : ContentEntry()
