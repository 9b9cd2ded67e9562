/*
 * Exposes a CourseAssignmentSubmissionAttachment as an EntityWithAttachment by mapping casaUri,
 * casaMd5 and casaSize to the attachment properties; every get and set goes straight to the
 * wrapped entity.
 */
package com.mineza.lib.db.entities

import com.mineza.door.attachments.EntityWithAttachment

@JvmInline
value class CourseAssignmentSubmissionAttachment_EwaAdapter(
    private val entity: CourseAssignmentSubmissionAttachment
): EntityWithAttachment {

    override var attachmentUri: String?
        get() = entity.casaUri
        set(value) { entity.casaUri = value }

    override var attachmentMd5: String?
        get() = entity.casaMd5
        set(value) { entity.casaMd5 = value }

    override var attachmentSize: Int
        get() = entity.casaSize
        set(value) { entity.casaSize = value }

    /**
     * Constant name, not read from the entity, so it is the same for every wrapper.
     */
    override val tableName: String
        get() = "CourseAssignmentSubmissionAttachment"

}
