package com.mineza.port.android.view.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows can be selected: a long click on a row selects it, and while any row
 * is selected a click selects or unselects a row instead of opening it (a row's view is wired by
 * setSelectableViewHelper; its binding reports each change to [onItemSelectedChanged]).
 */
abstract class SelectableRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val selectedItems = mutableListOf<T>()

    val isInSelectionMode: Boolean
        get() = selectedItems.isNotEmpty()

    override fun getItemCount() = items.size

    fun onItemSelectedChanged(view: View, item: T?) {
        if (item == null) return
        if (view.isSelected) selectedItems += item else selectedItems -= item
    }
}
