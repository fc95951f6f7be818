/*
 * Binds the subscription sheet views to five values and two click paths. The inflated views are
 * mapped into slots, and a change to each bindable value is recorded as one bit in mDirtyFlags. On
 * a binding pass only the views that depend on the set bits are rewritten. Setters store a value,
 * set its bit, notify observers and request a rebind. executeBindings later takes and clears the
 * bits under the instance lock, then applies texts, visibilities, checkbox drawables and click
 * listeners. Bit 0x20 means a full refresh and is part of every mask, so the constructor's
 * invalidateAll makes the first pass write every bound view.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public class FragmentSubscriptionSheetBindingImpl extends FragmentSubscriptionSheetBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views with no bound expressions
     * to slots 15 to 26 of the bindings array. The bound views occupy slots 0 to 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.line_view, 17);
        sViewsWithIds.put(R.id.square_one, 18);
        sViewsWithIds.put(R.id.square_two, 19);
        sViewsWithIds.put(R.id.square_three, 20);
        sViewsWithIds.put(R.id.text_one, 21);
        sViewsWithIds.put(R.id.text_two, 22);
        sViewsWithIds.put(R.id.text_three, 23);
        sViewsWithIds.put(R.id.yearly_membership, 24);
        sViewsWithIds.put(R.id.save_badge, 25);
        sViewsWithIds.put(R.id.monthly_membership, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have bindings but no public field. mboundView1 and mboundView4 get text, while
     * mboundView2 and mboundView3 get visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnStartFreeTrialAndroidViewViewOnClickListener;
    /**
     * Cached listener objects are created the first time a non-null handler is bound. On later
     * passes they are reused, and only the handler inside them is replaced, so a rebind does not
     * allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerOnRestorePurchaseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerOnMonthlyPlanAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHandlerOnYearlyPlanAndroidViewViewOnClickListener;

    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy once and fills an array of 27 slots, indices 0 to 26.
     * The private constructor then casts these slots into the typed view fields.
     */
    public FragmentSubscriptionSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the observable local field count, which matches onFieldChange having nothing
        // to watch. The slot passed in each position must match the parameter order of the parent
        // constructor, or a cast fails or a field holds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.monthlyMembershipBillingInfo.setTag(null);
        this.monthlyMembershipPrice.setTag(null);
        this.monthlyMembershipView.setTag(null);
        this.monthlySubscriptionCheckbox.setTag(null);
        this.restorePurchaseTextView.setTag(null);
        this.startTrialButton.setTag(null);
        this.yearlyMembershipBillingInfo.setTag(null);
        this.yearlyMembershipPrice.setTag(null);
        this.yearlyMembershipView.setTag(null);
        this.yearlySubscriptionCheckbox.setTag(null);
        // Tags the root with this binding, which lets DataBindingUtil find the existing binding
        // for that root later.
        setRootTag(root);
        // mDirtyFlags already starts at -1L with every bit set; this call normalises it to 0x20
        // and schedules the first pass. For example, with no setter called, the pass shows the
        // monthly details with a checked monthly box and hides the yearly details. It also sets
        // subscription_ended_title and renew_membership, shows mboundView2, hides mboundView3,
        // writes null text to mboundView4 and sets no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which drops other pending bits. Nothing
                // is lost, because 0x20 alone passes every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. Only this binding's own flags are checked, since
            // it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not know returns false, so generic callers can tell the variable
        // was not accepted. For the two boolean ids, a null argument throws NullPointerException
        // on unboxing, and an argument of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setIsYearlyPlanSelected((boolean) variable);
        }
        else if (3 == variableId) {
            setDateAfterYearPlanFreeTrial((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setEligibleForFreeTrial((boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment) variable);
        }
        else if (2 == variableId) {
            setDateAfterMonthPlanFreeTrial((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter has one bit: 0x1 for yearly selection, 0x2 for the yearly trial date, 0x4 for
     * eligibility, 0x8 for the handler and 0x10 for the monthly trial date. The order is the same
     * in every setter: store the field, set its bit under the lock, notify the property id, then
     * request a rebind. The bit is set before the rebind request, so the scheduled pass sees it.
     * Setting an equal value still marks it dirty.
     */
    public void setIsYearlyPlanSelected(boolean IsYearlyPlanSelected) {
        this.mIsYearlyPlanSelected = IsYearlyPlanSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDateAfterYearPlanFreeTrial(@Nullable String DateAfterYearPlanFreeTrial) {
        this.mDateAfterYearPlanFreeTrial = DateAfterYearPlanFreeTrial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setEligibleForFreeTrial(boolean EligibleForFreeTrial) {
        this.mEligibleForFreeTrial = EligibleForFreeTrial;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDateAfterMonthPlanFreeTrial(@Nullable String DateAfterMonthPlanFreeTrial) {
        this.mDateAfterMonthPlanFreeTrial = DateAfterMonthPlanFreeTrial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and gets its own later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable field is read into a local once, and everything below works from these
        // snapshots.
        boolean isYearlyPlanSelected = mIsYearlyPlanSelected;
        java.lang.String dateAfterYearPlanFreeTrial = mDateAfterYearPlanFreeTrial;
        boolean eligibleForFreeTrial = mEligibleForFreeTrial;
        java.lang.String howDoesFreeTrialWorkMboundView1Androids = null;
        com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment handler = mHandler;
        java.lang.String dateAfterMonthPlanFreeTrial = mDateAfterMonthPlanFreeTrial;
        java.lang.String startFreeTrialStartTrialButtonAndroidStringStartFreeTrial = null;
        java.lang.String mboundView4Text = null;
        OnClickListenerImpl handlerOnStartFreeTrialAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnRestorePurchaseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnMonthlyPlanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnYearlyPlanAndroidViewViewOnClickListener = null;

        int androidDrawableIcCheckboxUnselectedYearlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedYearlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedYearlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselectedYearlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselectedYearlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedYearlySubscriptionCheckboxAndroidDrawableIcCheckboxSelected = 0;
        int mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = 0;
        int yearlyMembershipBillingInfoAndroidVisibilityMonthlyMembershipBillingInfoAndroidVisibilityVISIBLEMonthlyMembershipBillingInfoAndroidVisibilityGONEMonthlyMembershipBillingInfoAndroidVisibilityVISIBLE = 0;
        int monthlyMembershipDetailsVisibility = 0;
        int mboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = 0;
        android.graphics.drawable.Drawable monthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselected = null;
        android.graphics.drawable.Drawable yearlySubscriptionCheckboxDrawable = null;

        // Mask 0x33 covers yearly selection, either trial date and full refresh. Inside it, only
        // selection or refresh (0x21) recomputes the visibilities and drawables.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x21L) != 0) {
                    // These extra bits change only the local copy, recording which branch was
                    // taken; mDirtyFlags itself is not touched.
                    if(isYearlyPlanSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if(isYearlyPlanSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // For example, when isYearlyPlanSelected is true, the yearly price and billing
                // info become VISIBLE, the monthly ones GONE, the yearly checkbox selected and the
                // monthly one unselected. When it is false, the result is the mirror image, so
                // exactly one plan shows its details and a checked box.
                if ((dirtyFlags & 0x21L) != 0) {
                    // read isYearlyPlanSelected ? View.VISIBLE : View.GONE
                    yearlyMembershipBillingInfoAndroidVisibilityMonthlyMembershipBillingInfoAndroidVisibilityVISIBLEMonthlyMembershipBillingInfoAndroidVisibilityGONEMonthlyMembershipBillingInfoAndroidVisibilityVISIBLE = ((isYearlyPlanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isYearlyPlanSelected ? View.GONE : View.VISIBLE
                    monthlyMembershipDetailsVisibility = ((isYearlyPlanSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // AppCompatResources loads each drawable with its checkbox's own context, so
                    // the drawable resolves against that view's theme.
                    if(isYearlyPlanSelected) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(yearlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_selected)
                        yearlySubscriptionCheckboxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(yearlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_selected);
                    }
                    else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(yearlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_unselected)
                        yearlySubscriptionCheckboxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(yearlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_unselected);
                    }

                    if(isYearlyPlanSelected) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(monthlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_unselected)
                        monthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(monthlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_unselected);
                    }
                    else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(monthlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_selected)
                        monthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(monthlySubscriptionCheckbox.getContext(), R.drawable.ic_checkbox_selected);
                    }
                }
        }
        // Eligibility or refresh (0x24) recomputes four values from one flag, each string resolved
        // through the view's own resources. When eligible, the values are how_does_free_trial_work
        // for mboundView1, start_free_trial for the button, mboundView3 VISIBLE and mboundView2
        // GONE. When not eligible, they are subscription_ended_title, renew_membership,
        // mboundView3 GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {
                    if(eligibleForFreeTrial) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read eligibleForFreeTrial ? mboundView1.getResources().getString(R.string.how_does_free_trial_work) : mboundView1.getResources().getString(R.string.subscription_ended_title)
                howDoesFreeTrialWorkMboundView1Androids = mboundView1.getResources().getString(eligibleForFreeTrial ? R.string.how_does_free_trial_work : R.string.subscription_ended_title);
                // read eligibleForFreeTrial ? startTrialButton.getResources().getString(R.string.start_free_trial) : startTrialButton.getResources().getString(R.string.renew_membership)
                startFreeTrialStartTrialButtonAndroidStringStartFreeTrial = eligibleForFreeTrial ? startTrialButton.getResources().getString(R.string.start_free_trial) : startTrialButton.getResources().getString(R.string.renew_membership);
                // read eligibleForFreeTrial ? View.VISIBLE : View.GONE
                mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = ((eligibleForFreeTrial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read eligibleForFreeTrial ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = ((eligibleForFreeTrial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null handler no listener is built and the locals stay null. The later
        // setOnClickListener calls then remove the listeners bound for a previous handler. With a
        // non-null handler, each cached listener is created once and has its target replaced.
        if ((dirtyFlags & 0x28L) != 0 && handler != null) {
                // read handler::onStartFreeTrial
                handlerOnStartFreeTrialAndroidViewViewOnClickListener = (((mHandlerOnStartFreeTrialAndroidViewViewOnClickListener == null) ? (mHandlerOnStartFreeTrialAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnStartFreeTrialAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onRestorePurchase
                handlerOnRestorePurchaseAndroidViewViewOnClickListener = (((mHandlerOnRestorePurchaseAndroidViewViewOnClickListener == null) ? (mHandlerOnRestorePurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnRestorePurchaseAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onMonthlyPlan
                handlerOnMonthlyPlanAndroidViewViewOnClickListener = (((mHandlerOnMonthlyPlanAndroidViewViewOnClickListener == null) ? (mHandlerOnMonthlyPlanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnMonthlyPlanAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onYearlyPlan
                handlerOnYearlyPlanAndroidViewViewOnClickListener = (((mHandlerOnYearlyPlanAndroidViewViewOnClickListener == null) ? (mHandlerOnYearlyPlanAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnYearlyPlanAndroidViewViewOnClickListener).setValue(handler));
        }
        // The date text is recomputed whenever selection, either date or a refresh is dirty. For
        // example, if yearly is selected with yearly date A and monthly date B, the text is A, and
        // it becomes B once selection turns false.
        if ((dirtyFlags & 0x33L) != 0) {
                // read isYearlyPlanSelected ? dateAfterYearPlanFreeTrial : dateAfterMonthPlanFreeTrial
                mboundView4Text = isYearlyPlanSelected ? dateAfterYearPlanFreeTrial : dateAfterMonthPlanFreeTrial;
        }
        // Views are written only after every value is computed. Each write block uses the same
        // mask as the block that filled its locals (0x24, 0x33, 0x21, 0x28), so a view is never
        // set from a local that was left at its default.
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, howDoesFreeTrialWorkMboundView1Androids);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTrialButton, startFreeTrialStartTrialButtonAndroidStringStartFreeTrial);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A null date results in mboundView4 being given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The monthly price and billing info share one visibility value, and the two yearly
            // views share the opposite one.
            this.monthlyMembershipBillingInfo.setVisibility(monthlyMembershipDetailsVisibility);
            this.monthlyMembershipPrice.setVisibility(monthlyMembershipDetailsVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.monthlySubscriptionCheckbox, monthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxSelectedMonthlySubscriptionCheckboxAndroidDrawableIcCheckboxUnselected);
            this.yearlyMembershipBillingInfo.setVisibility(yearlyMembershipBillingInfoAndroidVisibilityMonthlyMembershipBillingInfoAndroidVisibilityVISIBLEMonthlyMembershipBillingInfoAndroidVisibilityGONEMonthlyMembershipBillingInfoAndroidVisibilityVISIBLE);
            this.yearlyMembershipPrice.setVisibility(yearlyMembershipBillingInfoAndroidVisibilityMonthlyMembershipBillingInfoAndroidVisibilityVISIBLEMonthlyMembershipBillingInfoAndroidVisibilityGONEMonthlyMembershipBillingInfoAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.yearlySubscriptionCheckbox, yearlySubscriptionCheckboxDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The monthly plan row, the restore-purchase text, the start-trial button and the
            // yearly plan row each get the listener that forwards to the matching handler method.
            this.monthlyMembershipView.setOnClickListener(handlerOnMonthlyPlanAndroidViewViewOnClickListener);
            this.restorePurchaseTextView.setOnClickListener(handlerOnRestorePurchaseAndroidViewViewOnClickListener);
            this.startTrialButton.setOnClickListener(handlerOnStartFreeTrialAndroidViewViewOnClickListener);
            this.yearlyMembershipView.setOnClickListener(handlerOnYearlyPlanAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This listener holds the handler that clicks are forwarded to. setValue returns null for
         * a null handler, so the caller gets no listener rather than one with no target.
         */
        private com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value;
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onStartFreeTrial on the handler stored by the last
            // setValue.
            value.onStartFreeTrial(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as above, forwarding clicks to the handler's onRestorePurchase.
         */
        private com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRestorePurchase(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to the handler's onMonthlyPlan.
         */
        private com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value;
        public OnClickListenerImpl2 setValue(com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMonthlyPlan(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to the handler's onYearlyPlan.
         */
        private com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value;
        public OnClickListenerImpl3 setValue(com.torteria.boxx.fragments.onboarding.SubscriptionSheetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onYearlyPlan(arg0); 
        }
    }
}
