package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.me.ScorecardFragment;
import com.torteria.boxx.views.BackToolbar;

/**
* The base class for the 'fragment_scorecard.xml' Layout.
* <br>
* Each views with IDs listed in this class have corresponding fields that
* reference these views directly. It is not necessary to use
* {@link android.view.View#findViewById} to find these views as that has
* already been done for you.
*
* @see FragmentScorecardBindingImpl
*/
public abstract class FragmentScorecardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ComposeView caloriesChartView;

  @NonNull
  public final TextView caloriesTextView;

  @NonNull
  public final TextView currentDateTextView;

  @NonNull
  public final ComposeView effortChartView;

  @NonNull
  public final TextView effortTextView;

  @NonNull
  public final ImageButton nextArrowButton;

  @NonNull
  public final ImageButton previousArrowButton;

  @NonNull
  public final ComposeView punchesChartView;

  @NonNull
  public final TextView punchesTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ComposeView speedChartView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final BackToolbar toolbar;

  // variables
  @Bindable
  protected ScorecardFragment mHandler;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its views in
   * exactly this order. Swapping two views of the same type still compiles but binds the wrong
   * view.
   */
  protected FragmentScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView caloriesChartView, TextView caloriesTextView, TextView currentDateTextView,
      ComposeView effortChartView, TextView effortTextView, ImageButton nextArrowButton,
      ImageButton previousArrowButton, ComposeView punchesChartView, TextView punchesTextView,
      ScrollView scrollView, ComposeView speedChartView, TextView speedTextView, Spinner spinner,
      BackToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesChartView = caloriesChartView;
    this.caloriesTextView = caloriesTextView;
    this.currentDateTextView = currentDateTextView;
    this.effortChartView = effortChartView;
    this.effortTextView = effortTextView;
    this.nextArrowButton = nextArrowButton;
    this.previousArrowButton = previousArrowButton;
    this.punchesChartView = punchesChartView;
    this.punchesTextView = punchesTextView;
    this.scrollView = scrollView;
    this.speedChartView = speedChartView;
    this.speedTextView = speedTextView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * The layout's only variable. getHandler returns mHandler, which stays null until a handler is
   * stored and may be set back to null.
   */
  public abstract void setHandler(@Nullable ScorecardFragment handler);

  @Nullable
  public ScorecardFragment getHandler() {
    return mHandler;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The new instance.
   */
  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The bindingComponent to be used to construct the binding.
   * @return The new instance.
   */
  @NonNull
  @Deprecated
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the root comes back detached. Layout params declared on its
    // root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scorecard, null, false, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The root of the view hierarchy where this View will be placed
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * root parameter
   * @return The new instance.
   */
  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The root of the view hierarchy where this View will be placed
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * root parameter
   * @param bindingComponent The bindingComponent to be used to construct the binding.
   * @return The new instance.
   */
  @NonNull
  @Deprecated
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentScorecardBinding>inflateInternal(inflater, R.layout.fragment_scorecard, parent, attachToParent, bindingComponent);
  }

  /**
   * @param view The root of the view hierarchy.
   * @return The new instance.
   */
  @NonNull
  public static FragmentScorecardBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root of the view hierarchy.
   * @param bindingComponent The bindingComponent to be used to construct the binding.
   * @return The new instance.
   */
  @NonNull
  @Deprecated
  public static FragmentScorecardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_scorecard layout.
    return (FragmentScorecardBinding)bind(bindingComponent, view, R.layout.fragment_scorecard);
  }
}
