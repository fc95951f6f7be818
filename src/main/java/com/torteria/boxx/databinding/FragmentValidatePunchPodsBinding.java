/*
 * Declares the typed binding for the punch-pod check screen. It holds the info icon and video view
 * found by id and stores the fragment handler that the layout's click expressions call. Static
 * factories either inflate the layout or attach to a view that is already inflated. The factories
 * without a component pass DataBindingUtil's default component to the ones that take it, and the
 * concrete subclass supplies setHandler and the view wiring.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment;

public abstract class FragmentValidatePunchPodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected ValidatePunchPodsFragment mHandler;

  /**
   * The views arrive already located by the subclass's view mapping; the local field count tells
   * the base class how many observable fields it may track.
   */
  protected FragmentValidatePunchPodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView infoIcon, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.videoView = videoView;
  }

  public abstract void setHandler(@Nullable ValidatePunchPodsFragment handler);

  @Nullable
  public ValidatePunchPodsFragment getHandler() {
    // Returns whatever setHandler last stored, or null before the first call.
    return mHandler;
  }

  @NonNull
  public static FragmentValidatePunchPodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidatePunchPodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the new view is added to root, with false
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentValidatePunchPodsBinding>inflateInternal(inflater, R.layout.fragment_validate_punch_pods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidatePunchPodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidatePunchPodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentValidatePunchPodsBinding>inflateInternal(inflater, R.layout.fragment_validate_punch_pods, null, false, component);
  }

  public static FragmentValidatePunchPodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidatePunchPodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from the punch-pod layout instead of inflating
    // a new one.
    return (FragmentValidatePunchPodsBinding)bind(component, view, R.layout.fragment_validate_punch_pods);
  }
}
