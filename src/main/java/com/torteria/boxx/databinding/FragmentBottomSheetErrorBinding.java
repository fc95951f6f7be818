/*
 * Gives typed access to the error bottom sheet layout: a cancel TextView, a message TextView, and
 * a bindable BottomSheetErrorFragment handler. setHandler is abstract so the subclass can mark the
 * binding dirty and rewire the cancel click. The inflate and bind overloads all use
 * R.layout.fragment_bottom_sheet_error, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.torteria.boxx.fragments.BottomSheetErrorFragment;

public abstract class FragmentBottomSheetErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView message;

  /**
   * Set only through setHandler and null until then. The subclass reports changes to it under
   * property id 9.
   */
  @Bindable
  protected BottomSheetErrorFragment mHandler;

  /**
   * cancel and message come from binding slots 1 and 2 of the subclass.
   */
  protected FragmentBottomSheetErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.message = message;
  }

  /**
   * Implementations store the handler and request a rebind so the cancel listener follows it.
   */
  public abstract void setHandler(@Nullable BottomSheetErrorFragment handler);

  @Nullable
  public BottomSheetErrorFragment getHandler() {
    // Null before setHandler is called or after setHandler(null).
    return mHandler;
  }

  @NonNull
  public static FragmentBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetErrorBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetErrorBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from the error layout.
   */
  public static FragmentBottomSheetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetErrorBinding)bind(component, view, R.layout.fragment_bottom_sheet_error);
  }
}
