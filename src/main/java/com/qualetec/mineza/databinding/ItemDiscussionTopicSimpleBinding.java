/*
 * Holds one text line and a secondary-menu image of the item_discussion_topic_simple row, plus a
 * bindable DiscussionTopic and CourseDiscussionEditPresenter. inflate and bind both pass
 * R.layout.item_discussion_topic_simple with the default component. The values are pushed through
 * abstract setters implemented by a subclass and read back through getters over the stored fields.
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
 * Base class for the item_discussion_topic_simple layout: a topic of a discussion. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class ItemDiscussionTopicSimpleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemScheduleLine1Text;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemScheduleSecondaryMenuImageview;

    /**
     * A subclass setter writes these fields. Until then, getDiscussionTopic and getMPresenter
     * return null.
     */
    @Bindable
    protected com.mineza.lib.db.entities.DiscussionTopic mDiscussionTopic;

    @Bindable
    protected com.mineza.core.controller.CourseDiscussionEditPresenter mMPresenter;

    /**
     * Only two views follow _localFieldCount here, in the order their fields are declared.
     */
    protected ItemDiscussionTopicSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemScheduleLine1Text
        , androidx.appcompat.widget.AppCompatImageView itemScheduleSecondaryMenuImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemScheduleLine1Text = itemScheduleLine1Text;
        this.itemScheduleSecondaryMenuImageview = itemScheduleSecondaryMenuImageview;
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
     * The row is inflated under the default component and is added to root only if root is
     * non-null and attachToRoot is true.
     */
    @NonNull
    public static ItemDiscussionTopicSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDiscussionTopicSimpleBinding>inflateInternal(inflater, R.layout.item_discussion_topic_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is inflated detached, with no parent to resolve its layout parameters.
     */
    @NonNull
    public static ItemDiscussionTopicSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemDiscussionTopicSimpleBinding>inflateInternal(inflater, R.layout.item_discussion_topic_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_discussion_topic_simple layout.
     */
    public static ItemDiscussionTopicSimpleBinding bind(@NonNull View view) {
        // DataBinderMapperImpl builds the binding only for a view tagged
        // "layout/item_discussion_topic_simple_0" and throws IllegalArgumentException for any
        // other tag.
        return (ItemDiscussionTopicSimpleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_discussion_topic_simple);
    }
}
