/*
 * Gives a CourseAssignmentSubmissionAttachment an EntityWithAttachment view by wrapping it in its
 * adapter.
 */
@file:JvmName("CourseAssignmentSubmissionAttachment_EwaAdapterKt")

package com.mineza.lib.db.entities

import com.mineza.door.attachments.EntityWithAttachment

fun CourseAssignmentSubmissionAttachment.asEntityWithAttachment(): EntityWithAttachment {
    return CourseAssignmentSubmissionAttachment_EwaAdapter(this)
}
