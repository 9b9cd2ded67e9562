/*
 * Mutable comment row that points at an entity through an Int type and a uid, with public, flagged
 * and inactive flags.
 */
package com.mineza.lib.db.entities

open class Comments {

    var commentsUid: Long = 0
    var commentsText: String? = null
    var commentsEntityType: Int = 0
    var commentsEntityUid: Long = 0
    var commentsPublic: Boolean = false
    var commentsStatus: Int = 0
    /**
     * Three separate person-uid fields follow, and each defaults to 0 on its own.
     */
    var commentsPersonUid: Long = 0
    var commentsToPersonUid: Long = 0
    var commentSubmitterUid: Long = 0
    var commentsFlagged: Boolean = false
    var commentsInActive: Boolean = false
    var commentsDateTimeAdded: Long = 0
    var commentsDateTimeUpdated: Long = 0
    var commentsMCSN: Long = 0
    var commentsLCSN: Long = 0
    var commentsLCB: Int = 0
    var commentsLct: Long = 0

    companion object {
        const val TABLE_ID = 208
    }
}
