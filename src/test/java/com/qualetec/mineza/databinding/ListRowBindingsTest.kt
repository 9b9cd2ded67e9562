/*
 * Binds list-row layouts to sample entities and real presenters under Robolectric. It checks the
 * text, icons and visibility each row shows, and what its clicks, long clicks and menu items do.
 * Every presenter gets the same recording ScreenHost, so screen requests land in asked as
 * screen-and-arguments pairs, while rows that edit a list are checked through the presenter's own
 * list. Rows come either from their recycler adapter, which also owns selection, or straight from
 * DataBindingUtil, where each variable change needs executePendingBindings before the views show
 * it.
 */
package com.qualetec.mineza.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mineza.core.controller.ClazzEdit2Presenter
import com.mineza.core.controller.ClazzEnrolmentListPresenter
import com.mineza.core.controller.CourseDiscussionEditPresenter
import com.mineza.core.controller.ScreenHost
import com.mineza.core.controller.VerbEntityListPresenter
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary
import com.mineza.lib.db.entities.CourseBlockWithEntity
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter
import com.mineza.port.android.view.ClazzEditFragment
import com.mineza.port.android.view.VerbEntityListFragment
import com.mineza.port.android.view.binding.OUTCOME_GRADUATED
import com.qualetec.mineza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ListRowBindingsTest {

    /**
     * A themed wrapper, so the layouts' theme attributes resolve when they are inflated outside an
     * activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val asked = mutableListOf<Pair<String, Map<String, String>>>()

    /**
     * Records every screen request with its arguments. Arguments are strings, so uids arrive as
     * text such as "42".
     */
    private val host = ScreenHost { screen, arguments -> asked += screen to arguments }

    /**
     * Inflates against a FrameLayout parent without attaching to it, so the row's root gets layout
     * params as it would inside a list.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun givenVerbRowFromItsAdapter_whenClickedThenLongClicked_thenPresenterOpensVerbThenRowIsSelectedWhileBoundToIt() {
        val verb = VerbDisplay().apply { display = "answered"; urlId = "http://example.com/verbs/answered" }
        val adapter = VerbEntityListFragment.VerbEntityListRecyclerAdapter(VerbEntityListPresenter(host))
        // The blank second item lets the holder be rebound to something other than the verb that
        // gets selected.
        adapter.items = listOf(verb, VerbDisplay())
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        val row = holder.binding

        assertEquals("answered", row.line1Text.text.toString())
        assertEquals("Id verbentity urlid: http://example.com/verbs/answered", row.line2Text.text.toString())
        row.root.performClick()
        // A plain click with nothing selected opens the verb's detail screen, keyed by its url id.
        assertEquals(listOf(VerbEntityListPresenter.VERB_ENTITY_DETAIL to mapOf(VerbEntityListPresenter.ARG_URL_ID to verb.urlId)), asked)

        // A long click starts selection: the row shows as selected and the adapter lists the verb.
        row.root.performLongClick()
        assertTrue(row.root.isSelected)
        assertEquals(listOf(verb), adapter.selectedItems)
        // The selected look follows the bound item, so rebinding the holder to the blank item
        // clears it.
        adapter.onBindViewHolder(holder, 1)
        assertFalse(row.root.isSelected)
        adapter.onBindViewHolder(holder, 0)
        // With a selection open, a click deselects the verb rather than opening it, which the
        // request count staying at one confirms.
        row.root.performClick()
        assertFalse(row.root.isSelected)
        assertEquals(emptyList<VerbDisplay>(), adapter.selectedItems)
        assertEquals(1, asked.size)
    }

    @Test
    fun givenStudentProgressRowFromItsAdapter_whenClickedAndLongClicked_thenShowsTitleAndListenerGetsEntryAndRowIsSelected() {
        val entry = ContentEntryWithAttemptsSummary().apply { title = "Quiz 1" }
        val clicked = mutableListOf<ContentEntryWithAttemptsSummary?>()
        val adapter = ClazzAssignmentDetailStudentProgressRecyclerAdapter { clicked += it }
        adapter.items = listOf(entry)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals("Quiz 1", holder.binding.line1Text.text.toString())
        holder.binding.root.performClick()
        holder.binding.root.performLongClick()

        // The listener gets the entry from the plain click only: after a click and a long click it
        // holds one entry, while the long click selected the row.
        assertEquals(listOf(entry), clicked)
        assertEquals(listOf(entry), adapter.selectedItems)
    }

    @Test
    fun givenEnrolmentRow_whenBoundAndEditClicked_thenShowsOutcomeAndDatesAndPresenterOpensEnrolment() {
        val enrolment = ClazzEnrolmentWithLeavingReason().apply {
            // OUTCOME_GRADUATED shows as "Graduated"; the dates are epoch milliseconds.
            clazzEnrolmentUid = 42; clazzEnrolmentOutcome = OUTCOME_GRADUATED
            clazzEnrolmentDateJoined = 1_600_000_000_000; clazzEnrolmentDateLeft = 1_650_000_000_000
        }
        val row = inflate<ItemClazzEnrolmentListBinding>(R.layout.item_clazz_enrolment_list)
        row.clazzEnrolment = enrolment
        row.presenter = ClazzEnrolmentListPresenter(host)
        row.executePendingBindings()

        // Dates are formatted here in short style with the default locale and time zone, the same
        // way the row must format them, so the check holds whatever those defaults are.
        val format = DateFormat.getDateInstance(DateFormat.SHORT)
        assertEquals("Graduated", row.line1Text.text.toString())
        assertEquals("${format.format(Date(1_600_000_000_000))} - ${format.format(Date(1_650_000_000_000))}", row.line2Text.text.toString())
        // The edit icon stays gone until isEditVisible is set and the binding is executed; its
        // click then passes the enrolment uid as a string.
        assertEquals(View.GONE, row.itemClazzEnrolmentEditEnrolment.visibility)

        row.isEditVisible = true
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.itemClazzEnrolmentEditEnrolment.visibility)
        row.itemClazzEnrolmentEditEnrolment.performClick()
        assertEquals(listOf(ClazzEnrolmentListPresenter.CLAZZ_ENROLMENT_EDIT to mapOf(ScreenHost.ARG_ENTITY_UID to "42")), asked)
    }

    @Test
    fun givenEnrolmentStillOpenWithUnknownOutcome_whenBound_thenNoOutcomeAndNoLeavingDate() {
        val row = inflate<ItemClazzEnrolmentListBinding>(R.layout.item_clazz_enrolment_list)
        row.clazzEnrolment = ClazzEnrolmentWithLeavingReason().apply {
            clazzEnrolmentOutcome = 1; clazzEnrolmentDateJoined = 1_600_000_000_000; clazzEnrolmentDateLeft = Long.MAX_VALUE
        }
        row.executePendingBindings()

        assertEquals("", row.line1Text.text.toString())
        assertEquals("${DateFormat.getDateInstance(DateFormat.SHORT).format(Date(1_600_000_000_000))} - ", row.line2Text.text.toString())
    }

    @Test
    fun givenCourseBlockRow_whenBoundAndItsClicksAndMenuItemsUsed_thenShowsBlockAndPresenterEditsTheBlocks() {
        val block = CourseBlockWithEntity().apply {
            // BLOCK_ASSIGNMENT_TYPE picks the assignment icon, and indent level 1 is drawn as a 24
            // dp start margin on that icon.
            cbUid = 7; cbTitle = "Week 1 quiz"; cbType = ClazzEditFragment.BLOCK_ASSIGNMENT_TYPE; cbIndentLevel = 1
        }
        val presenter = ClazzEdit2Presenter(host, mutableListOf(block))
        val row = inflate<ItemCourseBlockEditBinding>(R.layout.item_course_block_edit)
        row.block = block
        row.mPresenter = presenter
        row.oneToManyJoinListener = presenter
        row.executePendingBindings()

        assertEquals("Week 1 quiz", row.itemCourseBlockLine1Text.text.toString())
        assertEquals(R.drawable.ic_block_assignment, shadowOf(row.itemCourseBlockIcon.drawable).createdFromResId)
        // The margin is compared in pixels, density times 24, with 1 px of slack for rounding.
        assertEquals(24 * context.resources.displayMetrics.density,
            (row.itemCourseBlockIcon.layoutParams as ViewGroup.MarginLayoutParams).marginStart.toFloat(), 1f)
        // Full alpha marks a visible block; once the block is hidden and rebound, the alpha drops
        // to 0.5.
        assertEquals(1.0f, row.root.alpha)
        row.itemCourseBlockLine1Text.performClick()
        assertEquals(listOf(ClazzEdit2Presenter.COURSE_BLOCK_EDIT to mapOf(ScreenHost.ARG_ENTITY_UID to "7")), asked)

        // Opens the row's popup with its more-option button and takes the latest popup. It then
        // finds the one item with that title (single fails on none or several) and fires the
        // popup's click listener with it, as a tap would.
        fun clickMenuItem(title: String) {
            row.itemCourseBlockMoreOption.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.single { it.title == title }
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
        }
        // Indent and Unindent change cbIndentLevel on the block object itself, one level at a
        // time: 1 to 2 and back to 1.
        clickMenuItem("Indent")
        assertEquals(2, block.cbIndentLevel)
        clickMenuItem("Unindent")
        assertEquals(1, block.cbIndentLevel)
        clickMenuItem("Hide")
        assertTrue(block.cbHidden)
        // The row shows the hidden state only once the block is set again and the bindings are
        // executed.
        row.block = block
        row.executePendingBindings()
        assertEquals(0.5f, row.root.alpha)
        clickMenuItem("Unhide")
        assertFalse(block.cbHidden)
        // Delete takes the block out of the presenter's list, leaving the list empty.
        clickMenuItem("Delete")
        assertEquals(emptyList<CourseBlockWithEntity>(), presenter.blocks)
    }

    @Test
    fun givenBlockAtNoIndentOrWithoutIcon_whenUnindentedOrBound_thenStaysAtZeroAndShowsNoIcon() {
        val block = CourseBlockWithEntity().apply { cbType = 999 }
        // Unindent at level 0 keeps the level at 0 rather than going negative.
        ClazzEdit2Presenter(host, mutableListOf(block)).onClickUnIndent(block)
        assertEquals(0, block.cbIndentLevel)

        val row = inflate<ItemCourseBlockEditBinding>(R.layout.item_course_block_edit)
        row.block = block
        row.executePendingBindings()
        // Type 999 matches no block icon, so the icon view is left without a drawable.
        assertEquals(null, row.itemCourseBlockIcon.drawable)
    }

    @Test
    fun givenDiscussionEditTopicRow_whenRowAndDeleteClicked_thenPresenterOpensTopicThenTakesItOut() {
        val topic = DiscussionTopic().apply { discussionTopicUid = 3; discussionTopicTitle = "Welcome"; discussionTopicDesc = "Say hello" }
        // The presenter holds the topic list that the delete click shrinks.
        val presenter = CourseDiscussionEditPresenter(host, mutableListOf(topic))
        val row = inflate<ItemDiscussionEditTopicBinding>(R.layout.item_discussion_edit_topic)
        row.discussionTopic = topic
        row.mPresenter = presenter
        row.oneToManyJoinListener = presenter
        row.executePendingBindings()

        assertEquals("Welcome", row.itemScheduleLine1Text.text.toString())
        assertEquals("Say hello", row.itemScheduleLine2Text.text.toString())
        row.root.performClick()
        // The secondary image removes the topic. Only the row click asks the host for a screen, so
        // the single recorded request comes from it.
        row.itemScheduleSecondaryMenuImageview.performClick()

        assertEquals(listOf(CourseDiscussionEditPresenter.DISCUSSION_TOPIC_EDIT to mapOf(ScreenHost.ARG_ENTITY_UID to "3")), asked)
        assertEquals(emptyList<DiscussionTopic>(), presenter.topics)
    }

    @Test
    fun givenDiscussionTopicSimpleRow_whenRowAndDeleteClicked_thenPresenterOpensTopicThenTakesItOut() {
        val topic = DiscussionTopic().apply { discussionTopicUid = 4; discussionTopicTitle = "Questions" }
        val presenter = CourseDiscussionEditPresenter(host, mutableListOf(topic))
        val row = inflate<ItemDiscussionTopicSimpleBinding>(R.layout.item_discussion_topic_simple)
        row.discussionTopic = topic
        row.mPresenter = presenter
        row.executePendingBindings()

        assertEquals("Questions", row.itemScheduleLine1Text.text.toString())
        row.root.performClick()
        row.itemScheduleSecondaryMenuImageview.performClick()

        assertEquals(listOf(CourseDiscussionEditPresenter.DISCUSSION_TOPIC_EDIT to mapOf(ScreenHost.ARG_ENTITY_UID to "4")), asked)
        assertEquals(emptyList<DiscussionTopic>(), presenter.topics)
    }
}
