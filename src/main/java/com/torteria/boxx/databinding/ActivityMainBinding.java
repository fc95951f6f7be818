/*
 * Abstract binding for the activity_main layout. It exposes four of the layout's views as non-null
 * final fields and offers static factories that inflate or bind the layout through
 * ViewDataBinding. Because the class is abstract, the binding returned is always a subclass that
 * fills the fields through the protected constructor. ViewDataBinding picks that subclass by
 * layout id through the mapper that DataBinderMapperImpl registers.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the main activity's layout: the nav host, the bottom navigation, its divider and the loader
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNav, View divider, ProgressBar loader, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.divider = divider;
        this.loader = loader;
        this.navHostFragment = navHostFragment;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component; the deprecated
     * overloads take it explicitly.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.torteria.boxx.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the XML layout params of the root view take effect only once
        // it is added to a parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.torteria.boxx.R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by the activity_main layout id, so view is expected to be the root of an
        // inflated activity_main layout.
        return (ActivityMainBinding) bind(component, view, com.torteria.boxx.R.layout.activity_main);
    }
}
