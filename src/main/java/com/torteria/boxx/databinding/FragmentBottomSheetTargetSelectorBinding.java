/*
 * Declares the binding type for the target-selector bottom sheet. It exposes the layout's
 * NumberPicker and holds two bindable values, a WorkoutTargetType and a targets-selector handler,
 * whose setters are left to subclasses. Static factories inflate
 * fragment_bottom_sheet_target_selector or bind a view already inflated from it. Each overload
 * without a component forwards to its deprecated counterpart, passing DataBindingUtil's default
 * component.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.WorkoutTargetType;
import com.torteria.boxx.fragments.more.BottomSheetTargetsSelectorFragment;

public abstract class FragmentBottomSheetTargetSelectorBinding extends ViewDataBinding {
    /**
     * The number picker taken from the inflated layout, assigned once in the constructor.
     */
    @NonNull
    public final NumberPicker textPicker;

    /**
     * May be null. It is read through getTargetType and written only through the subclass setter.
     */
    @Bindable
    protected WorkoutTargetType mTargetType;
    /**
     * May be null. It is read through getHandler and written only through the subclass setter.
     */
    @Bindable
    protected BottomSheetTargetsSelectorFragment mHandler;

    protected FragmentBottomSheetTargetSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker textPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPicker = textPicker;
    }

    /**
     * Implementations store the target type and schedule a rebind, so views change only on the
     * next binding pass.
     */
    public abstract void setTargetType(@Nullable WorkoutTargetType targetType);

    @Nullable
    public WorkoutTargetType getTargetType() {
        return mTargetType;
    }

    /**
     * Implementations store the handler and schedule a rebind.
     */
    public abstract void setHandler(@Nullable BottomSheetTargetsSelectorFragment handler);

    @Nullable
    public BottomSheetTargetsSelectorFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentBottomSheetTargetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetTargetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to its root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_target_selector, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomSheetTargetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetTargetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_target_selector, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from fragment_bottom_sheet_target_selector.
     */
    public static FragmentBottomSheetTargetSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetTargetSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, and the cast narrows it to this class.
        return (FragmentBottomSheetTargetSelectorBinding)bind(component, view, R.layout.fragment_bottom_sheet_target_selector);
    }
}
