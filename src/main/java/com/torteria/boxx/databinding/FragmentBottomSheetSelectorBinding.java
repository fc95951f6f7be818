/*
 * Declares the binding type for the selector bottom sheet. It exposes a DatePicker, a NumberPicker
 * and the tvCancle TextView, and holds two bindable values, a UserDetailType and a selector
 * handler, whose setters are left to subclasses. In FragmentBottomSheetSelectorBindingImpl the
 * UserDetailType decides which picker is shown, and the handler receives clicks on tvCancle.
 * Static factories inflate fragment_bottom_sheet_selector or bind a view already inflated from it,
 * using DataBindingUtil's default component when none is given.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.UserDetailType;
import com.torteria.boxx.fragments.more.BottomSheetSelectorFragment;

public abstract class FragmentBottomSheetSelectorBinding extends ViewDataBinding {
    /**
     * The date picker, which FragmentBottomSheetSelectorBindingImpl shows only for
     * UserDetailType.DOB.
     */
    @NonNull
    public final DatePicker datePicker;
    /**
     * The value picker, which FragmentBottomSheetSelectorBindingImpl shows for LEVEL and STANCE.
     */
    @NonNull
    public final NumberPicker textPicker;
    /**
     * The text view whose clicks FragmentBottomSheetSelectorBindingImpl routes to the handler's
     * onDone.
     */
    @NonNull
    public final TextView tvCancle;

    /**
     * May be null. In FragmentBottomSheetSelectorBindingImpl a null type hides both pickers.
     */
    @Bindable
    protected UserDetailType mUserDetailType;
    @Bindable
    protected BottomSheetSelectorFragment mHandler;

    protected FragmentBottomSheetSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker, NumberPicker textPicker, TextView tvCancle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.textPicker = textPicker;
        this.tvCancle = tvCancle;
    }

    /**
     * Implementations store the type, mark it dirty and schedule a rebind. Picker visibility
     * therefore changes on the next binding pass.
     */
    public abstract void setUserDetailType(@Nullable UserDetailType userDetailType);

    @Nullable
    public UserDetailType getUserDetailType() {
        return mUserDetailType;
    }

    /**
     * Implementations store the handler and schedule a rebind that attaches or clears the click
     * listener.
     */
    public abstract void setHandler(@Nullable BottomSheetSelectorFragment handler);

    @Nullable
    public BottomSheetSelectorFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_selector, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_selector, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_bottom_sheet_selector, using the default
     * component.
     */
    public static FragmentBottomSheetSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, and the cast narrows it to this class.
        return (FragmentBottomSheetSelectorBinding)bind(component, view, R.layout.fragment_bottom_sheet_selector);
    }
}
