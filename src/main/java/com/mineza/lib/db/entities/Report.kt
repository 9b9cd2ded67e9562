/*
 * Mutable report definition. Each end of the date range has an absolute Long date plus three
 * relative Int fields, and nothing here decides which of them applies.
 */
package com.mineza.lib.db.entities

open class Report {

    var reportUid: Long = 0
    var reportOwnerUid: Long = 0
    var xAxis: Int = 0
    var reportDateRangeSelection: Int = 0
    var fromDate: Long = 0
    var fromRelTo: Int = 0
    var fromRelOffSet: Int = 0
    var fromRelUnit: Int = 0
    var toDate: Long = 0
    var toRelTo: Int = 0
    var toRelOffSet: Int = 0
    var toRelUnit: Int = 0
    var reportTitle: String? = null
    var reportDescription: String? = null
    /**
     * Nullable text that nothing here parses or validates.
     */
    var reportSeries: String? = null
    var reportInactive: Boolean = false
    /**
     * Defaults to false and is independent of reportInactive.
     */
    var isTemplate: Boolean = false
    var priority: Int = 0
    var reportTitleId: Int = 0
    var reportDescId: Int = 0
    var reportMasterChangeSeqNum: Long = 0
    var reportLocalChangeSeqNum: Long = 0
    var reportLastChangedBy: Int = 0
    var reportLct: Long = 0

    companion object {
        const val TABLE_ID = 101
    }
}
