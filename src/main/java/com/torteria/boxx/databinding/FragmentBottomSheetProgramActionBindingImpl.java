/*
 * Connects the program-action bottom sheet to its handler: clicks on the button go to onRemove and
 * clicks on the cancel text go to onCancel. setHandler raises bit 0x1 in mDirtyFlags, and
 * invalidateAll sets the mask to 0x2. Each schedules a rebind. executeBindings reads and clears
 * the mask under the lock, builds or reuses the two listener stubs and attaches them to both views
 * together. A null handler leaves both views without a click listener.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomSheetProgramActionBindingImpl extends FragmentBottomSheetProgramActionBinding  {

    /**
     * Null tables mean the layout has no included layouts and no extra id-only views, so every
     * bound view is found by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private FragmentBottomSheetProgramActionBindingImpl.OnClickListenerImpl1 mHandlerCancelAndroidViewViewOnClickListener;
    private FragmentBottomSheetProgramActionBindingImpl.OnClickListenerImpl mHandlerRemoveAndroidViewViewOnClickListener;

    public FragmentBottomSheetProgramActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root LinearLayout (0), the AppCompatButton (1) and the cancel
        // TextView (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetProgramActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed to the superclass so the public cancel field is set before its tag is
        // cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on each mapped view, since the view has already been found.
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on root so a later lookup for that view returns this instance.
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x2 and schedules the first binding pass, so
        // the listeners are set up even if no handler is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning it drops other bits, which is
                // harmless because it alone makes every step run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only a non-zero mask counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the handler, is accepted. Other ids return false and change nothing.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty. The OR keeps any bit already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9. The actual view update is deferred to the scheduled
        // executeBindings.
        notifyPropertyChanged(9);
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
            // Taking and zeroing the mask under the lock means a handler set during this pass
            // raises new bits and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment Handler = mHandler;
        android.view.View.OnClickListener HandlerCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerRemoveAndroidViewViewOnClickListener = null;

        // Either the handler bit (0x1) or the full bit (0x2) recomputes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Handler leaves both locals null, so both views are cleared below. The
                // cached stubs still hold their last target.
                if (Handler != null) {
                    // read Handler::onRemove
                    HandlerRemoveAndroidViewViewOnClickListener = (((mHandlerRemoveAndroidViewViewOnClickListener == null) ? (mHandlerRemoveAndroidViewViewOnClickListener = new FragmentBottomSheetProgramActionBindingImpl.OnClickListenerImpl()) : mHandlerRemoveAndroidViewViewOnClickListener).setValue(Handler));
                    // read Handler::onCancel
                    HandlerCancelAndroidViewViewOnClickListener = (((mHandlerCancelAndroidViewViewOnClickListener == null) ? (mHandlerCancelAndroidViewViewOnClickListener = new FragmentBottomSheetProgramActionBindingImpl.OnClickListenerImpl1()) : mHandlerCancelAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // Example: invalidateAll alone gives a mask of 0x2, and 0x2 & 0x3 is non-zero. With
        // mHandler still null, both views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cancel view goes to onCancel and the button in slot 1 goes to onRemove.
            this.cancel.setOnClickListener(HandlerCancelAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(HandlerRemoveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Handler that receives onCancel calls, set through setValue.
         */
        private com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment value;
        /**
         * Returns null for a null target, so a listener is never attached without a handler behind
         * it.
         */
        public FragmentBottomSheetProgramActionBindingImpl.OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which holds because the stub is attached only after
            // setValue received a handler.
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but each click is forwarded to the handler's onRemove.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment value;
        public FragmentBottomSheetProgramActionBindingImpl.OnClickListenerImpl setValue(com.torteria.boxx.fragments.discover.BottomSheetProgramActionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemove(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
