/*
 * Holds the views of the fragment_more_container layout, a ConstraintLayout root that wraps a
 * FragmentContainerView, together with the static factories that create this holder. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the More container layout, which hosts a navigation container fragment
 */
public abstract class FragmentMoreContainerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navigationContainerFragment;

    /**
     * Receives views that a subclass has already found; _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    protected FragmentMoreContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, androidx.fragment.app.FragmentContainerView navigationContainerFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.navigationContainerFragment = navigationContainerFragment;
    }

    @NonNull
    public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the inflated view is not added to root, and root only supplies
     * layout params; with root null, the root element's layout params are ignored.
     */
    @NonNull
    public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreContainerBinding>inflateInternal(inflater, com.torteria.boxx.R.layout.fragment_more_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller has to add the returned root view itself.
        return ViewDataBinding.<FragmentMoreContainerBinding>inflateInternal(inflater, com.torteria.boxx.R.layout.fragment_more_container, null, false, component);
    }

    public static FragmentMoreContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view inflated from fragment_more_container and casts the base
        // ViewDataBinding result to this type.
        return (FragmentMoreContainerBinding) bind(component, view, com.torteria.boxx.R.layout.fragment_more_container);
    }
}
