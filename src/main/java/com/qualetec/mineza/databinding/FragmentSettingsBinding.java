/*
 * Declares the view references and bindable state for a settings screen built from
 * R.layout.fragment_settings, and gives static entry points that inflate or bind that layout. The
 * constructor takes sixteen resolved views in a fixed order and stores them in final fields. The
 * five @Bindable values have getters here, while every setter is abstract and left to a concrete
 * subclass. Each inflate and bind overload either supplies DataBindingUtil's default component or
 * passes the caller's component to ViewDataBinding, which returns the subclass instance for this
 * layout.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.SettingsPresenter;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * A subclass must implement the five setters and the rebinding they trigger.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    private static transient boolean[] $jacocoData;

    @NonNull
    public final ConstraintLayout activitySettings2HolidayCalendarCl;

    @NonNull
    public final ConstraintLayout activitySettings2LangListCl;

    @NonNull
    public final TextView activitySettings2LangListDesc;

    @NonNull
    public final AppCompatImageView activitySettings2LangListIv;

    @NonNull
    public final TextView activitySettings2LangListTitle;

    @NonNull
    public final ConstraintLayout activitySettings2LeavingReasonCl;

    @NonNull
    public final TextView activitySettings2LeavingReasonDesc;

    @NonNull
    public final AppCompatImageView activitySettings2LeavingReasonIv;

    @NonNull
    public final TextView activitySettings2LeavingReasonTitle;

    @NonNull
    public final ConstraintLayout activitySettings2WorkspaceCl;

    @NonNull
    public final TextView activitySettings2WorkspaceDesc;

    @NonNull
    public final AppCompatImageView activitySettings2WorkspaceIv;

    @NonNull
    public final TextView activitySettings2WorkspaceTitle;

    @NonNull
    public final AppCompatImageView imageView14;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView9;

    /**
     * These five values are read by the getters below and written only through the subclass
     * setters, which are expected to mark them dirty.
     */
    @Bindable
    protected com.mineza.core.controller.SettingsPresenter mPresenter;

    @Bindable
    protected boolean mWorkspaceSettingsVisible;

    @Bindable
    protected boolean mHolidayCalendarVisible;

    @Bindable
    protected boolean mReasonLeavingVisible;

    @Bindable
    protected boolean mLangListVisible;

    /**
     * Argument order must match the subclass's slot casts; _localFieldCount goes straight to
     * ViewDataBinding and sizes its tracked observable fields.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout activitySettings2HolidayCalendarCl, ConstraintLayout activitySettings2LangListCl
        , TextView activitySettings2LangListDesc, AppCompatImageView activitySettings2LangListIv
        , TextView activitySettings2LangListTitle, ConstraintLayout activitySettings2LeavingReasonCl
        , TextView activitySettings2LeavingReasonDesc, AppCompatImageView activitySettings2LeavingReasonIv
        , TextView activitySettings2LeavingReasonTitle, ConstraintLayout activitySettings2WorkspaceCl
        , TextView activitySettings2WorkspaceDesc, AppCompatImageView activitySettings2WorkspaceIv
        , TextView activitySettings2WorkspaceTitle, AppCompatImageView imageView14, TextView textView10
        , TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.activitySettings2HolidayCalendarCl = activitySettings2HolidayCalendarCl;
        this.activitySettings2LangListCl = activitySettings2LangListCl;
        this.activitySettings2LangListDesc = activitySettings2LangListDesc;
        this.activitySettings2LangListIv = activitySettings2LangListIv;
        this.activitySettings2LangListTitle = activitySettings2LangListTitle;
        this.activitySettings2LeavingReasonCl = activitySettings2LeavingReasonCl;
        this.activitySettings2LeavingReasonDesc = activitySettings2LeavingReasonDesc;
        this.activitySettings2LeavingReasonIv = activitySettings2LeavingReasonIv;
        this.activitySettings2LeavingReasonTitle = activitySettings2LeavingReasonTitle;
        this.activitySettings2WorkspaceCl = activitySettings2WorkspaceCl;
        this.activitySettings2WorkspaceDesc = activitySettings2WorkspaceDesc;
        this.activitySettings2WorkspaceIv = activitySettings2WorkspaceIv;
        this.activitySettings2WorkspaceTitle = activitySettings2WorkspaceTitle;
        this.imageView14 = imageView14;
        this.textView10 = textView10;
        this.textView9 = textView9;
        $jacocoInit[0] = true;
    }

    /**
     * Abstract so the concrete binding can store the value, flag it and request a rebind.
     */
    public abstract void setPresenter(@Nullable com.mineza.core.controller.SettingsPresenter Presenter);

    public abstract void setWorkspaceSettingsVisible(boolean WorkspaceSettingsVisible);
    /**
     * Returns the last presenter set, or null before any has been set.
     */
    public SettingsPresenter getPresenter() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return this.mPresenter;
    }

    /**
     * Getters only read the protected field; they never touch the views or trigger a rebind.
     */
    public boolean getWorkspaceSettingsVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        return this.mWorkspaceSettingsVisible;
    }

    public abstract void setHolidayCalendarVisible(boolean HolidayCalendarVisible);
    public boolean getHolidayCalendarVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        return this.mHolidayCalendarVisible;
    }

    public abstract void setReasonLeavingVisible(boolean ReasonLeavingVisible);
    public boolean getReasonLeavingVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        return this.mReasonLeavingVisible;
    }

    public abstract void setLangListVisible(boolean LangListVisible);
    public boolean getLangListVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        return this.mLangListVisible;
    }

    /**
     * Uses the default binding component, so this overload matches the deprecated four-argument
     * form with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        boolean[] $jacocoInit = $jacocoInit();
        com.qualetec.mineza.databinding.FragmentSettingsBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return binding;
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // inflateInternal inflates fragment_settings into root when attachToRoot is true, and the
        // result is cast to this abstract type.
        com.qualetec.mineza.databinding.FragmentSettingsBinding binding = ((FragmentSettingsBinding)ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component));
        $jacocoInit[7] = true;
        return binding;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates with the default component; the resulting view has no parent.
        com.qualetec.mineza.databinding.FragmentSettingsBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[8] = true;
        return binding;
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passes a null root and false, so the returned view is not attached and its layout
        // parameters come from no parent.
        com.qualetec.mineza.databinding.FragmentSettingsBinding binding = ((FragmentSettingsBinding)ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component));
        $jacocoInit[9] = true;
        return binding;
    }

    /**
     * Binds a view already inflated from fragment_settings, using the default component.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        boolean[] $jacocoInit = $jacocoInit();
        com.qualetec.mineza.databinding.FragmentSettingsBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[10] = true;
        return binding;
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view really
        // came from fragment_settings.
        com.qualetec.mineza.databinding.FragmentSettingsBinding binding = ((FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings));
        $jacocoInit[11] = true;
        return binding;
    }

    /**
     * Returns the 12-slot probe array, fetching and caching it on first call without
     * synchronization.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FragmentSettingsBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1679941019796097246L, "com/qualetec/mineza/databinding/FragmentSettingsBinding", 12);
            FragmentSettingsBinding.$jacocoData = $jacocoData;
            return $jacocoData;
        }
        return $jacocoData;
    }
}
