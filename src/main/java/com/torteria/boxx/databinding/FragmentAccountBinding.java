/*
 * Exposes the account layout's delete and sign-out buttons and its toolbar as fields. It holds a
 * handler fragment and an email string as bindable variables, and a subclass supplies their
 * setters. The static inflate and bind factories all end in inflateInternal or bind with the
 * fragment_account layout, and they use the default binding component when none is given.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

/**
 * Binding for the Account fragment layout
 */
public abstract class FragmentAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteAccountButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signOutButton;
    @NonNull
    public final com.torteria.boxx.views.BackToolbar toolbar;
    // variables
    @Bindable
    protected com.torteria.boxx.fragments.more.AccountFragment mHandler;
    /**
     * Both variables are written only through the subclass setters, which also flag a rebind; the
     * getters just return the last stored value.
     */
    @Bindable
    protected java.lang.String mUserEmail;

    /**
     * The local field count tells the base class how many observable fields to track; the account
     * binding subclass passes 0.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton deleteAccountButton, androidx.appcompat.widget.AppCompatButton signOutButton, com.torteria.boxx.views.BackToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccountButton = deleteAccountButton;
        this.signOutButton = signOutButton;
        this.toolbar = toolbar;
    }

    public com.torteria.boxx.fragments.more.AccountFragment getHandler() {
        return mHandler;
    }

    /**
     * Implementations store the handler, and taps on the two buttons are forwarded to it when they
     * happen.
     */
    public abstract void setHandler(@Nullable com.torteria.boxx.fragments.more.AccountFragment Handler);

    public java.lang.String getUserEmail() {
        return mUserEmail;
    }

    public abstract void setUserEmail(@Nullable java.lang.String UserEmail);

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountBinding) bind(component, view, R.layout.fragment_account);
    }
}
