package com.mineza.core.util

/**
 * A [OneToManyJoinEditListener] over a list shown as a tree (e.g. a course's blocks): an entity
 * can also be indented under the one before it, unindented, and hidden or shown again.
 */
interface TreeOneToManyJoinEditListener<T> : OneToManyJoinEditListener<T> {

    fun onClickIndent(joinedEntity: T)

    fun onClickUnIndent(joinedEntity: T)

    fun onClickHide(joinedEntity: T)

}
