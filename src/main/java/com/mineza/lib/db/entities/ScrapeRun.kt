/*
 * A scrape run with nullable type and parameter text and an Int status.
 */
package com.mineza.lib.db.entities

open class ScrapeRun {

    var scrapeRunUid: Long = 0
    var scrapeType: String? = null
    var scrapeRunStatus: Int = 0
    var conversionParams: String? = null
}
