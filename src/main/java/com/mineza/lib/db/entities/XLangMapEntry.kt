/*
 * One language map value tied to verb, object, language and variant uids; its MasterCsn and
 * LocalCsn fields are Ints, unlike the Long ones elsewhere.
 */
package com.mineza.lib.db.entities

open class XLangMapEntry {

    var verbLangMapUid: Long = 0
    var objectLangMapUid: Long = 0
    var languageLangMapUid: Long = 0
    var languageVariantLangMapUid: Long = 0
    var valueLangMap: String? = null
    var statementLangMapMasterCsn: Int = 0
    var statementLangMapLocalCsn: Int = 0
    var statementLangMapLcb: Int = 0
    var statementLangMapLct: Long = 0
    var statementLangMapUid: Long = 0

    companion object {
        const val TABLE_ID = 74
    }
}
