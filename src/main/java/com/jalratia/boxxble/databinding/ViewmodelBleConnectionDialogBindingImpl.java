/*
 * Keeps the BLE connection dialog in step with a BleConnectionViewModel. It shows the hand label,
 * the battery level with a percent sign, the firmware version prefixed with v, a scanning
 * indicator and the device list adapter, plus a close button shown only while connected. Each of
 * six LiveData sources is observed in its own slot 0 to 5, and a change in slot n sets bit 1<<n in
 * mDirtyFlags; 0x40 means the view model itself was replaced and 0x80 means everything is stale.
 * executeBindings swaps out the flags under the lock, re-reads and re-registers only the sources
 * whose mask matches, and then updates just the affected views. A button click calls closeClick on
 * the current view model.
 */
package com.jalratia.boxxble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalratia.boxxble.BR;
import com.jalratia.boxxble.R;

public class ViewmodelBleConnectionDialogBindingImpl extends ViewmodelBleConnectionDialogBinding implements com.jalratia.boxxble.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions; mapBindings puts them in slots 9 and 10,
        // after the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_hand, 9);
        sViewsWithIds.put(R.id.text_instruction, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Hand label text, written under mask 0xc1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Battery text; its visibility depends on the battery value not being -1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 and mboundView4 share one visibility flag from the firmware version, and only
     * mboundView4 receives the text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Scanning text, shown together with progressBarSmall from the same isScanningActive value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Close button; its visibility follows the connection status and its click goes to mCallback1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewmodelBleConnectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots: 0 root layout, 1 to 5 text views, 6 small progress bar,
        // 7 device list, 8 close button, 9 hand layout, 10 instruction text. The private
        // constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewmodelBleConnectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding can observe, matching ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.listDevices.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBarSmall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalratia.boxxble.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first rebind, which alone carries 0x80, has the
        // listener ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads all sources, refreshes every view and attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Only the viewmodel variable exists here; any other id returns false and is ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.jalratia.boxxble.ui.fragment.ble.BleConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.jalratia.boxxble.ui.fragment.ble.BleConnectionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every data mask, so replacing the view model re-reads all six sources
            // and moves each observer to the new LiveData on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and the cast must match
        // what was registered there (slot 2 holds isScanningActive, for example). Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHandLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentBleManagerBatteryData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsScanningActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentBleManagerFirmwareVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDevicesAdapter((androidx.lifecycle.LiveData<com.jalratia.boxxble.ui.fragment.ble.BleDevicesAdapter>) object, fieldId);
            case 5 :
                return onChangeViewmodelCurrentBleManagerConnectionStatus((androidx.lifecycle.LiveData<com.jalratia.boxxble.ble.ConnectionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHandLabel(androidx.lifecycle.LiveData<java.lang.String> ViewmodelHandLabel, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks handLabel dirty with 0x1;
        // other field ids are declined.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is battery data; it sets 0x2, which feeds mask 0xc2 and the manager group mask 0xea.
     */
    private boolean onChangeViewmodelCurrentBleManagerBatteryData(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelCurrentBleManagerBatteryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is scanning state; it sets 0x4, picked up by mask 0xc4.
     */
    private boolean onChangeViewmodelIsScanningActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsScanningActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the firmware version; it sets 0x8, picked up by masks 0xc8 and 0xea.
     */
    private boolean onChangeViewmodelCurrentBleManagerFirmwareVersion(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCurrentBleManagerFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the device adapter; it sets 0x10 for mask 0xd0.
     */
    private boolean onChangeViewmodelDevicesAdapter(androidx.lifecycle.LiveData<com.jalratia.boxxble.ui.fragment.ble.BleDevicesAdapter> ViewmodelDevicesAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the connection status; it sets 0x20 for masks 0xe0 and 0xea.
     */
    private boolean onChangeViewmodelCurrentBleManagerConnectionStatus(androidx.lifecycle.LiveData<com.jalratia.boxxble.ble.ConnectionStatus> ViewmodelCurrentBleManagerConnectionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a LiveData change during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelHandLabel = null;
        java.lang.String viewmodelCurrentBleManagerBatteryDataJavaLangObjectNullJavaLangStringNullViewmodelCurrentBleManagerBatteryDataJavaLangStringViewmodelCurrentBleManagerBatteryDataIntJavaLangObjectNullJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelCurrentBleManagerBatteryData = null;
        java.lang.Integer viewmodelCurrentBleManagerBatteryDataGetValue = null;
        // The view model is read once into a local, so every read in this pass sees the same
        // instance even if setViewmodel runs meanwhile.
        com.jalratia.boxxble.ui.fragment.ble.BleConnectionViewModel viewmodel = mViewmodel;
        com.jalratia.boxxble.ble.BleConnectionManager viewmodelCurrentBleManager = null;
        java.lang.Boolean viewmodelIsScanningActiveJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsScanningActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentBleManagerBatteryData = false;
        java.lang.String viewmodelHandLabelJavaLangObjectNullJavaLangStringNullViewmodelHandLabelJavaLangString = null;
        java.lang.String viewmodelCurrentBleManagerFirmwareVersionStringBuilderJavaLangString = null;
        int viewmodelCurrentBleManagerBatteryDataInt = 0;
        com.jalratia.boxxble.ui.fragment.ble.BleDevicesAdapter androidxDatabindingViewDataBindingSafeUnboxViewmodelDevicesAdapter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCurrentBleManagerFirmwareVersion1 = null;
        androidx.lifecycle.LiveData<com.jalratia.boxxble.ui.fragment.ble.BleDevicesAdapter> viewmodelDevicesAdapter = null;
        java.lang.String viewmodelCurrentBleManagerFirmwareVersion11 = null;
        boolean viewmodelCurrentBleManagerFirmwareVersionInt0 = false;
        androidx.lifecycle.LiveData<com.jalratia.boxxble.ble.ConnectionStatus> viewmodelCurrentBleManagerConnectionStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsScanningActive = false;
        boolean viewmodelCurrentBleManagerConnectionStatusGetValueEnumCONNECTEDViewmodelCurrentBleManagerConnectionStatusGetValueEnumCONNECTED = false;
        com.jalratia.boxxble.ble.ConnectionStatus viewmodelCurrentBleManagerConnectionStatusGetValue = null;

        // 0xff is every bit, so this block runs whenever any flag is set. Each source's mask is
        // its own bit plus 0x40 and 0x80, for example 0xc1 = 0x1 + 0x40 + 0x80; 0xea joins the
        // three bits read through currentBleManager.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.handLabel
                        viewmodelHandLabel = viewmodel.getHandLabel();
                    }
                    // Registering slot 0 even with a null value drops the observer on any earlier
                    // handLabel LiveData, so an old view model stops driving this view.
                    updateLiveDataRegistration(0, viewmodelHandLabel);


                    if (viewmodelHandLabel != null) {
                        // read viewmodel.handLabel.getValue()
                        viewmodelHandLabelJavaLangObjectNullJavaLangStringNullViewmodelHandLabelJavaLangString = viewmodelHandLabel.getValue();
                    }
            }

            // currentBleManager is fetched when battery (0x2), firmware (0x8) or status (0x20) is
            // dirty, or on 0x40 or 0x80; each sub-block then re-reads only its own LiveData.
            if ((dirtyFlags & 0xeaL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentBleManager
                        viewmodelCurrentBleManager = viewmodel.getCurrentBleManager();
                    }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodelCurrentBleManager != null) {
                            // read viewmodel.currentBleManager.batteryData
                            viewmodelCurrentBleManagerBatteryData = viewmodelCurrentBleManager.getBatteryData();
                        }
                        updateLiveDataRegistration(1, viewmodelCurrentBleManagerBatteryData);


                        // With no LiveData or no value, the boxed battery value stays null and
                        // safeUnbox turns it into 0, so the test against -1 is true and the text
                        // "null %" stays visible. A value of 87 gives "87 %", and only exactly -1
                        // hides the label.
                        if (viewmodelCurrentBleManagerBatteryData != null) {
                            // read viewmodel.currentBleManager.batteryData.getValue()
                            viewmodelCurrentBleManagerBatteryDataGetValue = viewmodelCurrentBleManagerBatteryData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentBleManager.batteryData.getValue())
                        viewmodelCurrentBleManagerBatteryDataInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentBleManagerBatteryDataGetValue);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentBleManager.batteryData.getValue())) != (-1)
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentBleManagerBatteryData = (viewmodelCurrentBleManagerBatteryDataInt) != (-1);
                        // read (viewmodel.currentBleManager.batteryData.getValue()) + (" %")
                        viewmodelCurrentBleManagerBatteryDataJavaLangObjectNullJavaLangStringNullViewmodelCurrentBleManagerBatteryDataJavaLangStringViewmodelCurrentBleManagerBatteryDataIntJavaLangObjectNullJavaLangString = (viewmodelCurrentBleManagerBatteryDataGetValue) + (" %");
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewmodelCurrentBleManager != null) {
                            // read viewmodel.currentBleManager.firmwareVersion
                            viewmodelCurrentBleManagerFirmwareVersion1 = viewmodelCurrentBleManager.getFirmwareVersion();
                        }
                        updateLiveDataRegistration(3, viewmodelCurrentBleManagerFirmwareVersion1);


                        // The firmware text is "v" plus the value, so "1.4" gives "v1.4" and a
                        // null value gives "vnull". The visibility flag computed next drives both
                        // mboundView3 and mboundView4.
                        if (viewmodelCurrentBleManagerFirmwareVersion1 != null) {
                            // read viewmodel.currentBleManager.firmwareVersion.getValue()
                            viewmodelCurrentBleManagerFirmwareVersion11 = viewmodelCurrentBleManagerFirmwareVersion1.getValue();
                        }


                        // read (viewmodel.currentBleManager.firmwareVersion.getValue()) != ("")
                        viewmodelCurrentBleManagerFirmwareVersionInt0 = (viewmodelCurrentBleManagerFirmwareVersion11) != ((""));
                        // read StringBuilder("v").append(viewmodel.currentBleManager.firmwareVersion.getValue())
                        viewmodelCurrentBleManagerFirmwareVersionStringBuilderJavaLangString = new StringBuilder(("v")).append(viewmodelCurrentBleManagerFirmwareVersion11).toString();
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewmodelCurrentBleManager != null) {
                            // read viewmodel.currentBleManager.connectionStatus
                            viewmodelCurrentBleManagerConnectionStatus = viewmodelCurrentBleManager.getConnectionStatus();
                        }
                        updateLiveDataRegistration(5, viewmodelCurrentBleManagerConnectionStatus);


                        // A null status or any status other than CONNECTED yields false, which
                        // goes to displayOrInvisible for the close button.
                        if (viewmodelCurrentBleManagerConnectionStatus != null) {
                            // read viewmodel.currentBleManager.connectionStatus.getValue()
                            viewmodelCurrentBleManagerConnectionStatusGetValue = viewmodelCurrentBleManagerConnectionStatus.getValue();
                        }


                        // read (viewmodel.currentBleManager.connectionStatus.getValue()) == (com.jalratia.boxxble.ble.ConnectionStatus.CONNECTED)
                        viewmodelCurrentBleManagerConnectionStatusGetValueEnumCONNECTEDViewmodelCurrentBleManagerConnectionStatusGetValueEnumCONNECTED = (viewmodelCurrentBleManagerConnectionStatusGetValue) == (com.jalratia.boxxble.ble.ConnectionStatus.CONNECTED);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isScanningActive
                        viewmodelIsScanningActive = viewmodel.isScanningActive();
                    }
                    updateLiveDataRegistration(2, viewmodelIsScanningActive);


                    // safeUnbox maps a null scanning value to false, so both scanning views get
                    // false.
                    if (viewmodelIsScanningActive != null) {
                        // read viewmodel.isScanningActive.getValue()
                        viewmodelIsScanningActiveJavaLangObjectNull = viewmodelIsScanningActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isScanningActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsScanningActive = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsScanningActiveJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.devicesAdapter
                        viewmodelDevicesAdapter = viewmodel.getDevicesAdapter();
                    }
                    updateLiveDataRegistration(4, viewmodelDevicesAdapter);


                    // The adapter is passed on as is, possibly null, to setAdapter for the device
                    // list.
                    if (viewmodelDevicesAdapter != null) {
                        // read viewmodel.devicesAdapter.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelDevicesAdapter = viewmodelDevicesAdapter.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Each view update runs under the same mask that computed its value, so values from
            // skipped blocks, still at their null or false defaults, are never written.
            com.jalratia.boxxble.util.BindingAdapters.setAdapter(this.listDevices, androidxDatabindingViewDataBindingSafeUnboxViewmodelDevicesAdapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelHandLabelJavaLangObjectNullJavaLangStringNullViewmodelHandLabelJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.jalratia.boxxble.util.BindingAdapters.displayOrInvisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentBleManagerBatteryData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCurrentBleManagerBatteryDataJavaLangObjectNullJavaLangStringNullViewmodelCurrentBleManagerBatteryDataJavaLangStringViewmodelCurrentBleManagerBatteryDataIntJavaLangObjectNullJavaLangString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both firmware views take the same flag, so the one without text and the version text
            // appear and disappear together.
            com.jalratia.boxxble.util.BindingAdapters.displayOrInvisible(this.mboundView3, viewmodelCurrentBleManagerFirmwareVersionInt0);
            com.jalratia.boxxble.util.BindingAdapters.displayOrInvisible(this.mboundView4, viewmodelCurrentBleManagerFirmwareVersionInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCurrentBleManagerFirmwareVersionStringBuilderJavaLangString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.jalratia.boxxble.util.BindingAdapters.displayOrGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsScanningActive);
            com.jalratia.boxxble.util.BindingAdapters.displayOrGone(this.progressBarSmall, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsScanningActive);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.jalratia.boxxble.util.BindingAdapters.displayOrInvisible(this.mboundView8, viewmodelCurrentBleManagerConnectionStatusGetValueEnumCONNECTEDViewmodelCurrentBleManagerConnectionStatusGetValueEnumCONNECTED);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full invalidation carries 0x80, so the listener is attached on the first pass
            // and not after later data changes. Replacing the view model needs no new listener
            // because the click handler reads mViewmodel at click time.
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.jalratia.boxxble.ui.fragment.ble.BleConnectionViewModel viewmodel = mViewmodel;



        // mViewmodel is copied to a local before the null check, so a concurrent setViewmodel
        // cannot null it between the check and the call. sourceId is not checked because
        // mCallback1 is the only callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.closeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.handLabel
        flag 1 (0x2L): viewmodel.currentBleManager.batteryData
        flag 2 (0x4L): viewmodel.isScanningActive
        flag 3 (0x8L): viewmodel.currentBleManager.firmwareVersion
        flag 4 (0x10L): viewmodel.devicesAdapter
        flag 5 (0x20L): viewmodel.currentBleManager.connectionStatus
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
