/*
 * Drives the subscription-ended screen from two inputs: a SubscriptionEndedFragment handler and a
 * yearly-plan flag. Each setter stores its value, sets its own dirty bit under the lock and
 * requests a rebind. executeBindings then copies and clears mDirtyFlags, rebuilds the four click
 * listeners when the handler changed, and recomputes visibility and checkbox drawables when the
 * flag changed. The flag treats the two plans as mirror images: the selected plan shows its price
 * and billing info with a selected checkbox, while the other hides them and shows an unselected
 * one. The listeners are cached objects re-pointed at each new handler.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.torteria.boxx.R;

public class FragmentSubscriptionEndedBindingImpl extends FragmentSubscriptionEndedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by layout tag go to slots 11 to 15. None of them are
        // touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.yearly_membership, 13);
        sViewsWithIds.put(R.id.save_badge, 14);
        sViewsWithIds.put(R.id.monthly_membership, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 is a text view with no public field; it receives the restore-purchase listener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    private OnClickListenerImpl mHandlerOnRestorePurchaseAndroidViewViewOnClickListener;
    /**
     * One cached listener per clickable view, kept across rebinds and re-pointed at the current
     * handler so a handler change does not allocate new objects.
     */
    private OnClickListenerImpl1 mHandlerOnMonthlyPlanAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnRenewAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnYearlyPlanAndroidViewViewOnClickListener;

    public FragmentSubscriptionEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type found
        // at that slot, for example ConstraintLayout at slots 1 and 5 and ImageView at slots 2 and
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.torteria.boxx.views.BackToolbar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared on all tag-mapped views, slots 0 to 10, after mapping. The id-mapped
        // views at slots 11 to 15 are left alone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.monthlyMembershipBillingInfo.setTag(null);
        this.monthlyMembershipPrice.setTag(null);
        this.monthlyMembershipView.setTag(null);
        this.monthlySubscriptionCheckbox.setTag(null);
        this.startTrialButton.setTag(null);
        this.yearlyMembershipBillingInfo.setTag(null);
        this.yearlyMembershipPrice.setTag(null);
        this.yearlyMembershipView.setTag(null);
        this.yearlySubscriptionCheckbox.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field and view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and is caught by both masks. 0x4 & 0x5 = 0x4
                // rebuilds the listeners, and 0x4 & 0x6 = 0x4 recomputes the plan visuals.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the handler and 16 the yearly-plan flag, the same ids the setters notify.
        // Unknown ids return false so the caller can tell the variable does not exist here.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment) variable);
        }
        else if (16 == variableId) {
            setIsYearlyPlanSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment Handler) {
        // Bit 0x1 reaches only the listener blocks: 0x1 & 0x5 = 0x1 but 0x1 & 0x6 = 0, so a new
        // handler leaves visibility and drawables untouched.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsYearlyPlanSelected(boolean IsYearlyPlanSelected) {
        // Bit 0x2 reaches only the visuals blocks: 0x2 & 0x6 = 0x2 but 0x2 & 0x5 = 0, so toggling
        // the plan does not rebuild the listeners.
        this.mIsYearlyPlanSelected = IsYearlyPlanSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setter racing with this pass sets bits that trigger
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and the flag are read once each, so the whole pass works from one consistent
        // pair of values.
        com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment Handler = mHandler;
        android.view.View.OnClickListener HandlerOnRestorePurchaseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerOnMonthlyPlanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerOnRenewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerOnYearlyPlanAndroidViewViewOnClickListener = null;
        boolean isYearlyPlanSelected = mIsYearlyPlanSelected;
        int monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE = 0;
        android.graphics.drawable.Drawable yearlySubscriptionCheckboxAndroidAppcompatAppCompatResourcesGetDrawableYearlySubscriptionCheckboxGetContextMipmapIcLauncherRdrawableIcCheckboxUnselectedAndroidAppcompatAppCompatResourcesGetDrawableYearlySubscriptionCheckboxGetContextRdrawableIcCheckboxSelected = null;
        android.graphics.drawable.Drawable monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewGONEAndroidAppcompatAppCompatResourcesGetDrawableMonthlySubscriptionCheckboxGetContextRdrawableIcCheckboxUnselectedAndroidAppcompatAppCompatResourcesGetDrawableMonthlySubscriptionCheckboxGetContextRdrawableIcCheckboxSelected = null;
        int yearlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE = 0;

        // Runs on a handler change or a full invalidation. With a null handler all four listener
        // locals stay null, which clears the click listeners below.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each cached listener is created on first need, then setValue re-points it and
                // returns it for the non-null handler.
                if (Handler != null) {
                    // read Handler::onRestorePurchase
                    HandlerOnRestorePurchaseAndroidViewViewOnClickListener = (((mHandlerOnRestorePurchaseAndroidViewViewOnClickListener == null) ? (mHandlerOnRestorePurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnRestorePurchaseAndroidViewViewOnClickListener).setValue(Handler));
                    // read Handler::onMonthlyPlan
                    HandlerOnMonthlyPlanAndroidViewViewOnClickListener = (((mHandlerOnMonthlyPlanAndroidViewViewOnClickListener == null) ? (mHandlerOnMonthlyPlanAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnMonthlyPlanAndroidViewViewOnClickListener).setValue(Handler));
                    // read Handler::onRenew
                    HandlerOnRenewAndroidViewViewOnClickListener = (((mHandlerOnRenewAndroidViewViewOnClickListener == null) ? (mHandlerOnRenewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnRenewAndroidViewViewOnClickListener).setValue(Handler));
                    // read Handler::onYearlyPlan
                    HandlerOnYearlyPlanAndroidViewViewOnClickListener = (((mHandlerOnYearlyPlanAndroidViewViewOnClickListener == null) ? (mHandlerOnYearlyPlanAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnYearlyPlanAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // Runs on a plan change or a full invalidation. Example: with isYearlyPlanSelected true,
        // the monthly price and billing info become GONE with an unselected checkbox, while the
        // yearly ones are VISIBLE with a selected checkbox; false swaps every one of these.
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if(isYearlyPlanSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read isYearlyPlanSelected ? android.view.View.GONE : android.view.View.VISIBLE
                monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE = ((isYearlyPlanSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isYearlyPlanSelected ? android.view.View.VISIBLE : android.view.View.GONE
                yearlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE = ((isYearlyPlanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read isYearlyPlanSelected ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
                yearlySubscriptionCheckboxAndroidAppcompatAppCompatResourcesGetDrawableYearlySubscriptionCheckboxGetContextMipmapIcLauncherRdrawableIcCheckboxUnselectedAndroidAppcompatAppCompatResourcesGetDrawableYearlySubscriptionCheckboxGetContextRdrawableIcCheckboxSelected = ((isYearlyPlanSelected) ? (AppCompatResources.getDrawable(yearlySubscriptionCheckbox.getContext(), com.torteria.boxx.R.drawable.ic_checkbox_selected)) : (AppCompatResources.getDrawable(yearlySubscriptionCheckbox.getContext(), com.torteria.boxx.R.drawable.ic_checkbox_unselected)));
                // read isYearlyPlanSelected ? @drawable/ic_checkbox_unselected : @drawable/ic_checkbox_selected
                monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewGONEAndroidAppcompatAppCompatResourcesGetDrawableMonthlySubscriptionCheckboxGetContextRdrawableIcCheckboxUnselectedAndroidAppcompatAppCompatResourcesGetDrawableMonthlySubscriptionCheckboxGetContextRdrawableIcCheckboxSelected = ((isYearlyPlanSelected) ? (AppCompatResources.getDrawable(monthlySubscriptionCheckbox.getContext(), com.torteria.boxx.R.drawable.ic_checkbox_unselected)) : (AppCompatResources.getDrawable(monthlySubscriptionCheckbox.getContext(), com.torteria.boxx.R.drawable.ic_checkbox_selected)));
        }
        // Listeners are set even when null, so clearing the handler removes click handling from
        // the restore text, both plan cards and startTrialButton.
        if ((dirtyFlags & 0x5L) != 0) {
            // Routing: mboundView10 goes to onRestorePurchase, the monthly card to onMonthlyPlan,
            // startTrialButton to onRenew and the yearly card to onYearlyPlan.
            this.mboundView10.setOnClickListener(HandlerOnRestorePurchaseAndroidViewViewOnClickListener);
            this.monthlyMembershipView.setOnClickListener(HandlerOnMonthlyPlanAndroidViewViewOnClickListener);
            this.startTrialButton.setOnClickListener(HandlerOnRenewAndroidViewViewOnClickListener);
            this.yearlyMembershipView.setOnClickListener(HandlerOnYearlyPlanAndroidViewViewOnClickListener);
        }
        // The price and billing info of one plan always share a single visibility value, and the
        // two plans always get opposite values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.monthlyMembershipBillingInfo.setVisibility(monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE);
            this.monthlyMembershipPrice.setVisibility(monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE);
            // The drawable was loaded through AppCompatResources with this checkbox's own context
            // and is applied through the ImageView binding adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.monthlySubscriptionCheckbox, monthlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewGONEAndroidAppcompatAppCompatResourcesGetDrawableMonthlySubscriptionCheckboxGetContextRdrawableIcCheckboxUnselectedAndroidAppcompatAppCompatResourcesGetDrawableMonthlySubscriptionCheckboxGetContextRdrawableIcCheckboxSelected);
            this.yearlyMembershipBillingInfo.setVisibility(yearlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE);
            this.yearlyMembershipPrice.setVisibility(yearlySubscriptionCheckboxMipmapIcLauncherAndroidViewViewVISIBLEMipmapIcLauncherAndroidViewViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.yearlySubscriptionCheckbox, yearlySubscriptionCheckboxAndroidAppcompatAppCompatResourcesGetDrawableYearlySubscriptionCheckboxGetContextMipmapIcLauncherRdrawableIcCheckboxUnselectedAndroidAppcompatAppCompatResourcesGetDrawableYearlySubscriptionCheckboxGetContextRdrawableIcCheckboxSelected);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value;
        /**
         * Returning null for a null handler lets executeBindings pass null to setOnClickListener,
         * which detaches the listener rather than installing one.
         */
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's onRestorePurchase.
            this.value.onRestorePurchase(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; routes monthly-plan card taps to onMonthlyPlan.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonthlyPlan(arg0); 
        }
    }
    /**
     * Same pattern; routes startTrialButton taps to onRenew.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value;
        public OnClickListenerImpl2 setValue(com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRenew(arg0); 
        }
    }
    /**
     * Same pattern; routes yearly-plan card taps to onYearlyPlan.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value;
        public OnClickListenerImpl3 setValue(com.torteria.boxx.fragments.onboarding.SubscriptionEndedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYearlyPlan(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isYearlyPlanSelected
        flag 2 (0x4L): null
        flag 3 (0x8L) to flag 10 (0x400L): isYearlyPlanSelected branches
    flag mapping end*/
}
