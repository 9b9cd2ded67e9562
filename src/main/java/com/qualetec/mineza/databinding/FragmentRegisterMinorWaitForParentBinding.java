/*
 * Holds the nine views of the fragment_register_minor_wait_for_parent layout and five bindable
 * values: username, password, whether the password is shown, a parent contact, and a
 * RegisterMinorWaitForParentPresenter. A caller gets an instance from inflate or bind, which hand
 * the layout id and the default binding component to ViewDataBinding. The caller then pushes
 * values through the abstract setters that a subclass implements. Each getter returns whatever
 * that setter last stored in the matching protected field.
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
 * Base class for the fragment_register_minor_wait_for_parent layout: the register-minor "wait for your parent" screen. It holds the non-null views taken from the
 * layout and the bindable variables whose setters a subclass implements.
 */
public abstract class FragmentRegisterMinorWaitForParentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView instructionsText;

    @NonNull
    public final com.google.android.material.button.MaterialButton okButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView passwordIconImage;

    @NonNull
    public final android.widget.TextView passwordLabel;

    @NonNull
    public final android.widget.TextView passwordText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView passwordToggle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView usernameImageView;

    @NonNull
    public final android.widget.TextView usernameLabel;

    @NonNull
    public final android.widget.TextView usernameText;

    /**
     * The protected m-fields back the getters, and only a subclass setter writes them. Until a
     * setter is called, the String and presenter getters return null.
     */
    @Bindable
    protected String mPassword;

    @Bindable
    protected String mUsername;

    /**
     * This is a primitive boolean, so it can never be null and reads as false before the first
     * call to setPasswordVisible.
     */
    @Bindable
    protected boolean mPasswordVisible;

    @Bindable
    protected com.mineza.core.controller.RegisterMinorWaitForParentPresenter mPresenter;

    @Bindable
    protected String mParentContact;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The nine views follow in the same order
     * as the fields they fill.
     */
    protected FragmentRegisterMinorWaitForParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView instructionsText
        , com.google.android.material.button.MaterialButton okButton
        , androidx.appcompat.widget.AppCompatImageView passwordIconImage
        , android.widget.TextView passwordLabel
        , android.widget.TextView passwordText
        , androidx.appcompat.widget.AppCompatImageView passwordToggle
        , androidx.appcompat.widget.AppCompatImageView usernameImageView
        , android.widget.TextView usernameLabel
        , android.widget.TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionsText = instructionsText;
        this.okButton = okButton;
        this.passwordIconImage = passwordIconImage;
        this.passwordLabel = passwordLabel;
        this.passwordText = passwordText;
        this.passwordToggle = passwordToggle;
        this.usernameImageView = usernameImageView;
        this.usernameLabel = usernameLabel;
        this.usernameText = usernameText;
    }

    public abstract void setPassword(@Nullable String Password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public abstract void setUsername(@Nullable String Username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    public abstract void setPasswordVisible(boolean PasswordVisible);

    public boolean getPasswordVisible() {
        return mPasswordVisible;
    }

    public abstract void setPresenter(@Nullable com.mineza.core.controller.RegisterMinorWaitForParentPresenter Presenter);

    @Nullable
    public com.mineza.core.controller.RegisterMinorWaitForParentPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setParentContact(@Nullable String ParentContact);

    @Nullable
    public String getParentContact() {
        return mParentContact;
    }

    /**
     * The layout is inflated with the default component, and with attachToRoot true its root is
     * added to root. With a null root, LayoutInflater ignores attachToRoot and the root stays
     * detached.
     */
    @NonNull
    public static FragmentRegisterMinorWaitForParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterMinorWaitForParentBinding>inflateInternal(inflater, R.layout.fragment_register_minor_wait_for_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static FragmentRegisterMinorWaitForParentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterMinorWaitForParentBinding>inflateInternal(inflater, R.layout.fragment_register_minor_wait_for_parent, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_register_minor_wait_for_parent layout.
     */
    public static FragmentRegisterMinorWaitForParentBinding bind(@NonNull View view) {
        // DataBinderMapperImpl.getDataBinder accepts this layout id only when the view's tag is
        // "layout/fragment_register_minor_wait_for_parent_0". Any other tag throws
        // IllegalArgumentException, and a missing tag throws RuntimeException.
        return (FragmentRegisterMinorWaitForParentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_minor_wait_for_parent);
    }
}
