package com.mineza.core.util

/**
 * Edits the list of entities joined to the one being edited (e.g. a discussion's topics): a click
 * on an entity's row opens it, its delete button takes it out of the list.
 */
interface OneToManyJoinEditListener<T> {

    fun onClickEdit(joinedEntity: T)

    fun onClickDelete(joinedEntity: T)

}
