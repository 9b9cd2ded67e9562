package com.mineza.port.android.view

import androidx.fragment.app.Fragment
import com.qualetec.mineza.R

/**
 * Editing a course. Only the icons of its block rows are part of this code.
 */
class ClazzEditFragment : Fragment() {

    companion object {
        /** Course block types (CourseBlock.cbType); a content block (104) shows its content's icon. */
        const val BLOCK_MODULE_TYPE = 100

        const val BLOCK_TEXT_TYPE = 102

        const val BLOCK_ASSIGNMENT_TYPE = 103

        const val BLOCK_DISCUSSION_TYPE = 105

        /** A block row's icon, by the block's type (ItemCourseBlockEditBinding). */
        @JvmField
        val BLOCK_WITH_ENTRY_MAP: Map<Int, Int> = mapOf(
            BLOCK_MODULE_TYPE to R.drawable.ic_block_module,
            BLOCK_TEXT_TYPE to R.drawable.ic_block_text,
            BLOCK_ASSIGNMENT_TYPE to R.drawable.ic_block_assignment,
            BLOCK_DISCUSSION_TYPE to R.drawable.ic_block_discussion,
        )
    }
}
