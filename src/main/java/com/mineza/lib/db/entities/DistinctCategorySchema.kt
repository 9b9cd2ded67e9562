/*
 * Holds two Long uid values, each zero until a caller sets it.
 */
package com.mineza.lib.db.entities

open class DistinctCategorySchema {

    var contentCategoryUid: Long = 0
    var contentCategorySchemaUid: Long = 0
}
