/*
 * CourseBlock plus a nullable ContentEntry named entry, null by default.
 */
package com.mineza.lib.db.entities

open class CourseBlockWithEntity : CourseBlock() {

    var entry: ContentEntry? = null
}
