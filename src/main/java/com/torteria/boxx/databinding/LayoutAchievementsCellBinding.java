/*
 * Declares the typed binding for one achievement cell. It exposes the date text and image views
 * and stores the achievement item that the subclass reads to fill the cell. Static inflate and
 * bind methods create the binding for that layout or attach it to an existing view. The shorter
 * forms pass DataBindingUtil's default component to the longer ones.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.interfaces.AchievementItem;

public abstract class LayoutAchievementsCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementDateText;

  @NonNull
  public final AppCompatImageView achievementImageView;

  @Bindable
  protected AchievementItem mItem;

  /**
   * Receives views already located by the subclass and keeps both as public final fields so
   * callers can reach them directly.
   */
  protected LayoutAchievementsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementDateText, AppCompatImageView achievementImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementDateText = achievementDateText;
    this.achievementImageView = achievementImageView;
  }

  public abstract void setItem(@Nullable AchievementItem item);

  @Nullable
  public AchievementItem getItem() {
    // Null until setItem is called; the subclass then shows no title and passes image resource 0.
    return mItem;
  }

  @NonNull
  public static LayoutAchievementsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the cell takes layout parameters from root without being added to
    // it, the usual setup when a list container adds the cell itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAchievementsCellBinding>inflateInternal(inflater, R.layout.layout_achievements_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAchievementsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell's root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutAchievementsCellBinding>inflateInternal(inflater, R.layout.layout_achievements_cell, null, false, component);
  }

  public static LayoutAchievementsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAchievementsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from the achievement cell layout instead of
    // creating a new view.
    return (LayoutAchievementsCellBinding)bind(component, view, R.layout.layout_achievements_cell);
  }
}
