/*
 * Typed access to the fragment_user_choose_hand layout, exposing the left and right hand buttons.
 * It also holds two bindable values: a left-handed flag and a handler fragment. Each value has a
 * getter here and an abstract setter that a subclass must implement. Callers obtain the binding
 * through the inflate or bind overloads, which all resolve this layout id through ViewDataBinding.
 * They then set the two values so that later rebinds can act on them.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.UserChooseHandFragment;

@SuppressWarnings("unused")
public abstract class FragmentUserChooseHandBinding extends ViewDataBinding {
  @NonNull
  public final Button leftHandButton;

  @NonNull
  public final Button rightHandButton;

  /**
   * Defaults to false until setIsLeftHanded is called, so right-handed is the starting state.
   */
  @Bindable
  protected boolean mIsLeftHanded;

  /**
   * Null until setHandler is called; getHandler returns this field as stored.
   */
  @Bindable
  protected UserChooseHandFragment mHandler;

  protected FragmentUserChooseHandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button leftHandButton, Button rightHandButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftHandButton = leftHandButton;
    this.rightHandButton = rightHandButton;
  }

  /**
   * The subclass implementation decides how a new value is recorded and when the views are
   * refreshed.
   */
  public abstract void setIsLeftHanded(boolean isLeftHanded);

  public boolean getIsLeftHanded() {
    return mIsLeftHanded;
  }

  public abstract void setHandler(@Nullable UserChooseHandFragment handler);

  @Nullable
  public UserChooseHandFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentUserChooseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChooseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here; with attachToRoot true the inflated tree joins the given
    // parent.
    return ViewDataBinding.<FragmentUserChooseHandBinding>inflateInternal(inflater, R.layout.fragment_user_choose_hand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserChooseHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChooseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentUserChooseHandBinding>inflateInternal(inflater, R.layout.fragment_user_choose_hand, null, false, component);
  }

  public static FragmentUserChooseHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserChooseHandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentUserChooseHandBinding)bind(component, view, R.layout.fragment_user_choose_hand);
  }
}
