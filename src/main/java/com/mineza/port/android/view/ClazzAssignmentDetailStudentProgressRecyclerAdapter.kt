/*
 * A RecyclerView adapter over ContentEntryWithAttemptsSummary items. Each new row's binding gets
 * the listener and this adapter once, at creation. Each bind then fills the row for one position
 * and flushes the binding at once.
 */
package com.mineza.port.android.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener
import com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary
import com.mineza.port.android.view.util.DataBoundViewHolder
import com.mineza.port.android.view.util.SelectableRecyclerAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemClazzAssignmentDetailStudentProgressBinding

/**
 * The rows of an assignment's student progress: each bound to its entry (the row shows its title),
 * its clicks to the item listener.
 */
class ClazzAssignmentDetailStudentProgressRecyclerAdapter(
    private val itemListener: ClazzAssignmentDetailStudentProgressItemListener?,
) : SelectableRecyclerAdapter<ContentEntryWithAttemptsSummary, DataBoundViewHolder<ItemClazzAssignmentDetailStudentProgressBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemClazzAssignmentDetailStudentProgressBinding> {
        val binding = DataBindingUtil.inflate<ItemClazzAssignmentDetailStudentProgressBinding>(
            LayoutInflater.from(parent.context), R.layout.item_clazz_assignment_detail_student_progress, parent, false)
        // Set once per holder rather than per bind, because the same listener serves every row; a
        // null listener is passed on as it is.
        binding.itemListener = itemListener
        // Gives the row's layout a reference to this adapter.
        binding.selectablePagedListAdapter = this
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemClazzAssignmentDetailStudentProgressBinding>, position: Int) {
        holder.binding.entry = items[position]
        // Restored on every bind because holders are recycled; without it, a reused row could keep
        // another item's selected look.
        holder.itemView.isSelected = items[position] in selectedItems
        holder.binding.line1Text.text = items[position].title
        // Applies the new bindings now rather than on the next frame, so the row never shows the
        // previous item's values.
        holder.binding.executePendingBindings()
    }
}
