/*
 * Exposes the back button of the fragment_effort_zone_test layout and the static entry points that
 * produce a binding for it; the layout declares no bindable variables. inflate creates the views
 * and bind wraps an existing view tree. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), which hand the layout id to
 * ViewDataBinding.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public abstract class FragmentEffortZoneTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  protected FragmentEffortZoneTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view exposed; the root stays reachable through the binding's root view rather than
    // a field here.
    this.backButton = backButton;
  }

  @NonNull
  public static FragmentEffortZoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffortZoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, and false only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentEffortZoneTestBinding>inflateInternal(inflater, R.layout.fragment_effort_zone_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffortZoneTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffortZoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<FragmentEffortZoneTestBinding>inflateInternal(inflater, R.layout.fragment_effort_zone_test, null, false, component);
  }

  @NonNull
  public static FragmentEffortZoneTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffortZoneTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_effort_zone_test.
    return (FragmentEffortZoneTestBinding)bind(component, view, R.layout.fragment_effort_zone_test);
  }
}
