/*
 * Binds the "more" menu screen. Seven buttons route taps through callbacks with ids 1 to 7 into
 * _internalCallbackOnClick, which reads the handler fragment at tap time and calls its
 * edit-profile, login, account, membership or web-content action. The profile's full name is shown
 * in a text view, and isLoggedOut switches between the login view and the profile and account
 * views. The dirty bits are handler 0x1, fsProfile 0x2, isLoggedOut 0x4 and invalidation 0x8.
 * executeBindings clears them under the lock, then updates the name on mask 0xa, visibility on 0xc
 * and listeners on 0x8.
 */
package com.torteria.boxx.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  implements com.torteria.boxx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar and the sign-up text are located by id at slots 11 and 12, and no expression
        // is bound to them here.
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.sign_up_text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 and the other views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (io.getstream.avatarview.AvatarView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Tags were only needed to find these views while mapping, so each is cleared once the
        // view is stored.
        this.accountButton.setTag(null);
        this.editProfileButton.setTag(null);
        this.logInView.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.membershipButton.setTag(null);
        this.profileView.setTag(null);
        this.storeButton.setTag(null);
        this.supportButton.setTag(null);
        this.termsAndPpButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torteria.boxx.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.torteria.boxx.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.torteria.boxx.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torteria.boxx.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.torteria.boxx.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.torteria.boxx.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torteria.boxx.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xa and 0xc and is the only bit for the listener block, so
                // one invalidation refreshes everything.
                mDirtyFlags = 0x8L;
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
        // 9 is the handler id, 7 the profile id and 12 the logged-out flag, matching their
        // setters' notifications; other ids return false. A null passed for id 12 throws
        // NullPointerException when the cast unboxes it.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.MoreFragment) variable);
        }
        else if (7 == variableId) {
            setFsProfile((com.torteria.boxx.models.FSUserProfile) variable);
        }
        else if (12 == variableId) {
            setIsLoggedOut((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.more.MoreFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is never tested in executeBindings, because taps look the handler up
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFsProfile(@Nullable com.torteria.boxx.models.FSUserProfile FsProfile) {
        this.mFsProfile = FsProfile;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa name mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsLoggedOut(boolean IsLoggedOut) {
        this.mIsLoggedOut = IsLoggedOut;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc visibility mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.torteria.boxx.models.FSUserProfile fsProfile = mFsProfile;
        java.lang.String fsProfileFullName = null;
        // Read into a local so both visibility values below come from the same value even if the
        // setter runs meanwhile.
        boolean isLoggedOut = mIsLoggedOut;
        // Both visibility values start at 0, which equals View.VISIBLE, but they are only applied
        // when the 0xc block below has computed them.
        int isLoggedOutViewVISIBLEViewGONE = 0;
        int isLoggedOutViewGONEViewVISIBLE = 0;

        // Mask 0xa matches a profile change (0x2) or an invalidation (0x8); after setFsProfile
        // alone the flags are 0x2, so only the name is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null profile gives a null name for the text view.
                if (fsProfile != null) {
                    // read fsProfile.fullName
                    fsProfileFullName = fsProfile.getFullName();
                }
        }
        // Example: with isLoggedOut true, the login view becomes VISIBLE and the account button
        // and profile view become GONE; with false, the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(isLoggedOut) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isLoggedOut ? View.VISIBLE : View.GONE
                isLoggedOutViewVISIBLEViewGONE = ((isLoggedOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLoggedOut ? View.GONE : View.VISIBLE
                isLoggedOutViewGONEViewVISIBLE = ((isLoggedOut) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.accountButton.setOnClickListener(mCallback3);
            // Listeners are set only on invalidation, because each callback reads the current
            // handler when tapped.
            this.editProfileButton.setOnClickListener(mCallback1);
            this.loginButton.setOnClickListener(mCallback2);
            this.membershipButton.setOnClickListener(mCallback4);
            this.storeButton.setOnClickListener(mCallback5);
            this.supportButton.setOnClickListener(mCallback6);
            this.termsAndPpButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.accountButton.setVisibility(isLoggedOutViewGONEViewVISIBLE);
            // The login view always takes the opposite visibility of the account button and
            // profile view, so exactly one group is shown.
            this.logInView.setVisibility(isLoggedOutViewVISIBLEViewGONE);
            this.profileView.setVisibility(isLoggedOutViewGONEViewVISIBLE);
        }
        // Uses the same 0xa mask as the name lookup, so the text view is written only when the
        // name was just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fsProfileFullName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                // Each branch ignores the tap while no handler is set.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMembership();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Cases 5 to 7 call the same onWebContent method and differ only in the
                    // content value passed: store, support or terms.
                    handler.onWebContent(com.torteria.boxx.enums.WebContent.STORE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onWebContent(com.torteria.boxx.enums.WebContent.SUPPORT);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.MoreFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onWebContent(com.torteria.boxx.enums.WebContent.TERMS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
