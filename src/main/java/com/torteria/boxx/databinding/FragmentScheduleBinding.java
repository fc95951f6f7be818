package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.views.BackToolbar;

/**
* The base class for the 'fragment_schedule.xml' Layout.
* <br>
* Each views with IDs listed in this class have corresponding fields that
* reference these views directly. It is not necessary to use
* {@link android.view.View#findViewById} to find these views as that has
* already been done for you.
*
* @see FragmentScheduleBindingImpl
*/
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ComposeView scheduleCalendarComposeView;

  @NonNull
  public final ComposeView scheduleWorkoutListComposeView;

  @NonNull
  public final BackToolbar toolbar;

  /**
   * The views arrive already located and cast by FragmentScheduleBindingImpl. The local field
   * count is passed straight to ViewDataBinding.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView scheduleCalendarComposeView, ComposeView scheduleWorkoutListComposeView,
      BackToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleCalendarComposeView = scheduleCalendarComposeView;
    this.scheduleWorkoutListComposeView = scheduleWorkoutListComposeView;
    this.toolbar = toolbar;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The new instance.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The bindingComponent to be used to construct the binding.
   * @return The new instance.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the root comes back detached. Layout params declared on its
    // root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, null, false, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The root of the view hierarchy where this View will be placed
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * root parameter
   * @return The new instance.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The root of the view hierarchy where this View will be placed
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * root parameter
   * @param bindingComponent The bindingComponent to be used to construct the binding.
   * @return The new instance.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, parent, attachToParent, bindingComponent);
  }

  /**
   * @param view The root of the view hierarchy.
   * @return The new instance.
   */
  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root of the view hierarchy.
   * @param bindingComponent The bindingComponent to be used to construct the binding.
   * @return The new instance.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_schedule layout.
    return (FragmentScheduleBinding)bind(bindingComponent, view, R.layout.fragment_schedule);
  }
}
