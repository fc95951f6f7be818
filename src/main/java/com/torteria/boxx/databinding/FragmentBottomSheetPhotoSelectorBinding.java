/*
 * Binding for the photo selector bottom sheet layout. It exposes no view fields, only a bindable
 * BottomSheetPhotoSelectorFragment handler. Any wiring of views to that handler has to happen in a
 * subclass through setHandler. The inflate and bind overloads all use
 * R.layout.fragment_bottom_sheet_photo_selector and fall back to the default component when none
 * is passed.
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
import com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment;

public abstract class FragmentBottomSheetPhotoSelectorBinding extends ViewDataBinding {
  /**
   * Null until setHandler stores a value, and changed only by implementations of setHandler.
   */
  @Bindable
  protected BottomSheetPhotoSelectorFragment mHandler;

  /**
   * There are no view parameters, so only the component, root and observed-field count reach
   * ViewDataBinding.
   */
  protected FragmentBottomSheetPhotoSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler in mHandler and are expected to rebind any expressions that
   * depend on it.
   */
  public abstract void setHandler(@Nullable BottomSheetPhotoSelectorFragment handler);

  @Nullable
  public BottomSheetPhotoSelectorFragment getHandler() {
    // Returns whatever setHandler last stored, which can be null.
    return mHandler;
  }

  @NonNull
  public static FragmentBottomSheetPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetPhotoSelectorBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_photo_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<FragmentBottomSheetPhotoSelectorBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_photo_selector, null, false, component);
  }

  public static FragmentBottomSheetPhotoSelectorBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from the photo selector layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetPhotoSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the given component and casts the result to this type.
    return (FragmentBottomSheetPhotoSelectorBinding)bind(component, view, R.layout.fragment_bottom_sheet_photo_selector);
  }
}
