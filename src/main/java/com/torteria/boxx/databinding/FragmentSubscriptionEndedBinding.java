/*
 * Declares the typed view references and bindable variables for the subscription-ended layout,
 * plus static factories that inflate or bind that layout. A subclass constructor passes views from
 * its bindings array into the protected constructor, which stores each one in a final field. The
 * handler and the yearly-plan flag live in protected fields that the getters read directly. The
 * abstract setters leave it to the subclass to mark bindings dirty and rebind. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_subscription_ended, using the
 * default DataBindingComponent when none is given.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentSubscriptionEndedBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthlyMembership;

  @NonNull
  public final TextView monthlyMembershipBillingInfo;

  @NonNull
  public final TextView monthlyMembershipPrice;

  @NonNull
  public final ConstraintLayout monthlyMembershipView;

  @NonNull
  public final ImageView monthlySubscriptionCheckbox;

  @NonNull
  public final TextView saveBadge;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton startTrialButton;

  @NonNull
  public final BackToolbar toolbar;

  @NonNull
  public final TextView yearlyMembership;

  @NonNull
  public final TextView yearlyMembershipBillingInfo;

  @NonNull
  public final TextView yearlyMembershipPrice;

  @NonNull
  public final ConstraintLayout yearlyMembershipView;

  @NonNull
  public final ImageView yearlySubscriptionCheckbox;

  @Bindable
  protected SubscriptionEndedFragment mHandler;

  /**
   * A Java boolean field, so it starts false. Until a setter runs, the subclass shows the monthly
   * plan as the selected one.
   */
  @Bindable
  protected boolean mIsYearlyPlanSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the order they are received.
   */
  protected FragmentSubscriptionEndedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthlyMembership, TextView monthlyMembershipBillingInfo,
      TextView monthlyMembershipPrice, ConstraintLayout monthlyMembershipView,
      ImageView monthlySubscriptionCheckbox, TextView saveBadge, ScrollView scrollView,
      AppCompatButton startTrialButton, BackToolbar toolbar, TextView yearlyMembership,
      TextView yearlyMembershipBillingInfo, TextView yearlyMembershipPrice,
      ConstraintLayout yearlyMembershipView, ImageView yearlySubscriptionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyMembership = monthlyMembership;
    this.monthlyMembershipBillingInfo = monthlyMembershipBillingInfo;
    this.monthlyMembershipPrice = monthlyMembershipPrice;
    this.monthlyMembershipView = monthlyMembershipView;
    this.monthlySubscriptionCheckbox = monthlySubscriptionCheckbox;
    this.saveBadge = saveBadge;
    this.scrollView = scrollView;
    this.startTrialButton = startTrialButton;
    this.toolbar = toolbar;
    this.yearlyMembership = yearlyMembership;
    this.yearlyMembershipBillingInfo = yearlyMembershipBillingInfo;
    this.yearlyMembershipPrice = yearlyMembershipPrice;
    this.yearlyMembershipView = yearlyMembershipView;
    this.yearlySubscriptionCheckbox = yearlySubscriptionCheckbox;
  }

  /**
   * Implementations must store the handler and trigger a rebind so the click listeners are
   * reattached.
   */
  public abstract void setHandler(@Nullable SubscriptionEndedFragment handler);

  @Nullable
  public SubscriptionEndedFragment getHandler() {
    return mHandler;
  }

  public abstract void setIsYearlyPlanSelected(boolean isYearlyPlanSelected);

  /**
   * Returns the last value stored by the setter, not anything read back from the views.
   */
  public boolean getIsYearlyPlanSelected() {
    return mIsYearlyPlanSelected;
  }

  @NonNull
  public static FragmentSubscriptionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionEndedBinding>inflateInternal(inflater, R.layout.fragment_subscription_ended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSubscriptionEndedBinding>inflateInternal(inflater, R.layout.fragment_subscription_ended, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionEndedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // relies on the view coming from fragment_subscription_ended.
    return (FragmentSubscriptionEndedBinding)bind(component, view, R.layout.fragment_subscription_ended);
  }
}
