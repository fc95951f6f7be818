/*
 * Binds the hand-choice screen: it takes two buttons, an image and a scroll container from the
 * inflated layout, and a handler fragment plus a left-handed flag decide what they show. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the handler, 0x2 the flag and 0x4 a full refresh, so mask 0x5 selects
 * listener work and mask 0x6 selects styling work. The two nested listener classes hold the
 * handler and forward clicks to its onLeft or onRight.
 */
package com.torteria.boxx.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.UserChooseHandFragment;

public class FragmentUserChooseHandBindingImpl extends FragmentUserChooseHandBinding {

    /**
     * This layout has no included layouts and no views matched only by id, so both tables stay
     * null and every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnLeftAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on the first bind that has a handler and then reused. A
     * later rebind only swaps the handler it forwards to.
     */
    private OnClickListenerImpl1 mHandlerOnRightAndroidViewViewOnClickListener;

    public FragmentUserChooseHandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for four tagged views and fills the array as 0 = scroll
        // container, 1 = left button, 2 = right button, 3 = image; the private constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserChooseHandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // The binding tags served only to locate these views in mapBindings, so each is cleared
        // once its view is held in a field.
        this.leftHandButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rightHandButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies styling, the image and
        // listeners even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone falls inside both the 0x5 and 0x6
                // masks, so it forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 = handler, 11 = isLeftHanded
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller this layout does not declare that
        // variable. A null value for id 11 fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((UserChooseHandFragment) variable);
        }
        else if (11 == variableId) {
            setIsLeftHanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable UserChooseHandFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new handler at once, while the views change
        // only when the requested binding pass runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsLeftHanded(boolean IsLeftHanded) {
        this.mIsLeftHanded = IsLeftHanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserChooseHandFragment handler = mHandler;
        boolean isLeftHanded = mIsLeftHanded;
        Drawable handImage = null;
        int leftHandBackgroundTint = 0;
        int leftHandTextColor = 0;
        int rightHandBackgroundTint = 0;
        int rightHandTextColor = 0;
        OnClickListenerImpl handlerOnLeftListener = null;
        OnClickListenerImpl1 handlerOnRightListener = null;

        // With a null handler both listeners stay null.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            handlerOnLeftListener = (((mHandlerOnLeftAndroidViewViewOnClickListener == null) ? (mHandlerOnLeftAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnLeftAndroidViewViewOnClickListener).setValue(handler));
            handlerOnRightListener = (((mHandlerOnRightAndroidViewViewOnClickListener == null) ? (mHandlerOnRightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnRightAndroidViewViewOnClickListener).setValue(handler));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (isLeftHanded) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
            }
            // Example: isLeftHanded true gives the left button a white tint with secondary_grey
            // text, the right button a quaternary_base tint with base_secondary_grey text, and the
            // image img_left_handed. false mirrors each choice.
            leftHandBackgroundTint = isLeftHanded ? getColorFromResource(leftHandButton, R.color.white) : getColorFromResource(leftHandButton, R.color.quaternary_base);
            leftHandTextColor = isLeftHanded ? getColorFromResource(leftHandButton, R.color.secondary_grey) : getColorFromResource(leftHandButton, R.color.base_secondary_grey);
            if (isLeftHanded) {
                handImage = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.img_left_handed);
            }
            else {
                handImage = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.img_right_handed);
            }
            if(!isLeftHanded) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            rightHandTextColor = !isLeftHanded ? getColorFromResource(rightHandButton, R.color.secondary_grey) : getColorFromResource(rightHandButton, R.color.base_secondary_grey);
            rightHandBackgroundTint = !isLeftHanded ? getColorFromResource(rightHandButton, R.color.white) : getColorFromResource(rightHandButton, R.color.quaternary_base);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background tint lists need API 21; below that, only the text colors and the image
            // change.
            if (getBuildSdkInt() >= 21) {
                this.leftHandButton.setBackgroundTintList(Converters.convertColorToColorStateList(leftHandBackgroundTint));
                this.rightHandButton.setBackgroundTintList(Converters.convertColorToColorStateList(rightHandBackgroundTint));
            }
            this.leftHandButton.setTextColor(leftHandTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, handImage);
            this.rightHandButton.setTextColor(rightHandTextColor);
        }
        // Reached when the handler changed or on a full refresh. Passing null listeners here
        // removes click handling from both buttons.
        if ((dirtyFlags & 0x5L) != 0) {
            this.leftHandButton.setOnClickListener(handlerOnLeftListener);
            this.rightHandButton.setOnClickListener(handlerOnRightListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserChooseHandFragment value;
        /**
         * Returns null for a null handler, so the binding installs no listener rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(UserChooseHandFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLeft(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards clicks to onRight.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private UserChooseHandFragment value;
        public OnClickListenerImpl1 setValue(UserChooseHandFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRight(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
