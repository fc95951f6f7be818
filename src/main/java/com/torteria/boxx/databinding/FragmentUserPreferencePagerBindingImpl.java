/*
 * Binds the onboarding preference pager layout to three inputs: a fragment handler, a
 * form-completed flag and a current-page number. It wires a back image button and a next button to
 * them. Each setter stores its value, sets its own dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views whose inputs changed. The next button is grey and unclickable while the form is
 * incomplete on page 0, and yellow and clickable otherwise.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.torteria.boxx.R;

public class FragmentUserPreferencePagerBindingImpl extends FragmentUserPreferencePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each number is the view's slot in the
        // array that mapBindings fills, after the tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // OnClickListener
    @Nullable
    private com.torteria.boxx.databinding.FragmentUserPreferencePagerBindingImpl.OnClickListenerImpl mHandlerOnNextAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private com.torteria.boxx.databinding.FragmentUserPreferencePagerBindingImpl.OnClickListenerImpl1 mHandlerOnBackAndroidViewViewOnClickListener;

    public FragmentUserPreferencePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of that array: three tagged views plus the pager and the dots
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserPreferencePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        // Slot 1 is the back image button; it is held only in this subclass, while the base type
        // receives the pager, indicator, root and next button.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Clears the tags the binding library put in the layout to find these views; setRootTag
        // then stores this binding as the root view's tag.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.userPreferenceNextButton.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set every listener, colour and clickable flag
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask tested in executeBindings (0xf, 0x9,
                // 0xe) includes it, so each block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is outstanding; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment) variable);
        }
        else if (6 == variableId) {
            // Casting an Object to boolean unboxes it, so a null passed for this id throws
            // NullPointerException.
            setFormCompleted((boolean) variable);
        }
        else if (1 == variableId) {
            setCurrentPage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment Handler) {
        // Only the dirty bit is guarded by the lock, and requestRebind schedules the pass rather
        // than running it, so several setter calls in a row are handled by one executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFormCompleted(boolean FormCompleted) {
        this.mFormCompleted = FormCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCurrentPage(@Nullable java.lang.Integer CurrentPage) {
        // Null is accepted; executeBindings unboxes it with safeUnbox to 0, so a null page is
        // handled like page 0.
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter running after this point sets a fresh
        // bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean handlerNullButtonNextClicked = false;
        com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment handler = mHandler;
        boolean formCompleted = mFormCompleted;
        java.lang.Integer currentPage = mCurrentPage;
        com.torteria.boxx.databinding.FragmentUserPreferencePagerBindingImpl.OnClickListenerImpl handlerOnNextAndroidViewViewOnClickListener = null;
        boolean buttonNextClicked = false;
        com.torteria.boxx.databinding.FragmentUserPreferencePagerBindingImpl.OnClickListenerImpl1 handlerOnBackAndroidViewViewOnClickListener = null;

        // Listeners are retargeted only when a handler is present; with none, both locals stay
        // null and whichever button is updated below gets a null listener.
        if ((dirtyFlags & 0xfL) != 0) {
            // read handler != null
            handlerNullButtonNextClicked = (handler) != (null);
            if (handlerNullButtonNextClicked) {


                if (mHandlerOnNextAndroidViewViewOnClickListener == null) {
                    mHandlerOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached object itself for a non-null handler, so the same
                // listener instance is reused across passes.
                handlerOnNextAndroidViewViewOnClickListener = mHandlerOnNextAndroidViewViewOnClickListener.setValue(handler);
            }
            // read !formCompleted
            buttonNextClicked = !formCompleted;
            if((dirtyFlags & 0xfL) != 0) {
                if(buttonNextClicked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (handlerNullButtonNextClicked) {


                    if (mHandlerOnBackAndroidViewViewOnClickListener == null) {
                        mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnBackAndroidViewViewOnClickListener = mHandlerOnBackAndroidViewViewOnClickListener.setValue(handler);
                }
            }
        }
        boolean booleanToIntLandBackButtonV = false;
        // The page is read only while the form is incomplete; with a completed form this stays
        // false and the page value is ignored.
        if ((dirtyFlags & 0x20L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(currentPage) == 0
            booleanToIntLandBackButtonV = (androidx.databinding.ViewDataBinding.safeUnbox(currentPage)) == (0);
        }
        // read (!formCompleted) && ((androidx.databinding.ViewDataBinding.safeUnbox(currentPage)) == (0))
        boolean booleanToIntFormCompleted = false;
        // read userPreferenceNextButton.getResources().getColor((!formCompleted) && ((androidx.databinding.ViewDataBinding.safeUnbox(currentPage)) == (0)) ? R.color.tag_background_grey : R.color.boxx_yellow)
        int userPreferenceNextButtonValue = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // read (!formCompleted) && ((androidx.databinding.ViewDataBinding.safeUnbox(currentPage)) == (0))
            booleanToIntFormCompleted = ((buttonNextClicked) && (booleanToIntLandBackButtonV));
            if((dirtyFlags & 0xfL) != 0) {
                if(booleanToIntFormCompleted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(booleanToIntFormCompleted) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !((!formCompleted) && ((androidx.databinding.ViewDataBinding.safeUnbox(currentPage)) == (0)))
                buttonNextClicked = !booleanToIntFormCompleted;
            if((dirtyFlags & 0xeL) != 0) {
                    // read userPreferenceNextButton.getResources().getColor((!formCompleted) && ((androidx.databinding.ViewDataBinding.safeUnbox(currentPage)) == (0)) ? R.color.tag_background_grey : R.color.boxx_yellow)
                    userPreferenceNextButtonValue = getColorFromResource(userPreferenceNextButton, booleanToIntFormCompleted ? R.color.tag_background_grey : R.color.boxx_yellow);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(handlerOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setBackgroundTintList exists only from API 21, so on older builds the colour is
            // computed but never applied.
            if (getBuildSdkInt() >= 21) {
                this.userPreferenceNextButton.setBackgroundTintList(Converters.convertColorToColorStateList(userPreferenceNextButtonValue));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Sets the listener and the clickable flag together; it runs on any change, since the
            // listener follows the handler and the flag follows the form and page.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.userPreferenceNextButton, handlerOnNextAndroidViewViewOnClickListener, buttonNextClicked);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment value;
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment value) {
            this.value = value;
            // A null handler yields null, so the result can go straight to a view as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the handler's onNext; an instance is handed to a view only after
            // setValue received a non-null handler.
            this.value.onNext(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern as above, forwarding taps on the back image button to onBack.
            this.value.onBack(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
