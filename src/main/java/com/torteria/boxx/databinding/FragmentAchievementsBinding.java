/*
 * Gives typed access to the views of the achievements layout: a BackToolbar and six RecyclerViews.
 * Every static factory ends in either ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_achievements. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands the found views to the
 * protected constructor, and callers read the public final fields once inflate or bind returns.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.boxx.R;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is marked NonNull, so
   * callers can use it without a null check.
   */
  @NonNull
  public final RecyclerView boxingAchievementRecyclerView;

  @NonNull
  public final RecyclerView cardioAchievementRecyclerView;

  @NonNull
  public final RecyclerView goalsAchievementRecyclerView;

  @NonNull
  public final RecyclerView recoveryAchievementRecyclerView;

  @NonNull
  public final RecyclerView strengthAchievementRecyclerView;

  @NonNull
  public final BackToolbar toolbar;

  @NonNull
  public final RecyclerView weeklyStreaksAchievementRecyclerView;

  /**
   * The parameters come in field-name order, not layout order, so a subclass must pass each view
   * into its matching slot. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boxingAchievementRecyclerView, RecyclerView cardioAchievementRecyclerView,
      RecyclerView goalsAchievementRecyclerView, RecyclerView recoveryAchievementRecyclerView,
      RecyclerView strengthAchievementRecyclerView, BackToolbar toolbar,
      RecyclerView weeklyStreaksAchievementRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxingAchievementRecyclerView = boxingAchievementRecyclerView;
    this.cardioAchievementRecyclerView = cardioAchievementRecyclerView;
    this.goalsAchievementRecyclerView = goalsAchievementRecyclerView;
    this.recoveryAchievementRecyclerView = recoveryAchievementRecyclerView;
    this.strengthAchievementRecyclerView = strengthAchievementRecyclerView;
    this.toolbar = toolbar;
    this.weeklyStreaksAchievementRecyclerView = weeklyStreaksAchievementRecyclerView;
  }

  /**
   * When root is given it supplies layout params for the inflated view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the achievements layout and returns the binding for its root, cast
    // to this type.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached: root is null and attachToRoot is false (see the
    // overload below).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the achievements layout instead of inflating a new
   * one.
   */
  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
