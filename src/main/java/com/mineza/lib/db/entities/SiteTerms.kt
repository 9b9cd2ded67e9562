/*
 * Terms text for one language, which is kept both as a nullable language string and as a language
 * uid; nothing here keeps the two in step.
 */
package com.mineza.lib.db.entities

open class SiteTerms {

    var sTermsUid: Long = 0
    var termsHtml: String? = null
    var sTermsLang: String? = null
    var sTermsLangUid: Long = 0
    var sTermsActive: Boolean = false
    var sTermsLastChangedBy: Int = 0
    var sTermsPrimaryCsn: Long = 0
    var sTermsLocalCsn: Long = 0
    var sTermsLct: Long = 0

    companion object {
        const val TABLE_ID = 272
    }
}
