/*
 * Holds two text lines and a secondary-menu image of the item_discussion_edit_topic row, plus
 * three bindable values: a DiscussionTopic, a OneToManyJoinEditListener over DiscussionTopic, and
 * a CourseDiscussionEditPresenter. ItemDiscussionTopicSimpleBinding uses the same topic and
 * presenter types but has no second text line and no listener. An instance comes from inflate or
 * bind with R.layout.item_discussion_edit_topic. A subclass implements the setters, and each
 * getter returns the field its setter stored.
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
 * Base class for the item_discussion_edit_topic layout: a topic of a discussion being edited. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class ItemDiscussionEditTopicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemScheduleLine1Text;

    @NonNull
    public final android.widget.TextView itemScheduleLine2Text;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemScheduleSecondaryMenuImageview;

    /**
     * This uses the plain OneToManyJoinEditListener, not the tree variant that
     * ItemCourseBlockEditBinding uses. Its type argument matches mDiscussionTopic.
     */
    @Bindable
    protected com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> mOneToManyJoinListener;

    /**
     * Only a subclass setter writes the bindable fields, so each getter returns null until the
     * matching setter runs.
     */
    @Bindable
    protected com.mineza.lib.db.entities.DiscussionTopic mDiscussionTopic;

    @Bindable
    protected com.mineza.core.controller.CourseDiscussionEditPresenter mMPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views follow in field order.
     */
    protected ItemDiscussionEditTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemScheduleLine1Text
        , android.widget.TextView itemScheduleLine2Text
        , androidx.appcompat.widget.AppCompatImageView itemScheduleSecondaryMenuImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemScheduleLine1Text = itemScheduleLine1Text;
        this.itemScheduleLine2Text = itemScheduleLine2Text;
        this.itemScheduleSecondaryMenuImageview = itemScheduleSecondaryMenuImageview;
    }

    public abstract void setOneToManyJoinListener(@Nullable com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> OneToManyJoinListener);

    @Nullable
    public com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> getOneToManyJoinListener() {
        return mOneToManyJoinListener;
    }

    public abstract void setDiscussionTopic(@Nullable com.mineza.lib.db.entities.DiscussionTopic DiscussionTopic);

    @Nullable
    public com.mineza.lib.db.entities.DiscussionTopic getDiscussionTopic() {
        return mDiscussionTopic;
    }

    public abstract void setMPresenter(@Nullable com.mineza.core.controller.CourseDiscussionEditPresenter MPresenter);

    @Nullable
    public com.mineza.core.controller.CourseDiscussionEditPresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Inflation uses the default component. With a non-null root and attachToRoot true, the row is
     * added to root.
     */
    @NonNull
    public static ItemDiscussionEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDiscussionEditTopicBinding>inflateInternal(inflater, R.layout.item_discussion_edit_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscussionEditTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemDiscussionEditTopicBinding>inflateInternal(inflater, R.layout.item_discussion_edit_topic, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_discussion_edit_topic layout.
     */
    public static ItemDiscussionEditTopicBinding bind(@NonNull View view) {
        // The view must carry the tag "layout/item_discussion_edit_topic_0"; otherwise
        // DataBinderMapperImpl throws IllegalArgumentException.
        return (ItemDiscussionEditTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_discussion_edit_topic);
    }
}
