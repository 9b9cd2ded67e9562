/*
 * A Fragment holding a nested adapter over VerbDisplay rows. The adapter is a nested class, not an
 * inner one, so it keeps no reference to the fragment and can be built from only a presenter,
 * which may be null.
 */
package com.mineza.port.android.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mineza.core.controller.VerbEntityListPresenter
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.port.android.view.util.DataBoundViewHolder
import com.mineza.port.android.view.util.SelectableRecyclerAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemVerbEntityListBinding

/**
 * The list of verbs. Only its list adapter is part of this code.
 */
class VerbEntityListFragment : Fragment() {

    /** The verb rows: each bound to its verb, its clicks to the presenter. */
    class VerbEntityListRecyclerAdapter(private val presenter: VerbEntityListPresenter?) :
        SelectableRecyclerAdapter<VerbDisplay, DataBoundViewHolder<ItemVerbEntityListBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemVerbEntityListBinding> {
            val binding = DataBindingUtil.inflate<ItemVerbEntityListBinding>(LayoutInflater.from(parent.context),
                R.layout.item_verb_entity_list, parent, false)
            // Set once per holder; a null presenter is passed to the binding as it is.
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return DataBoundViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DataBoundViewHolder<ItemVerbEntityListBinding>, position: Int) {
            holder.binding.verbEntity = items[position]
            // Reset on every bind because holders are recycled; membership in selectedItems
            // decides the state.
            holder.itemView.isSelected = items[position] in selectedItems
            // Flushes the bindings now, so the recycled row shows this verb at once.
            holder.binding.executePendingBindings()
        }
    }
}
