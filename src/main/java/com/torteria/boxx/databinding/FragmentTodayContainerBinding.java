/*
 * Typed access to the fragment_today_container layout, whose only exposed view is a
 * ConstraintLayout named container. The inflate overloads differ only in whether a parent, an
 * attach flag and a binding component are supplied. Missing components come from DataBindingUtil's
 * default, and every path ends in ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap a view already inflated from the layout.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

@SuppressWarnings("unused")
public abstract class FragmentTodayContainerBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout container;

  protected FragmentTodayContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentTodayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the binding still refers to
    // the layout's own top view.
    return ViewDataBinding.<FragmentTodayContainerBinding>inflateInternal(inflater, R.layout.fragment_today_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached until the caller adds it.
    return ViewDataBinding.<FragmentTodayContainerBinding>inflateInternal(inflater, R.layout.fragment_today_container, null, false, component);
  }

  public static FragmentTodayContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (FragmentTodayContainerBinding)bind(component, view, R.layout.fragment_today_container);
  }
}
