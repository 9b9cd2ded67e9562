package com.mineza.core.controller

import com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary

/**
 * Told when a row of an assignment's student progress is clicked.
 */
fun interface ClazzAssignmentDetailStudentProgressItemListener {

    fun onClickClazzAssignment(entry: ContentEntryWithAttemptsSummary?)

}
