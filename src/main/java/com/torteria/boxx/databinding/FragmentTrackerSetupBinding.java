/*
 * Typed access to the fragment_tracker_setup layout. It exposes the coordinator root, a next
 * button row and a video view, and it holds a handler object that a subclass turns into click
 * listeners. Callers inflate or bind through the static overloads, which all resolve the layout by
 * id through ViewDataBinding. They then call setHandler so the buttons gain behaviour on the next
 * rebind. getHandler returns whatever was last set, or null before any call.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.TrackerSetupFragment;

@SuppressWarnings("unused")
public abstract class FragmentTrackerSetupBinding extends ViewDataBinding {
  /**
   * This field is the CoordinatorLayout view, not the parent ViewGroup that the inflate overloads
   * also call root.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout userPreferenceNextButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Read during executeBindings to build the click listeners. While it is null, no click handlers
   * are installed.
   */
  @Bindable
  protected TrackerSetupFragment mHandler;

  protected FragmentTrackerSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout root, LinearLayout userPreferenceNextButton,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.userPreferenceNextButton = userPreferenceNextButton;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind rather than wiring
   * listeners at once.
   */
  public abstract void setHandler(@Nullable TrackerSetupFragment handler);

  @Nullable
  public TrackerSetupFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTrackerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with this layout id; the rest only supply defaults.
    return ViewDataBinding.<FragmentTrackerSetupBinding>inflateInternal(inflater, R.layout.fragment_tracker_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller owns attaching the returned root.
    return ViewDataBinding.<FragmentTrackerSetupBinding>inflateInternal(inflater, R.layout.fragment_tracker_setup, null, false, component);
  }

  public static FragmentTrackerSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackerSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentTrackerSetupBinding)bind(component, view, R.layout.fragment_tracker_setup);
  }
}
