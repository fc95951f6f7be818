/*
 * Binds the failed-payment layout and exposes its image, its manage-payment button and its back
 * toolbar as final fields. Each static inflate or bind overload ends at
 * R.layout.fragment_failed_payment. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the matching component-taking overload. Those overloads then
 * call ViewDataBinding's inflateInternal or bind helper, which return the concrete binding
 * instance.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentFailedPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button managePaymentButton;

  @NonNull
  public final BackToolbar toolbar;

  /**
   * The views arrive already resolved, so the fields can be final. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields with it.
   */
  protected FragmentFailedPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, Button managePaymentButton, BackToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.managePaymentButton = managePaymentButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFailedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that pass none still reach the same inflateInternal
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class builds the same view
    // tree.
    return ViewDataBinding.<FragmentFailedPaymentBinding>inflateInternal(inflater, R.layout.fragment_failed_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFailedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<FragmentFailedPaymentBinding>inflateInternal(inflater, R.layout.fragment_failed_payment, null, false, component);
  }

  public static FragmentFailedPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFailedPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_failed_payment, since the layout id passed
    // in decides which binding type comes back.
    return (FragmentFailedPaymentBinding)bind(component, view, R.layout.fragment_failed_payment);
  }
}
