/*
 * Declares the typed binding for the fragment_intro layout and exposes its LinearLayout, Button
 * and VideoView as public fields. Static factories either inflate that layout or bind an existing
 * view, and the shorter overloads pass DataBindingUtil's default component on to their deprecated
 * counterparts.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final Button takeALookButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores views the concrete binding has already located; the fields are final and set only here.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearView, Button takeALookButton, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearView = linearView;
    this.takeALookButton = takeALookButton;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_intro and returns its binding typed by the generic argument.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_intro; the result is cast to this type.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
