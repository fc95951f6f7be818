/*
 * Shows the user's email in a text view and wires the sign-out and delete buttons to the handler
 * fragment. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the parts whose bits
 * are set. Taps go through two callback objects that carry ids 1 and 2 into
 * _internalCallbackOnClick, which reads the handler at tap time, so the handler may be set or
 * replaced after the listeners are attached.
 */
package com.torteria.boxx.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  implements com.torteria.boxx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is the only view located by id, at slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the email text view, the two buttons and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.torteria.boxx.views.BackToolbar) bindings[4]
            );
        // Tags were only needed to find these views while mapping, so they are cleared afterwards.
        this.deleteAccountButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.signOutButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torteria.boxx.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.torteria.boxx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x4 drives the one-time listener setup and also falls
                // inside the 0x6 text mask, so a single pass after invalidation sets the listeners
                // and the text together.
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
        // 9 is the handler id and 26 the email id, the same ids the setters notify; any other id
        // stores nothing and returns false.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.AccountFragment) variable);
        }
        else if (26 == variableId) {
            setUserEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.more.AccountFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, since the handler is read when a button
            // is tapped, not during binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setUserEmail(@Nullable java.lang.String UserEmail) {
        this.mUserEmail = UserEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Copying and resetting under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of having it wiped unread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = mUserEmail;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.deleteAccountButton.setOnClickListener(mCallback2);
            this.signOutButton.setOnClickListener(mCallback1);
        }
        // Mask 0x6 matches an email change (0x2) or an invalidation (0x4). After setUserEmail
        // alone the flags are 0x2, so the text updates and the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userEmail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.AccountFragment handler = mHandler;



                // With no handler set yet, the tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSignOut();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.torteria.boxx.fragments.more.AccountFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDeleteAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
