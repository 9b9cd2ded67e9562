package com.mineza.core.controller

import com.mineza.core.util.TreeOneToManyJoinEditListener
import com.mineza.lib.db.entities.CourseBlockWithEntity

/**
 * Editing a course: its blocks, which the block rows edit through this presenter (open a block,
 * delete it, indent or unindent it, hide or show it).
 */
class ClazzEdit2Presenter(
    private val host: ScreenHost,
    val blocks: MutableList<CourseBlockWithEntity>,
) : TreeOneToManyJoinEditListener<CourseBlockWithEntity> {

    override fun onClickEdit(joinedEntity: CourseBlockWithEntity) {
        host.go(COURSE_BLOCK_EDIT, mapOf(ScreenHost.ARG_ENTITY_UID to joinedEntity.cbUid.toString()))
    }

    override fun onClickDelete(joinedEntity: CourseBlockWithEntity) {
        blocks.remove(joinedEntity)
    }

    override fun onClickIndent(joinedEntity: CourseBlockWithEntity) {
        joinedEntity.cbIndentLevel++
    }

    override fun onClickUnIndent(joinedEntity: CourseBlockWithEntity) {
        if (joinedEntity.cbIndentLevel > 0) joinedEntity.cbIndentLevel--
    }

    override fun onClickHide(joinedEntity: CourseBlockWithEntity) {
        joinedEntity.cbHidden = !joinedEntity.cbHidden
    }

    companion object {
        const val COURSE_BLOCK_EDIT = "CourseBlockEdit"
    }
}
