/*
 * Holds the avatar and toolbar views of the fragment_profile layout, plus two bindable values for
 * the layout's expressions: a ProfileFragment handler and an FSUserProfile. Callers create it
 * through inflate or bind, all of which reach ViewDataBinding with R.layout.fragment_profile, and
 * supply both values through the abstract setters. The getters just return the protected fields.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.more.ProfileFragment;
import com.torteria.boxx.models.FSUserProfile;
import com.torteria.boxx.views.BackToolbar;

import io.getstream.avatarview.AvatarView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final BackToolbar toolbar;

  @Bindable
  protected ProfileFragment mHandler;

  @Bindable
  protected FSUserProfile mFsUserProfile;

  protected FragmentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, BackToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how a new handler is stored and when the views refresh depend on the concrete
   * binding.
   */
  public abstract void setHandler(@Nullable ProfileFragment handler);

  @Nullable
  public ProfileFragment getHandler() {
    return mHandler;
  }

  public abstract void setFsUserProfile(@Nullable FSUserProfile fsUserProfile);

  @Nullable
  public FSUserProfile getFsUserProfile() {
    return mFsUserProfile;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
