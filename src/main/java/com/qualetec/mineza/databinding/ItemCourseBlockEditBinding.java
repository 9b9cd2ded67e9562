/*
 * Holds the four views of an item_course_block_edit row: an icon, a text line, a more-options
 * image and a reorder image. It also holds three bindable values: the CourseBlockWithEntity shown,
 * a ClazzEdit2Presenter, and a TreeOneToManyJoinEditListener over the same block type. inflate and
 * bind tie an instance to R.layout.item_course_block_edit. Values arrive through abstract setters
 * that a subclass implements, and the getters return the stored fields.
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
 * Base class for the item_course_block_edit layout: a block of a course being edited. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class ItemCourseBlockEditBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCourseBlockIcon;

    @NonNull
    public final android.widget.TextView itemCourseBlockLine1Text;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCourseBlockMoreOption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCourseBlockReorder;

    /**
     * A subclass setter stores the block here. getBlock returns null before that.
     */
    @Bindable
    protected com.mineza.lib.db.entities.CourseBlockWithEntity mBlock;

    /**
     * The field is named mMPresenter, so its accessors are setMPresenter and getMPresenter.
     */
    @Bindable
    protected com.mineza.core.controller.ClazzEdit2Presenter mMPresenter;

    /**
     * The listener's type argument, CourseBlockWithEntity, matches the type of mBlock, so the same
     * block object can be passed to it.
     */
    @Bindable
    protected com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> mOneToManyJoinListener;

    /**
     * The four views are passed in field order after _localFieldCount, which goes straight to
     * ViewDataBinding.
     */
    protected ItemCourseBlockEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemCourseBlockIcon
        , android.widget.TextView itemCourseBlockLine1Text
        , androidx.appcompat.widget.AppCompatImageView itemCourseBlockMoreOption
        , androidx.appcompat.widget.AppCompatImageView itemCourseBlockReorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCourseBlockIcon = itemCourseBlockIcon;
        this.itemCourseBlockLine1Text = itemCourseBlockLine1Text;
        this.itemCourseBlockMoreOption = itemCourseBlockMoreOption;
        this.itemCourseBlockReorder = itemCourseBlockReorder;
    }

    public abstract void setBlock(@Nullable com.mineza.lib.db.entities.CourseBlockWithEntity Block);

    @Nullable
    public com.mineza.lib.db.entities.CourseBlockWithEntity getBlock() {
        return mBlock;
    }

    public abstract void setMPresenter(@Nullable com.mineza.core.controller.ClazzEdit2Presenter MPresenter);

    @Nullable
    public com.mineza.core.controller.ClazzEdit2Presenter getMPresenter() {
        return mMPresenter;
    }

    public abstract void setOneToManyJoinListener(@Nullable com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> OneToManyJoinListener);

    @Nullable
    public com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> getOneToManyJoinListener() {
        return mOneToManyJoinListener;
    }

    /**
     * The row is inflated with the default component. It is attached to root only when root is
     * non-null and attachToRoot is true.
     */
    @NonNull
    public static ItemCourseBlockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCourseBlockEditBinding>inflateInternal(inflater, R.layout.item_course_block_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Neither a parent nor attaching is given, so the caller places getRoot() in a container
     * itself.
     */
    @NonNull
    public static ItemCourseBlockEditBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemCourseBlockEditBinding>inflateInternal(inflater, R.layout.item_course_block_edit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_course_block_edit layout.
     */
    public static ItemCourseBlockEditBinding bind(@NonNull View view) {
        // DataBinderMapperImpl accepts only a view tagged "layout/item_course_block_edit_0" and
        // throws IllegalArgumentException for any other tag.
        return (ItemCourseBlockEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_block_edit);
    }
}
