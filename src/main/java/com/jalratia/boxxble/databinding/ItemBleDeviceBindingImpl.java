/*
 * Writes one BleDeviceListItem into a list row. The device name goes to the text view, the check
 * icon follows isConnected, the progress bar follows isConnecting, and the card accepts clicks
 * only while not connecting. setItem records the change as bit 0x1 in mDirtyFlags and requests a
 * rebind, and executeBindings later takes and clears the bits under the lock and updates all four
 * views together. No LiveData is observed, so the row changes only through setItem or
 * invalidateAll.
 */
package com.jalratia.boxxble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalratia.boxxble.BR;

public class ItemBleDeviceBindingImpl extends ItemBleDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBleDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the layout: 0 is the card, 1 the name text, 2 the
        // check icon and 3 the progress bar. The private constructor casts by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBleDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.imageCheck.setTag(null);
        this.itemClickable.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and mask 0x5 in executeBindings covers it, so
                // every view is written even before any item is set.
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
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // ignored.
        if (BR.item == variableId) {
            setItem((com.jalratia.boxxble.model.BleDeviceListItem) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalratia.boxxble.model.BleDeviceListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mShowDivider = ShowDivider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that arrives while
            // the views are being updated sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceName = null;
        boolean itemIsConnected = false;
        com.jalratia.boxxble.model.BleDeviceListItem item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsConnecting = false;
        boolean notItemIsConnecting = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stand: there is no name text, false is passed to
                // both displayOrGone calls, and the card stays clickable because not-connecting is
                // true.
                if (item != null) {
                    // read item.isConnected
                    itemIsConnected = item.isConnected();
                    // read item.isConnecting
                    androidxDatabindingViewDataBindingSafeUnboxItemIsConnecting = item.isConnecting();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                }


                // read !androidxDatabindingViewDataBindingSafeUnboxItemIsConnecting
                notItemIsConnecting = !androidxDatabindingViewDataBindingSafeUnboxItemIsConnecting;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalratia.boxxble.util.BindingAdapters.displayOrGone(this.imageCheck, itemIsConnected);
            this.itemClickable.setClickable(notItemIsConnecting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceName);
            com.jalratia.boxxble.util.BindingAdapters.displayOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxItemIsConnecting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): null
    flag mapping end*/
}
