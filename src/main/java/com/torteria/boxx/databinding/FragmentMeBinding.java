/*
 * Declares the abstract binding for the fragment_me layout: it exposes nine views as public final
 * fields, along with a bindable MeFragment handler that subclasses set through setHandler. The
 * static inflate and bind overloads either use the default binding component or take one
 * explicitly, and all of them delegate to ViewDataBinding with R.layout.fragment_me so the
 * matching concrete binding is built.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.me.MeFragment;

import io.getstream.avatarview.AvatarView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView achievementRecyclerView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final AvatarView profileAvatar;

  @NonNull
  public final LinearLayout profileDetails;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ComposeView scheduledWorkoutsComposeView;

  @NonNull
  public final ComposeView scorecardComposeView;

  @NonNull
  public final ComposeView weeklyCalendarComposeView;

  @NonNull
  public final ComposeView weeklyGoalsComposeView;

  @Bindable
  protected MeFragment mHandler;

  /**
   * Subclasses pass in the views they located in the layout; the fields are final, so these
   * references are fixed for the binding's lifetime.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achievementRecyclerView, TextView dateTextView, AvatarView profileAvatar,
      LinearLayout profileDetails, TextView profileName,
      ComposeView scheduledWorkoutsComposeView, ComposeView scorecardComposeView,
      ComposeView weeklyCalendarComposeView, ComposeView weeklyGoalsComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementRecyclerView = achievementRecyclerView;
    this.dateTextView = dateTextView;
    this.profileAvatar = profileAvatar;
    this.profileDetails = profileDetails;
    this.profileName = profileName;
    this.scheduledWorkoutsComposeView = scheduledWorkoutsComposeView;
    this.scorecardComposeView = scorecardComposeView;
    this.weeklyCalendarComposeView = weeklyCalendarComposeView;
    this.weeklyGoalsComposeView = weeklyGoalsComposeView;
  }

  public abstract void setHandler(@Nullable MeFragment handler);

  @Nullable
  public MeFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component; the overload with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the given view having been inflated from fragment_me, because the layout
    // id selects the binding class.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
