/*
 * Binds the goals editor. The user's class and session counts are shown as text, tapping either
 * count opens a target selector for that type, and the reset button calls the handler's onReset.
 * The dirty bits are handler 0x1, fsUserProfile 0x2 and invalidation 0x4. executeBindings takes
 * and clears them under the lock, then refreshes the reset listener on mask 0x5, the texts on 0x6
 * and the count listeners on 0x4 alone. Count taps go through callbacks 1 and 2, which read the
 * handler at tap time.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.R;

public class FragmentEditGoalsBindingImpl extends FragmentEditGoalsBinding implements com.torteria.boxx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the Compose view are located by id at slots 4 and 5; the other bound
        // views fill slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.goals_compose_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // variables
    private OnClickListenerImpl mHandlerOnResetAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEditGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two count texts, the reset button, the toolbar and the Compose
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.torteria.boxx.views.BackToolbar) bindings[4]
            );
        this.classNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.sessionNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torteria.boxx.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torteria.boxx.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask executeBindings tests (0x4, 0x5, 0x6), so one
                // invalidation refreshes all listeners and both texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the handler id and 8 the profile id, matching their setters' notifications; other
        // ids store nothing and return false.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.EditGoalsFragment) variable);
        }
        else if (8 == variableId) {
            setFsUserProfile((com.torteria.boxx.models.FSUserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.more.EditGoalsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 only affects the reset listener; the count callbacks read the handler
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFsUserProfile(@Nullable com.torteria.boxx.models.FSUserProfile FsUserProfile) {
        this.mFsUserProfile = FsUserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside the lock stops a setter that races with this
            // pass from having its bit erased unread.
            mDirtyFlags = 0;
        }
        com.torteria.boxx.fragments.more.EditGoalsFragment handler = mHandler;
        com.torteria.boxx.models.FSUserProfile fsUserProfile = mFsUserProfile;
        java.lang.Integer fsUserProfileNumberOfClasses = null;
        java.lang.Integer fsUserProfileNumberOfSessions = null;
        java.lang.String stringValueOfFsUserProfileNumberOfClasses = null;
        java.lang.String stringValueOfFsUserProfileNumberOfSessions = null;
        android.view.View.OnClickListener handlerOnResetAndroidViewViewOnClickListener = null;

        // Example: setHandler alone leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the
        // reset listener is rebuilt while the texts are not recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // The OnClickListenerImpl is created once and re-pointed on each handler change; a
                // null handler leaves the listener null.
                if (handler != null) {
                    // read handler::onReset
                    handlerOnResetAndroidViewViewOnClickListener = (((mHandlerOnResetAndroidViewViewOnClickListener == null) ? (mHandlerOnResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnResetAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null profile leaves both counts null. The null checks below keep
                // String.valueOf from turning a missing count into the text "null"; a count of 12
                // becomes "12".
                if (fsUserProfile != null) {
                    // read fsUserProfile.numberOfClasses
                    fsUserProfileNumberOfClasses = fsUserProfile.getNumberOfClasses();
                    // read fsUserProfile.numberOfSessions
                    fsUserProfileNumberOfSessions = fsUserProfile.getNumberOfSessions();
                }
                // read String.valueOf(fsUserProfile.numberOfClasses)
                stringValueOfFsUserProfileNumberOfClasses = fsUserProfileNumberOfClasses == null ? null : java.lang.String.valueOf(fsUserProfileNumberOfClasses);
                // read String.valueOf(fsUserProfile.numberOfSessions)
                stringValueOfFsUserProfileNumberOfSessions = fsUserProfileNumberOfSessions == null ? null : java.lang.String.valueOf(fsUserProfileNumberOfSessions);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.classNumber.setOnClickListener(mCallback1);
            // Set only on invalidation, because the callbacks look up the handler on each tap and
            // need no rebinding when it changes.
            this.sessionNumber.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNumber, stringValueOfFsUserProfileNumberOfClasses);
            // Both texts are rewritten whenever the profile changes, even if only one count
            // differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionNumber, stringValueOfFsUserProfileNumberOfSessions);
        }
        // A null listener removes any reset listener set by an earlier pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(handlerOnResetAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose onReset runs on a tap; it is replaced through setValue each time the
         * handler changes.
         */
        private com.torteria.boxx.fragments.more.EditGoalsFragment value;
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.more.EditGoalsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the button's listener with
            // the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue with a non-null fragment, so value is set when a tap
            // arrives.
            this.value.onReset(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 1 and 2 are handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.torteria.boxx.fragments.more.EditGoalsFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set yet, the tap is ignored.
                if (handlerJavaLangObjectNull) {



                    handler.openSelector(com.torteria.boxx.enums.WorkoutTargetType.CLASS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.torteria.boxx.fragments.more.EditGoalsFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openSelector(com.torteria.boxx.enums.WorkoutTargetType.SESSION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): fsUserProfile
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
