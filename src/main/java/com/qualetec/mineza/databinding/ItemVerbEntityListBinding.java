/*
 * Holds the two text views of the item_verb_entity_list row and three bindable values: a
 * VerbDisplay, a VerbEntityListPresenter, and the VerbEntityListRecyclerAdapter nested in
 * VerbEntityListFragment. inflate and bind tie an instance to R.layout.item_verb_entity_list with
 * the default component. The values enter through abstract setters that a subclass implements, and
 * the getters return the stored fields.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Base class for the item_verb_entity_list layout: a verb of a list. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class ItemVerbEntityListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView line1Text;

    @NonNull
    public final android.widget.TextView line2Text;

    /**
     * The field is named mVerbEntity, but its type is VerbDisplay, so setVerbEntity takes a
     * VerbDisplay. Like the other bindable fields, it stays null until a subclass setter writes
     * it.
     */
    @Bindable
    protected com.mineza.lib.db.entities.VerbDisplay mVerbEntity;

    @Bindable
    protected com.mineza.core.controller.VerbEntityListPresenter mPresenter;

    /**
     * The row keeps a reference to its adapter, a class nested in VerbEntityListFragment, for use
     * by expressions in the layout.
     */
    @Bindable
    protected com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter mSelectablePagedListAdapter;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the two views follow in field order.
     */
    protected ItemVerbEntityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView line1Text
        , android.widget.TextView line2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1Text = line1Text;
        this.line2Text = line2Text;
    }

    public abstract void setVerbEntity(@Nullable com.mineza.lib.db.entities.VerbDisplay VerbEntity);

    @Nullable
    public com.mineza.lib.db.entities.VerbDisplay getVerbEntity() {
        return mVerbEntity;
    }

    public abstract void setPresenter(@Nullable com.mineza.core.controller.VerbEntityListPresenter Presenter);

    @Nullable
    public com.mineza.core.controller.VerbEntityListPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter SelectablePagedListAdapter);

    @Nullable
    public com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter getSelectablePagedListAdapter() {
        return mSelectablePagedListAdapter;
    }

    /**
     * The row is inflated with the default component; with attachToRoot true and a non-null root,
     * it is added to root.
     */
    @NonNull
    public static ItemVerbEntityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemVerbEntityListBinding>inflateInternal(inflater, R.layout.item_verb_entity_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVerbEntityListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemVerbEntityListBinding>inflateInternal(inflater, R.layout.item_verb_entity_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_verb_entity_list layout.
     */
    public static ItemVerbEntityListBinding bind(@NonNull View view) {
        // DataBinderMapperImpl requires the tag "layout/item_verb_entity_list_0" on the view and
        // throws IllegalArgumentException for any other tag.
        return (ItemVerbEntityListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_verb_entity_list);
    }
}
