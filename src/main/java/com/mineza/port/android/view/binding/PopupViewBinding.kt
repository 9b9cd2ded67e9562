package com.mineza.port.android.view.binding

import android.view.View
import android.widget.PopupMenu
import com.mineza.lib.db.entities.CourseBlockWithEntity
import com.qualetec.mineza.R

/**
 * A course block's options: a click on the view opens a menu of hide (unhide while the block is
 * hidden), indent, unindent and delete, each item calling its listener with the view.
 */
fun setOnBlockPopupMenuItemClickListener(
    view: View,
    onHide: View.OnClickListener,
    onIndent: View.OnClickListener,
    onUnIndent: View.OnClickListener,
    onDelete: View.OnClickListener,
    block: CourseBlockWithEntity?,
) {
    view.setOnClickListener {
        val items = listOf((if (block?.cbHidden == true) R.string.unhide else R.string.hide) to onHide,
            R.string.indent to onIndent, R.string.unindent to onUnIndent, R.string.delete to onDelete)
        val popup = PopupMenu(it.context, it)
        items.forEachIndexed { index, (title, _) -> popup.menu.add(0, index, index, title) }
        popup.setOnMenuItemClickListener { item ->
            items[item.itemId].second.onClick(it)
            true
        }
        popup.show()
    }
}
