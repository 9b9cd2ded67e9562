/*
 * Schema row with nullable name and URL strings, plus sequence and last-changed fields; TABLE_ID
 * is a compile-time constant.
 */
package com.mineza.lib.db.entities

open class ContentCategorySchema {

    var contentCategorySchemaUid: Long = 0
    var schemaName: String? = null
    var schemaUrl: String? = null
    var contentCategorySchemaLocalChangeSeqNum: Long = 0
    var contentCategorySchemaMasterChangeSeqNum: Long = 0
    var contentCategorySchemaLastChangedBy: Int = 0
    var contentCategorySchemaLct: Long = 0

    companion object {
        const val TABLE_ID = 2
    }
}
