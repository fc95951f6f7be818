/*
 * Exposes the four views of the view_edit_scheduled_class_dialog layout (a date label, reschedule
 * and remove buttons, and a cancel text) plus factories that inflate or bind it. All inflate
 * overloads converge on ViewDataBinding.inflateInternal, and both bind overloads on
 * ViewDataBinding.bind, with R.layout.view_edit_scheduled_class_dialog. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

@SuppressWarnings("unused")
public abstract class ViewEditScheduledClassDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatButton removeButton;

  @NonNull
  public final AppCompatButton rescheduleButton;

  /**
   * Holds the date text; nothing in this binding writes to it.
   */
  @NonNull
  public final TextView scheduledDateTextView;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. The remove and
   * reschedule buttons share a type, so swapping them would still compile but would wire the wrong
   * views.
   */
  protected ViewEditScheduledClassDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, AppCompatButton removeButton,
      AppCompatButton rescheduleButton, TextView scheduledDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.removeButton = removeButton;
    this.rescheduleButton = rescheduleButton;
    this.scheduledDateTextView = scheduledDateTextView;
  }

  @NonNull
  public static ViewEditScheduledClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditScheduledClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditScheduledClassDialogBinding>inflateInternal(inflater, R.layout.view_edit_scheduled_class_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditScheduledClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditScheduledClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout params are dropped and the caller attaches the view.
    return ViewDataBinding.<ViewEditScheduledClassDialogBinding>inflateInternal(inflater, R.layout.view_edit_scheduled_class_dialog, null, false, component);
  }

  public static ViewEditScheduledClassDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditScheduledClassDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the base result.
    return (ViewEditScheduledClassDialogBinding)bind(component, view, R.layout.view_edit_scheduled_class_dialog);
  }
}
