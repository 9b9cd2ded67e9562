/*
 * Person plus attempt counts, dates, duration, comment and an optional score progress, each zero
 * or null until set.
 */
package com.mineza.lib.db.entities

open class PersonWithAttemptsSummary : Person() {

    var attempts: Int = 0
    var startDate: Long = 0
    var endDate: Long = 0
    var duration: Long = 0
    var fileSubmissionStatus: Int = 0
    var latestPrivateComment: String? = null
    var scoreProgress: ContentEntryStatementScoreProgress? = null
}
