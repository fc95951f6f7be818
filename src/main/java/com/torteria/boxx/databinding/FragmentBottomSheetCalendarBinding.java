/*
 * Gives typed access to the calendar bottom sheet layout: a ComposeView, cancel and selected-time
 * TextViews, and a schedule button. It also holds a bindable BottomSheetCalendarFragment handler
 * that layout expressions read. setHandler is abstract so the subclass can mark the binding dirty
 * and rebind when the handler changes. getHandler returns the last stored value. The inflate and
 * bind overloads all use R.layout.fragment_bottom_sheet_calendar and fall back to the default
 * component.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment;

public abstract class FragmentBottomSheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView calendarComposeView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatButton scheduleButton;

  @NonNull
  public final TextView selectedTime;

  /**
   * Written only through setHandler. It is null until a handler is set, and the subclass reports
   * changes to it under property id 9.
   */
  @Bindable
  protected BottomSheetCalendarFragment mHandler;

  /**
   * The views arrive in field order from the subclass, which looks them up by binding slot.
   */
  protected FragmentBottomSheetCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView calendarComposeView, TextView cancel,
      AppCompatButton scheduleButton, TextView selectedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarComposeView = calendarComposeView;
    this.cancel = cancel;
    this.scheduleButton = scheduleButton;
    this.selectedTime = selectedTime;
  }

  /**
   * Implementations store the handler and request a rebind so the click listeners follow it.
   */
  public abstract void setHandler(@Nullable BottomSheetCalendarFragment handler);

  @Nullable
  public BottomSheetCalendarFragment getHandler() {
    // Null before any setHandler call or after setHandler(null).
    return mHandler;
  }

  @NonNull
  public static FragmentBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetCalendarBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetCalendarBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_calendar, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the calendar layout.
   */
  public static FragmentBottomSheetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetCalendarBinding)bind(component, view, R.layout.fragment_bottom_sheet_calendar);
  }
}
