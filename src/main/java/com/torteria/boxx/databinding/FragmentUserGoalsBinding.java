/*
 * Typed holder for the user goals layout. It exposes two Compose hosts, one for goals and one for
 * levels, into which callers can set content. Its static inflate and bind helpers route to
 * ViewDataBinding with R.layout.fragment_user_goals and supply DataBindingUtil's default component
 * when none is passed.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public abstract class FragmentUserGoalsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView goalsComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView levelsComposeView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0.
   */
  protected FragmentUserGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView goalsComposeView,
      androidx.compose.ui.platform.ComposeView levelsComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalsComposeView = goalsComposeView;
    this.levelsComposeView = levelsComposeView;
  }

  @NonNull
  public static FragmentUserGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload using the default component; it otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_goals, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGoalsBinding>inflateInternal(inflater, R.layout.fragment_user_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_goals, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentUserGoalsBinding>inflateInternal(inflater, R.layout.fragment_user_goals, null, false, component);
  }

  @NonNull
  public static FragmentUserGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere against this layout's id and narrows the result to this
    // class.
    return (FragmentUserGoalsBinding)bind(component, view, R.layout.fragment_user_goals);
  }
}
