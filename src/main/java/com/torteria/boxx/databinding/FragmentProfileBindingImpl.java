/*
 * Binds the profile layout to a ProfileFragment handler and an FSUserProfile model. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings later writes the
 * profile text into six TextViews and attaches click listeners to ten views. The bits in
 * mDirtyFlags are shared state guarded by synchronized(this): 0x1 marks the handler, 0x2 the
 * profile, and 0x4 a full invalidation that also re-attaches the eight fixed row callbacks. Those
 * callbacks route by id through _internalCallbackOnClick to handler.onEdit with a UserDetailType,
 * while two reusable listener classes forward clicks to showDialog and onEffortZoneTest.
 */
package com.torteria.boxx.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.R;

/**
 * Implements the callback Listener so the eight mCallback objects, built with this binding as
 * their listener, can report clicks back here by their numeric id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  implements com.torteria.boxx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get fixed slots after the bound views, which
        // fill slots 0 to 16: toolbar at 17 and avatar at 18.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.avatar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl1 mHandlerOnEffortZoneTestAndroidViewViewOnClickListener;
    /**
     * Both handler listeners are created on first use in executeBindings and then reused, with
     * setValue repointing them at the current handler.
     */
    private OnClickListenerImpl mHandlerShowDialogAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Fixed callbacks, one per editable row, built once in the constructor and never replaced;
     * callbacks 1 to 8 go to mboundView2, 4, 6, 8, 10, 11, 12 and 14 in that order.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 19-slot array, indices 0 to 18, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are tracked, which is why
        // onFieldChange can return false; slots 18 and 17 fill the base class's avatar and
        // toolbar.
        super(bindingComponent, root, 0
            , (io.getstream.avatarview.AvatarView) bindings[18]
            , (com.torteria.boxx.views.BackToolbar) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; every bound view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.torteria.boxx.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.torteria.boxx.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.torteria.boxx.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torteria.boxx.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.torteria.boxx.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.torteria.boxx.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.torteria.boxx.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torteria.boxx.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last so the callbacks above already exist when the first binding pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it reaches every branch of executeBindings because the
                // masks 0x5 and 0x6 both include it; this also replaces the all-ones initial value
                // of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose rebind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the handler and 8 the profile; any other id returns false so the caller
        // knows this layout has no such variable.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.ProfileFragment) variable);
        }
        else if (8 == variableId) {
            setFsUserProfile((com.torteria.boxx.models.FSUserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.more.ProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 triggers only the handler branches, so a new handler re-wires the showDialog
            // and onEffortZoneTest listeners but leaves the profile text alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 9, the handler, changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFsUserProfile(@Nullable com.torteria.boxx.models.FSUserProfile FsUserProfile) {
        this.mFsUserProfile = FsUserProfile;
        synchronized(this) {
            // Bit 0x2 triggers only the profile branches: a new profile alone gives dirty flags
            // 0x2, which passes the 0x6 tests and fails the 0x5 and 0x4 tests, so only the six
            // text views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and its own requestRebind schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fsUserProfileStance = null;
        android.view.View.OnClickListener handlerShowDialogAndroidViewViewOnClickListener = null;
        // Variables are read into locals once so every branch below sees the same handler and
        // profile even if a setter replaces them mid-pass.
        com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;
        java.lang.String fsUserProfileLevel = null;
        java.lang.String fsUserProfileTextView7AndroidStringHeightCmFsUserProfileHeight = null;
        com.torteria.boxx.models.FSUserProfile fsUserProfile = mFsUserProfile;
        android.view.View.OnClickListener handlerOnEffortZoneTestAndroidViewViewOnClickListener = null;
        java.lang.String fsUserProfileFormattedDoB = null;
        java.lang.String fsUserProfileTextView9AndroidStringWeightKgFsUserProfileWeight = null;
        java.lang.Integer fsUserProfileWeight = null;
        java.lang.Integer fsUserProfileHeight = null;
        java.lang.String fsUserProfileFullName = null;

        // Runs for a handler change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler both listener locals stay null, so mboundView1 and
                // mboundView16 are given null listeners below and stop forwarding clicks.
                if (handler != null) {
                    // read handler::showDialog
                    handlerShowDialogAndroidViewViewOnClickListener = (((mHandlerShowDialogAndroidViewViewOnClickListener == null) ? (mHandlerShowDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowDialogAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onEffortZoneTest
                    handlerOnEffortZoneTestAndroidViewViewOnClickListener = (((mHandlerOnEffortZoneTestAndroidViewViewOnClickListener == null) ? (mHandlerOnEffortZoneTestAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnEffortZoneTestAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Runs for a profile change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null profile every string stays null, and the height and weight resource
                // strings are still formatted, each with a null argument.
                if (fsUserProfile != null) {
                    // read fsUserProfile.stance
                    fsUserProfileStance = fsUserProfile.getStance();
                    // read fsUserProfile.formattedDoB
                    fsUserProfileFormattedDoB = fsUserProfile.getFormattedDoB();
                    // read fsUserProfile.level
                    fsUserProfileLevel = fsUserProfile.getLevel();
                    // read fsUserProfile.height
                    fsUserProfileHeight = fsUserProfile.getHeight();
                    // read fsUserProfile.fullName
                    fsUserProfileFullName = fsUserProfile.getFullName();
                    // read fsUserProfile.weight
                    fsUserProfileWeight = fsUserProfile.getWeight();
                }


                // read @string/height_cm
                fsUserProfileTextView7AndroidStringHeightCmFsUserProfileHeight = mboundView7.getResources().getString(R.string.height_cm, fsUserProfileHeight);
                // read @string/weight_kg
                fsUserProfileTextView9AndroidStringWeightKgFsUserProfileWeight = mboundView9.getResources().getString(R.string.weight_kg, fsUserProfileWeight);
        }
        // The showDialog listener goes on the mboundView1 button and the onEffortZoneTest listener
        // on the mboundView16 row.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(handlerOnEffortZoneTestAndroidViewViewOnClickListener);
        }
        // The fixed callbacks are attached only on full invalidation because they read mHandler at
        // click time, so they stay correct after setHandler without being re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Level, stance, name, date of birth, height and weight go to mboundView13, 15, 3, 5, 7
        // and 9 respectively.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, fsUserProfileLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, fsUserProfileStance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fsUserProfileFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fsUserProfileFormattedDoB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fsUserProfileTextView7AndroidStringHeightCmFsUserProfileHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, fsUserProfileTextView9AndroidStringWeightKgFsUserProfileWeight);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the clicked callback's source id to the detail being edited; for example, a tap on
        // mboundView6 fires mCallback3, sourceId 3, which calls
        // handler.onEdit(UserDetailType.HEIGHT). An id outside 1 to 8 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                // The handler is copied to a local before the null check, so a concurrent
                // setHandler(null) cannot null it between the check and the call; with no handler
                // the tap is ignored. Every case follows this pattern.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.NAME);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.DOB);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.HEIGHT);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.WEIGHT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.GOALS);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.WORKOUT_TYPE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.LEVEL);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.ProfileFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEdit(com.torteria.boxx.enums.UserDetailType.STANCE);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.torteria.boxx.fragments.more.ProfileFragment value;
        /**
         * Returning null for a null value makes the caller attach no listener instead of one
         * holding a null handler.
         */
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.more.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the handler's showDialog.
            this.value.showDialog(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to onEffortZoneTest.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.more.ProfileFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.more.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEffortZoneTest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
