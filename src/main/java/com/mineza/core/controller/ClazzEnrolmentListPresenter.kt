package com.mineza.core.controller

import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason

/**
 * A member's enrolments in a course: a click on an enrolment's edit button opens it for editing.
 */
class ClazzEnrolmentListPresenter(private val host: ScreenHost) {

    fun handleClickClazzEnrolment(enrolment: ClazzEnrolmentWithLeavingReason?) {
        host.go(CLAZZ_ENROLMENT_EDIT, mapOf(ScreenHost.ARG_ENTITY_UID to (enrolment ?: return).clazzEnrolmentUid.toString()))
    }

    companion object {
        const val CLAZZ_ENROLMENT_EDIT = "ClazzEnrolmentEdit"
    }
}
