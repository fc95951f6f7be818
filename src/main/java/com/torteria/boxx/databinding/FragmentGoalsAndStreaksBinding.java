/*
 * Binds the goals and streaks layout. It holds seventeen views as final fields, among them phone
 * and tablet pairs for the week arrows, the week-and-date text and the streaks view. It also
 * declares three bindable variables: a GoalsAndStreaksFragment handler, shouldShowAllGoals and
 * isTablet. The setters are abstract, while the getters simply return the protected fields, so a
 * subclass setter must write those fields for the getters to reflect it. Both views of each
 * phone/tablet pair are held here; this class does not choose between them. The static inflate and
 * bind overloads all resolve to R.layout.fragment_goals_and_streaks. The ones without a component
 * pass DataBindingUtil's default component on to the ones that take a component.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.me.GoalsAndStreaksFragment;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentGoalsAndStreaksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goalsAndStreaksView;

  @NonNull
  public final ComposeView goalsOverallView;

  @NonNull
  public final LinearLayout goalsTitleView;

  @NonNull
  public final ImageButton nextWeekArrowButton;

  @NonNull
  public final ImageButton nextWeekArrowButtonTablet;

  @NonNull
  public final ImageButton nextYearArrowButton;

  @NonNull
  public final ImageButton previousWeekArrowButton;

  @NonNull
  public final ImageButton previousWeekArrowButtonTablet;

  @NonNull
  public final ImageButton previousYearArrowButton;

  @NonNull
  public final ComposeView streakInfoView;

  @NonNull
  public final ComposeView streaksView;

  @NonNull
  public final ComposeView streaksViewTablet;

  @NonNull
  public final BackToolbar toolbar;

  @NonNull
  public final TextView weekAndDateTextView;

  @NonNull
  public final TextView weekAndDateTextViewTablet;

  @NonNull
  public final ComposeView weeklyGoalsComposeView;

  @NonNull
  public final TextView yearTextView;

  @Bindable
  protected GoalsAndStreaksFragment mHandler;

  /**
   * Defaults to false until setShouldShowAllGoals stores a value.
   */
  @Bindable
  protected boolean mShouldShowAllGoals;

  /**
   * Defaults to false, so a binding whose setter has never run reports a non-tablet layout.
   */
  @Bindable
  protected boolean mIsTablet;

  /**
   * Arguments are assigned by position. Swapping two of the same type, for example
   * nextWeekArrowButton and nextWeekArrowButtonTablet, still compiles but wires each field to the
   * wrong view.
   */
  protected FragmentGoalsAndStreaksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout goalsAndStreaksView, ComposeView goalsOverallView,
      LinearLayout goalsTitleView, ImageButton nextWeekArrowButton,
      ImageButton nextWeekArrowButtonTablet, ImageButton nextYearArrowButton,
      ImageButton previousWeekArrowButton, ImageButton previousWeekArrowButtonTablet,
      ImageButton previousYearArrowButton, ComposeView streakInfoView, ComposeView streaksView,
      ComposeView streaksViewTablet, BackToolbar toolbar, TextView weekAndDateTextView,
      TextView weekAndDateTextViewTablet, ComposeView weeklyGoalsComposeView, TextView yearTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalsAndStreaksView = goalsAndStreaksView;
    this.goalsOverallView = goalsOverallView;
    this.goalsTitleView = goalsTitleView;
    this.nextWeekArrowButton = nextWeekArrowButton;
    this.nextWeekArrowButtonTablet = nextWeekArrowButtonTablet;
    this.nextYearArrowButton = nextYearArrowButton;
    this.previousWeekArrowButton = previousWeekArrowButton;
    this.previousWeekArrowButtonTablet = previousWeekArrowButtonTablet;
    this.previousYearArrowButton = previousYearArrowButton;
    this.streakInfoView = streakInfoView;
    this.streaksView = streaksView;
    this.streaksViewTablet = streaksViewTablet;
    this.toolbar = toolbar;
    this.weekAndDateTextView = weekAndDateTextView;
    this.weekAndDateTextViewTablet = weekAndDateTextViewTablet;
    this.weeklyGoalsComposeView = weeklyGoalsComposeView;
    this.yearTextView = yearTextView;
  }

  /**
   * getHandler reads mHandler, so an implementation must store the value there as well as
   * requesting a rebind.
   */
  public abstract void setHandler(@Nullable GoalsAndStreaksFragment handler);

  @Nullable
  public GoalsAndStreaksFragment getHandler() {
    return mHandler;
  }

  public abstract void setShouldShowAllGoals(boolean shouldShowAllGoals);

  /**
   * Reads the field directly, so it returns whatever the last setter stored.
   */
  public boolean getShouldShowAllGoals() {
    return mShouldShowAllGoals;
  }

  public abstract void setIsTablet(boolean isTablet);

  public boolean getIsTablet() {
    return mIsTablet;
  }

  @NonNull
  public static FragmentGoalsAndStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsAndStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the three-argument overload, this one lets the caller pick the component for binding
    // adapters instead of the default.
    return ViewDataBinding.<FragmentGoalsAndStreaksBinding>inflateInternal(inflater, R.layout.fragment_goals_and_streaks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalsAndStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsAndStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller must attach.
    return ViewDataBinding.<FragmentGoalsAndStreaksBinding>inflateInternal(inflater, R.layout.fragment_goals_and_streaks, null, false, component);
  }

  public static FragmentGoalsAndStreaksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalsAndStreaksBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned type is decided by the layout id, so the cast holds only for a view inflated
    // from fragment_goals_and_streaks.
    return (FragmentGoalsAndStreaksBinding)bind(component, view, R.layout.fragment_goals_and_streaks);
  }
}
