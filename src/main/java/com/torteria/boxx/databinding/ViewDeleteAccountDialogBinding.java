/*
 * Holds the cancel and delete buttons of the view_delete_account_dialog layout, with the static
 * factories that produce this holder. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.view_delete_account_dialog. Overloads without a component use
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

import com.torteria.boxx.R;

/**
 * Binding for the delete-account dialog layout
 */
public abstract class ViewDeleteAccountDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Cancel is a plain TextView and delete is an AppCompatButton; both are final and set once by
     * the constructor.
     */
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteButton;

    protected ViewDeleteAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, androidx.appcompat.widget.AppCompatButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static ViewDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the returned binding's root view is
        // already a child of root.
        return ViewDataBinding.<ViewDeleteAccountDialogBinding>inflateInternal(inflater, R.layout.view_delete_account_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDeleteAccountDialogBinding>inflateInternal(inflater, R.layout.view_delete_account_dialog, null, false, component);
    }

    public static ViewDeleteAccountDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDeleteAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a view_delete_account_dialog inflation; the base result
        // is cast to this type.
        return (ViewDeleteAccountDialogBinding) bind(component, view, R.layout.view_delete_account_dialog);
    }
}
