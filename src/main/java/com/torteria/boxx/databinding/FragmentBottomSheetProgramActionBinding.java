/*
 * Declares the binding type for the program-action bottom sheet. It exposes the layout's cancel
 * TextView and holds a bindable program-action handler whose setter is left to subclasses. Its
 * static factories either inflate fragment_bottom_sheet_program_action or bind a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated
 * counterpart, passing DataBindingUtil's default component.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment;

public abstract class FragmentBottomSheetProgramActionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped for this layout.
     */
    @NonNull
    public final TextView cancel;

    /**
     * Read by getHandler. It is written only through setHandler, which also schedules a rebind.
     */
    @Bindable
    protected BottomSheetProgramActionFragment mHandler;

    protected FragmentBottomSheetProgramActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind. The new click targets
     * therefore take effect on the next binding pass, not during this call.
     */
    public abstract void setHandler(@Nullable BottomSheetProgramActionFragment handler);

    @Nullable
    public BottomSheetProgramActionFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentBottomSheetProgramActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetProgramActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding attached to the
        // inflated root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_program_action, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomSheetProgramActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetProgramActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_program_action, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from
     * fragment_bottom_sheet_program_action.
     */
    public static FragmentBottomSheetProgramActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetProgramActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the cast narrows it to this layout's
        // binding class.
        return (FragmentBottomSheetProgramActionBinding)bind(component, view, R.layout.fragment_bottom_sheet_program_action);
    }
}
