/*
 * Declares typed handles for the class duration text, the toolbar and the ComposeView of the
 * fragment_edit_workout_preference layout. It also declares the handler fragment and an int
 * duration as bindable variables. inflate builds the view tree from the layout, and bind attaches
 * to one that already exists. The overloads without a component forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). Setters are abstract so a subclass can mark what
 * changed and rebind.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.more.EditWorkoutPreferenceFragment;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentEditWorkoutPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView classDuration;

  @NonNull
  public final BackToolbar toolbar;

  @NonNull
  public final ComposeView workoutTypesComposeView;

  @Bindable
  protected EditWorkoutPreferenceFragment mHandler;

  /**
   * A primitive int, so it reads 0 until setDuration is called; it can never be null.
   */
  @Bindable
  protected int mDuration;

  /**
   * Stores the views the subclass located; _localFieldCount is passed on to ViewDataBinding for
   * field observation.
   */
  protected FragmentEditWorkoutPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classDuration, BackToolbar toolbar,
      ComposeView workoutTypesComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classDuration = classDuration;
    this.toolbar = toolbar;
    this.workoutTypesComposeView = workoutTypesComposeView;
  }

  public abstract void setHandler(@Nullable EditWorkoutPreferenceFragment handler);

  @Nullable
  public EditWorkoutPreferenceFragment getHandler() {
    return mHandler;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  @NonNull
  public static FragmentEditWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditWorkoutPreferenceBinding>inflateInternal(inflater, R.layout.fragment_edit_workout_preference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views come back detached from any hierarchy.
    return ViewDataBinding.<FragmentEditWorkoutPreferenceBinding>inflateInternal(inflater, R.layout.fragment_edit_workout_preference, null, false, component);
  }

  @NonNull
  public static FragmentEditWorkoutPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkoutPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; ViewDataBinding.bind picks the binding class by the
    // layout id, and the cast relies on that.
    return (FragmentEditWorkoutPreferenceBinding)bind(component, view, R.layout.fragment_edit_workout_preference);
  }
}
