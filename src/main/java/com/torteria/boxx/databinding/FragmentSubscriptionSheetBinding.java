/*
 * Holds typed references to the views of the subscription sheet layout and five bindable values: a
 * handler, a yearly-plan flag, two free-trial end dates and a free-trial eligibility flag. The
 * static inflate and bind methods build an instance from the fragment_subscription_sheet resource
 * through ViewDataBinding. FragmentSubscriptionSheetBindingImpl implements the abstract setters,
 * and those values decide what the views show. The getters return the last value stored, which can
 * differ from what the views display until the pending binding pass runs.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment;

/**
 * Callers work with this type, but it is abstract, so every instance is a subclass; the shown one
 * supplies the setters and the binding pass.
 */
public abstract class FragmentSubscriptionSheetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is declared non-null, so code can
   * use it directly after inflate or bind without checking.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View lineView;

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
  public final TextView restorePurchaseTextView;

  @NonNull
  public final TextView saveBadge;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout squareOne;

  @NonNull
  public final ConstraintLayout squareThree;

  @NonNull
  public final ConstraintLayout squareTwo;

  @NonNull
  public final AppCompatButton startTrialButton;

  @NonNull
  public final LinearLayout textOne;

  @NonNull
  public final LinearLayout textThree;

  @NonNull
  public final TextView textTwo;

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

  /**
   * These fields back the bindable values: the subclass setters write them and the getters below
   * read them. Until a setter runs, the handler and both dates are null and both flags are false.
   */
  @Bindable
  protected SubscriptionSheetFragment mHandler;

  @Bindable
  protected boolean mIsYearlyPlanSelected;

  @Bindable
  protected String mDateAfterYearPlanFreeTrial;

  @Bindable
  protected String mDateAfterMonthPlanFreeTrial;

  @Bindable
  protected boolean mEligibleForFreeTrial;

  /**
   * Takes views already found in the inflated hierarchy, in the order the subclass passes them,
   * plus the count of observable local fields for the base class; it only stores them and does no
   * binding.
   */
  protected FragmentSubscriptionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, View lineView, TextView monthlyMembership,
      TextView monthlyMembershipBillingInfo, TextView monthlyMembershipPrice,
      ConstraintLayout monthlyMembershipView, ImageView monthlySubscriptionCheckbox,
      TextView restorePurchaseTextView, TextView saveBadge, ScrollView scrollView,
      ConstraintLayout squareOne, ConstraintLayout squareThree, ConstraintLayout squareTwo,
      AppCompatButton startTrialButton, LinearLayout textOne, LinearLayout textThree,
      TextView textTwo, TextView yearlyMembership, TextView yearlyMembershipBillingInfo,
      TextView yearlyMembershipPrice, ConstraintLayout yearlyMembershipView,
      ImageView yearlySubscriptionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.lineView = lineView;
    this.monthlyMembership = monthlyMembership;
    this.monthlyMembershipBillingInfo = monthlyMembershipBillingInfo;
    this.monthlyMembershipPrice = monthlyMembershipPrice;
    this.monthlyMembershipView = monthlyMembershipView;
    this.monthlySubscriptionCheckbox = monthlySubscriptionCheckbox;
    this.restorePurchaseTextView = restorePurchaseTextView;
    this.saveBadge = saveBadge;
    this.scrollView = scrollView;
    this.squareOne = squareOne;
    this.squareThree = squareThree;
    this.squareTwo = squareTwo;
    this.startTrialButton = startTrialButton;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.yearlyMembership = yearlyMembership;
    this.yearlyMembershipBillingInfo = yearlyMembershipBillingInfo;
    this.yearlyMembershipPrice = yearlyMembershipPrice;
    this.yearlyMembershipView = yearlyMembershipView;
    this.yearlySubscriptionCheckbox = yearlySubscriptionCheckbox;
  }

  /**
   * Each setter is implemented by the subclass to store the value, mark it dirty and request a
   * rebind, so the views change on the next binding pass rather than during the call.
   */
  public abstract void setHandler(@Nullable SubscriptionSheetFragment handler);

  /**
   * The getters only return the stored fields; they neither trigger nor wait for a binding pass.
   */
  @Nullable
  public SubscriptionSheetFragment getHandler() {
    return mHandler;
  }

  public abstract void setIsYearlyPlanSelected(boolean isYearlyPlanSelected);

  public boolean getIsYearlyPlanSelected() {
    return mIsYearlyPlanSelected;
  }

  public abstract void setDateAfterYearPlanFreeTrial(@Nullable String dateAfterYearPlanFreeTrial);

  @Nullable
  public String getDateAfterYearPlanFreeTrial() {
    return mDateAfterYearPlanFreeTrial;
  }

  public abstract void setDateAfterMonthPlanFreeTrial(@Nullable String dateAfterMonthPlanFreeTrial);

  @Nullable
  public String getDateAfterMonthPlanFreeTrial() {
    return mDateAfterMonthPlanFreeTrial;
  }

  public abstract void setEligibleForFreeTrial(boolean eligibleForFreeTrial);

  public boolean getEligibleForFreeTrial() {
    return mEligibleForFreeTrial;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot have the same meaning as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSubscriptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class inflates fragment_subscription_sheet and returns its
   * binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionSheetBinding>inflateInternal(inflater, R.layout.fragment_subscription_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentSubscriptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionSheetBinding>inflateInternal(inflater, R.layout.fragment_subscription_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static FragmentSubscriptionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class creates for the view; the result is cast
    // to this type.
    return (FragmentSubscriptionSheetBinding) bind(component, view, R.layout.fragment_subscription_sheet);
  }
}
