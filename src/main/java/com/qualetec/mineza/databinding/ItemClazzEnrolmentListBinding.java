/*
 * Holds an edit icon and two text views of the item_clazz_enrolment_list row, plus three bindable
 * values: a ClazzEnrolmentWithLeavingReason, a boxed flag for the edit icon, and a
 * ClazzEnrolmentListPresenter. inflate and bind both use R.layout.item_clazz_enrolment_list and
 * the default component. A subclass implements the abstract setters, and the getters only return
 * what those setters stored.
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
 * Base class for the item_clazz_enrolment_list layout: a row of a member's enrolments. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class ItemClazzEnrolmentListBinding extends ViewDataBinding {
    /**
     * The view references are set once in the constructor and are never null afterwards.
     */
    @NonNull
    public final android.widget.ImageView itemClazzEnrolmentEditEnrolment;

    @NonNull
    public final android.widget.TextView line1Text;

    @NonNull
    public final android.widget.TextView line2Text;

    /**
     * A subclass setter fills mClazzEnrolment. Before that, getClazzEnrolment returns null.
     */
    @Bindable
    protected com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason mClazzEnrolment;

    /**
     * This is a boxed Boolean, so it has three states: true, false, and null. getIsEditVisible
     * returns null until setIsEditVisible is called.
     */
    @Bindable
    protected Boolean mIsEditVisible;

    @Bindable
    protected com.mineza.core.controller.ClazzEnrolmentListPresenter mPresenter;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, followed by the three views in field
     * order.
     */
    protected ItemClazzEnrolmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemClazzEnrolmentEditEnrolment
        , android.widget.TextView line1Text
        , android.widget.TextView line2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzEnrolmentEditEnrolment = itemClazzEnrolmentEditEnrolment;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
    }

    public abstract void setClazzEnrolment(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason ClazzEnrolment);

    @Nullable
    public com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason getClazzEnrolment() {
        return mClazzEnrolment;
    }

    public abstract void setIsEditVisible(@Nullable Boolean IsEditVisible);

    @Nullable
    public Boolean getIsEditVisible() {
        return mIsEditVisible;
    }

    public abstract void setPresenter(@Nullable com.mineza.core.controller.ClazzEnrolmentListPresenter Presenter);

    @Nullable
    public com.mineza.core.controller.ClazzEnrolmentListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The row is inflated under the default component; with attachToRoot true and a non-null root,
     * it is added to root.
     */
    @NonNull
    public static ItemClazzEnrolmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemClazzEnrolmentListBinding>inflateInternal(inflater, R.layout.item_clazz_enrolment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClazzEnrolmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemClazzEnrolmentListBinding>inflateInternal(inflater, R.layout.item_clazz_enrolment_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_clazz_enrolment_list layout.
     */
    public static ItemClazzEnrolmentListBinding bind(@NonNull View view) {
        // The view's tag must be "layout/item_clazz_enrolment_list_0"; otherwise
        // DataBinderMapperImpl throws IllegalArgumentException.
        return (ItemClazzEnrolmentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_clazz_enrolment_list);
    }
}
