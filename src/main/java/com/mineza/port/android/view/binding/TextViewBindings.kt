package com.mineza.port.android.view.binding

import android.widget.TextView
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.qualetec.mineza.R
import java.text.DateFormat
import java.util.Date

/** Enrolment outcomes (ClazzEnrolment.clazzEnrolmentOutcome); 200 is what the DAO queries take as enrolled. */
const val OUTCOME_IN_PROGRESS = 200

const val OUTCOME_GRADUATED = 201

const val OUTCOME_DROPPED_OUT = 202

const val OUTCOME_MOVED = 203

private val OUTCOME_TEXT = mapOf(OUTCOME_IN_PROGRESS to R.string.in_progress, OUTCOME_GRADUATED to R.string.graduated,
    OUTCOME_DROPPED_OUT to R.string.dropped_out, OUTCOME_MOVED to R.string.moved)

/** Shows the outcome of a member's enrolment (none for an unknown outcome). */
fun setMemberEnrolmentOutcome(view: TextView, enrolment: ClazzEnrolmentWithLeavingReason?) {
    view.text = OUTCOME_TEXT[enrolment?.clazzEnrolmentOutcome]?.let { view.context.getString(it) } ?: ""
}

/** Shows when an enrolment began and, if the member has left (a date other than 0 or the largest), ended. */
fun setEnrolmentTextFromToDateLong(view: TextView, dateJoined: Long, dateLeft: Long) {
    val format = DateFormat.getDateInstance(DateFormat.SHORT)
    val left = if (dateLeft == 0L || dateLeft == Long.MAX_VALUE) "" else format.format(Date(dateLeft))
    view.text = "${format.format(Date(dateJoined))} - $left"
}
