/*
 * Handles the topic rows of a course discussion editor: clicks open a topic through the host or
 * remove it from the shared topics list.
 */
package com.mineza.core.controller

import com.mineza.core.util.OneToManyJoinEditListener
import com.mineza.lib.db.entities.DiscussionTopic

/**
 * Editing a course's discussion: its topics, which the topic rows open or delete through this
 * presenter.
 */
class CourseDiscussionEditPresenter(
    private val host: ScreenHost,
    val topics: MutableList<DiscussionTopic>,
) : OneToManyJoinEditListener<DiscussionTopic> {

    /**
     * A null topic is dropped by the elvis return before onClickEdit runs, so the host is never
     * asked to open a screen.
     */
    fun handleClickTopic(topic: DiscussionTopic?) {
        onClickEdit(topic ?: return)
    }

    fun handleClickDeleteTopic(topic: DiscussionTopic?) {
        onClickDelete(topic ?: return)
    }

    override fun onClickEdit(joinedEntity: DiscussionTopic) {
        host.go(DISCUSSION_TOPIC_EDIT, mapOf(ScreenHost.ARG_ENTITY_UID to joinedEntity.discussionTopicUid.toString()))
    }

    /**
     * MutableList.remove matches by equals and takes out only the first matching topic; when none
     * matches the list is left unchanged.
     */
    override fun onClickDelete(joinedEntity: DiscussionTopic) {
        topics.remove(joinedEntity)
    }

    companion object {
        const val DISCUSSION_TOPIC_EDIT = "DiscussionTopicEdit"
    }
}
