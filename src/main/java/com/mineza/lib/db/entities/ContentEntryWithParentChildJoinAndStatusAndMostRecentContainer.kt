/*
 * Holds only ContentEntry's inherited fields and declares nothing new.
 */
package com.mineza.lib.db.entities

open class ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer : ContentEntry()
