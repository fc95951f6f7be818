/*
 * Exposes the goals layout's class and session count text views, a Compose host view and the
 * toolbar as fields. It keeps a handler fragment and a user profile as bindable variables whose
 * setters a subclass supplies. The inflate and bind factories are tied to the fragment_edit_goals
 * layout and use the default binding component when none is passed.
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
import com.torteria.boxx.fragments.more.EditGoalsFragment;
import com.torteria.boxx.models.FSUserProfile;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentEditGoalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView classNumber;

  /**
   * Hosts Compose content inside this view hierarchy; the binding only exposes it and binds no
   * expression to it.
   */
  @NonNull
  public final ComposeView goalsComposeView;

  @NonNull
  public final TextView sessionNumber;

  @NonNull
  public final BackToolbar toolbar;

  @Bindable
  protected EditGoalsFragment mHandler;

  /**
   * Supplies the class and session counts that the subclass writes into the two text views.
   */
  @Bindable
  protected FSUserProfile mFsUserProfile;

  protected FragmentEditGoalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classNumber, ComposeView goalsComposeView, TextView sessionNumber,
      BackToolbar toolbar) {
    // The local field count is how many observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.classNumber = classNumber;
    this.goalsComposeView = goalsComposeView;
    this.sessionNumber = sessionNumber;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the handler and mark it dirty so the reset listener is rebuilt on the
   * next pass.
   */
  public abstract void setHandler(@Nullable EditGoalsFragment handler);

  @Nullable
  public EditGoalsFragment getHandler() {
    return mHandler;
  }

  public abstract void setFsUserProfile(@Nullable FSUserProfile fsUserProfile);

  @Nullable
  public FSUserProfile getFsUserProfile() {
    return mFsUserProfile;
  }

  @NonNull
  public static FragmentEditGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGoalsBinding>inflateInternal(inflater, R.layout.fragment_edit_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentEditGoalsBinding>inflateInternal(inflater, R.layout.fragment_edit_goals, null, false, component);
  }

  @NonNull
  public static FragmentEditGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGoalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from the goals layout.
    return (FragmentEditGoalsBinding)bind(component, view, R.layout.fragment_edit_goals);
  }
}
