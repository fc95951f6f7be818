/*
 * Holds the cancel text, password field and delete button of the view_reauthenticate_dialog
 * layout, together with factories that create this holder. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with
 * R.layout.view_reauthenticate_dialog. Those without a component argument pass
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
 * Binding for the re-authenticate dialog layout
 */
public abstract class ViewReauthenticateDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelButton;
    /**
     * Password input; the binding never reads or writes its text.
     */
    @NonNull
    public final android.widget.EditText deleteAccountPasswordEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteButton;

    /**
     * Views arrive in field-name order, and the implementation passes slots 3, 1 and 2 in that
     * order.
     */
    protected ViewReauthenticateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, android.widget.EditText deleteAccountPasswordEditText, androidx.appcompat.widget.AppCompatButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteAccountPasswordEditText = deleteAccountPasswordEditText;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static ViewReauthenticateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewReauthenticateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewReauthenticateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new view is added to root before
        // this returns.
        return ViewDataBinding.<ViewReauthenticateDialogBinding>inflateInternal(inflater, R.layout.view_reauthenticate_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewReauthenticateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewReauthenticateDialogBinding>inflateInternal(inflater, R.layout.view_reauthenticate_dialog, null, false, component);
    }

    public static ViewReauthenticateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReauthenticateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from view_reauthenticate_dialog; the result is cast from
        // ViewDataBinding.
        return (ViewReauthenticateDialogBinding) bind(component, view, R.layout.view_reauthenticate_dialog);
    }
}
