/*
 * Category row with a nullable name and a schema uid in ctnCatContentCategorySchemaUid; TABLE_ID
 * is a compile-time constant.
 */
package com.mineza.lib.db.entities

open class ContentCategory {

    var contentCategoryUid: Long = 0
    var ctnCatContentCategorySchemaUid: Long = 0
    var name: String? = null
    var contentCategoryLocalChangeSeqNum: Long = 0
    var contentCategoryMasterChangeSeqNum: Long = 0
    var contentCategoryLastChangedBy: Int = 0
    var contentCategoryLct: Long = 0

    companion object {
        const val TABLE_ID = 1
    }
}
