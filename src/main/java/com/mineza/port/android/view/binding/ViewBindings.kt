package com.mineza.port.android.view.binding

import android.view.View
import android.view.ViewGroup
import com.mineza.port.android.view.util.SelectableRecyclerAdapter

/**
 * Wires a selectable row: a long click selects or unselects it; a click does the same while its
 * adapter is selecting rows, and otherwise goes to [onClick]. Each selection change goes to
 * [onSelect], with the row (its isSelected tells the new state).
 */
fun setSelectableViewHelper(
    view: View,
    adapter: SelectableRecyclerAdapter<*, *>?,
    onClick: View.OnClickListener,
    onSelect: OnSelectionStateChangedListener,
) {
    val toggleSelected = { row: View ->
        row.isSelected = !row.isSelected
        onSelect.onSelectionStateChanged(row)
    }
    view.setOnClickListener {
        if (adapter?.isInSelectionMode == true) toggleSelected(it) else onClick.onClick(it)
    }
    view.setOnLongClickListener {
        toggleSelected(it)
        true
    }
}

/** Indents a view by [indentLevel] steps of [INDENT_STEP_DP] from its start. */
fun setIndentLevel(view: View, indentLevel: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = (indentLevel * INDENT_STEP_DP * view.resources.displayMetrics.density).toInt()
    view.layoutParams = layoutParams
}

const val INDENT_STEP_DP = 24
