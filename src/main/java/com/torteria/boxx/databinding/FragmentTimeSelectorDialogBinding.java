/*
 * Typed access to the fragment_time_selector_dialog layout, exposing its done button and time
 * picker as final fields. The four inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout id. When no binding component is given they use DataBindingUtil's default one.
 * The bind overloads wrap a view that already holds the layout. A concrete subclass hands the
 * views to the protected constructor, so the fields are fixed for the binding's lifetime.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

@SuppressWarnings("unused")
public abstract class FragmentTimeSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, so neither field
   * can be reassigned afterwards.
   */
  protected FragmentTimeSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doneButton, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.timePicker = timePicker;
  }

  @NonNull
  public static FragmentTimeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_time_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentTimeSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_time_selector_dialog, null, false, component);
  }

  public static FragmentTimeSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (FragmentTimeSelectorDialogBinding)bind(component, view, R.layout.fragment_time_selector_dialog);
  }
}
