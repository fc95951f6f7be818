/*
 * Defines the views and variables of the fragment_more layout and the static entry points that
 * inflate or bind it. The eleven views are passed in once through the constructor and stay fixed.
 * The three bindable variables, a MoreFragment handler, an FSUserProfile and a logged-out flag,
 * can be read here, but their setters are abstract, so a concrete subclass decides how setting
 * them updates the views. The inflate and bind overloads all resolve to R.layout.fragment_more,
 * using DataBindingUtil's default component when none is given.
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
 * Binding for the More fragment layout
 */
public abstract class FragmentMoreBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These view references are final and assigned once in the constructor, so they keep pointing
     * at the same views for the binding's whole life.
     */
    @NonNull
    public final android.widget.LinearLayout accountButton;
    @NonNull
    public final io.getstream.avatarview.AvatarView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton editProfileButton;
    @NonNull
    public final android.widget.LinearLayout logInView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final android.widget.LinearLayout membershipButton;
    @NonNull
    public final android.widget.LinearLayout profileView;
    @NonNull
    public final android.widget.TextView signUpTextView;
    @NonNull
    public final android.widget.LinearLayout storeButton;
    @NonNull
    public final android.widget.LinearLayout supportButton;
    @NonNull
    public final android.widget.LinearLayout termsAndPpButton;
    // variables
    @Bindable
    protected com.torteria.boxx.fragments.more.MoreFragment mHandler;
    @Bindable
    protected com.torteria.boxx.models.FSUserProfile mFsProfile;
    /**
     * Defaults to false until setIsLoggedOut is called.
     */
    @Bindable
    protected boolean mIsLoggedOut;

    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout accountButton, io.getstream.avatarview.AvatarView avatar, androidx.appcompat.widget.AppCompatButton editProfileButton, android.widget.LinearLayout logInView, androidx.appcompat.widget.AppCompatButton loginButton, android.widget.LinearLayout membershipButton, android.widget.LinearLayout profileView, android.widget.TextView signUpTextView, android.widget.LinearLayout storeButton, android.widget.LinearLayout supportButton, android.widget.LinearLayout termsAndPpButton) {
        // _localFieldCount tells the base binding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountButton = accountButton;
        this.avatar = avatar;
        this.editProfileButton = editProfileButton;
        this.logInView = logInView;
        this.loginButton = loginButton;
        this.membershipButton = membershipButton;
        this.profileView = profileView;
        this.signUpTextView = signUpTextView;
        this.storeButton = storeButton;
        this.supportButton = supportButton;
        this.termsAndPpButton = termsAndPpButton;
    }

    public com.torteria.boxx.fragments.more.MoreFragment getHandler() {
        return mHandler;
    }

    /**
     * Getters return the stored fields directly. Any view update from a change is left to the
     * subclass's setter.
     */
    public abstract void setHandler(@Nullable com.torteria.boxx.fragments.more.MoreFragment Handler);

    public com.torteria.boxx.models.FSUserProfile getFsProfile() {
        return mFsProfile;
    }

    public abstract void setFsProfile(@Nullable com.torteria.boxx.models.FSUserProfile FSProfile);

    public boolean getIsLoggedOut() {
        return mIsLoggedOut;
    }

    public abstract void setIsLoggedOut(boolean IsLoggedOut);

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_more and returns its binding. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_more.
        return (FragmentMoreBinding) bind(component, view, R.layout.fragment_more);
    }
}
