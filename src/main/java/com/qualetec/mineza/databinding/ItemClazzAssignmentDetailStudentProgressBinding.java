/*
 * Holds the icon and two text views of the item_clazz_assignment_detail_student_progress row, plus
 * three bindable values: an item listener, the ClazzAssignmentDetailStudentProgressRecyclerAdapter
 * the row belongs to, and a ContentEntryWithAttemptsSummary entry. An instance comes from inflate
 * or bind, both tied to R.layout.item_clazz_assignment_detail_student_progress. The caller
 * supplies each value through an abstract setter that a subclass implements, and the getters read
 * back the stored field.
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
 * Base class for the item_clazz_assignment_detail_student_progress layout: a row of an assignment's student progress. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class ItemClazzAssignmentDetailStudentProgressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemClazzassignmentNewitemicon;

    @NonNull
    public final android.widget.TextView line1Text;

    @NonNull
    public final android.widget.TextView line2Text;

    /**
     * Only a subclass setter writes these bindable fields. Each getter therefore returns null
     * until its setter has been called.
     */
    @Bindable
    protected com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener mItemListener;

    /**
     * The row holds a reference to its adapter type, so the subclass can hand the adapter to
     * expressions in the layout.
     */
    @Bindable
    protected com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter mSelectablePagedListAdapter;

    @Bindable
    protected com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary mEntry;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. The three views must arrive in the
     * order the fields are declared.
     */
    protected ItemClazzAssignmentDetailStudentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemClazzassignmentNewitemicon
        , android.widget.TextView line1Text
        , android.widget.TextView line2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzassignmentNewitemicon = itemClazzassignmentNewitemicon;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
    }

    public abstract void setItemListener(@Nullable com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener ItemListener);

    @Nullable
    public com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener getItemListener() {
        return mItemListener;
    }

    public abstract void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter SelectablePagedListAdapter);

    @Nullable
    public com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter getSelectablePagedListAdapter() {
        return mSelectablePagedListAdapter;
    }

    public abstract void setEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary Entry);

    @Nullable
    public com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary getEntry() {
        return mEntry;
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated row is added to root. A
     * RecyclerView holder normally passes false, because the RecyclerView attaches the row itself.
     */
    @NonNull
    public static ItemClazzAssignmentDetailStudentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemClazzAssignmentDetailStudentProgressBinding>inflateInternal(inflater, R.layout.item_clazz_assignment_detail_student_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the row's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ItemClazzAssignmentDetailStudentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemClazzAssignmentDetailStudentProgressBinding>inflateInternal(inflater, R.layout.item_clazz_assignment_detail_student_progress, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_clazz_assignment_detail_student_progress layout.
     */
    public static ItemClazzAssignmentDetailStudentProgressBinding bind(@NonNull View view) {
        // DataBinderMapperImpl checks that the view's tag is
        // "layout/item_clazz_assignment_detail_student_progress_0" and throws
        // IllegalArgumentException for any other tag.
        return (ItemClazzAssignmentDetailStudentProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_clazz_assignment_detail_student_progress);
    }
}
