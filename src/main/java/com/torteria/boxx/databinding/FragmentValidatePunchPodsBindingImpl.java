/*
 * Wires the punch-pod check layout so that two buttons and a text view each call a different
 * method on the fragment handler when tapped. setHandler records the handler, sets dirty bit 0x1
 * under the lock and requests a rebind. executeBindings then takes and clears the bits. If the
 * handler bit or the invalidate-all bit 0x2 is set, it retargets three cached listener objects at
 * the handler and installs them. The video view and info icon are only located by id and get no
 * bindings here.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public class FragmentValidatePunchPodsBindingImpl extends FragmentValidatePunchPodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 and 5, after the root and the three tagged views in slots 0
        // to 3, so mapBindings gets an array of 6.
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.info_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // OnClickListener
    @Nullable
    private com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl.OnClickListenerImpl mHandlerOnHavePunchPodsAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl.OnClickListenerImpl1 mHandlerOnWaitingPunchPodsAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl.OnClickListenerImpl2 mHandlerOnNoPunchPodsAndroidViewViewOnClickListener;

    public FragmentValidatePunchPodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValidatePunchPodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.VideoView) bindings[4]
            );
        // Slots 0 to 3 are held only in this subclass; clearing each tag removes the markers the
        // binding library used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting fully dirty installs the listeners on the first pass even if setHandler is
        // never called; with no handler they are installed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; both tests in executeBindings use the mask 0x3,
                // so it triggers the same work as a handler change.
                mDirtyFlags = 0x2L;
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
        // Only the handler id is recognised and any other id returns false; a non-null variable of
        // another type fails the cast with ClassCastException.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment Handler) {
        // Repeated setHandler calls before the scheduled pass collapse into one, since only the
        // dirty bit accumulates and requestRebind schedules rather than runs the binding.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setHandler arriving mid-pass marks a new bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment handler = mHandler;
        com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl.OnClickListenerImpl handlerOnHavePunchPodsAndroidViewViewOnClickListener = null;
        com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl.OnClickListenerImpl1 handlerOnWaitingPunchPodsAndroidViewViewOnClickListener = null;
        com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl.OnClickListenerImpl2 handlerOnNoPunchPodsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the three locals stay null, and the views below get their
            // listeners removed.
            if (handler != null) {

                if (mHandlerOnHavePunchPodsAndroidViewViewOnClickListener == null) {
                    mHandlerOnHavePunchPodsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Each listener object is created once and afterwards only retargeted; setValue
                // returns it because the handler is non-null.
                handlerOnHavePunchPodsAndroidViewViewOnClickListener = mHandlerOnHavePunchPodsAndroidViewViewOnClickListener.setValue(handler);


                if (mHandlerOnWaitingPunchPodsAndroidViewViewOnClickListener == null) {
                    mHandlerOnWaitingPunchPodsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnWaitingPunchPodsAndroidViewViewOnClickListener = mHandlerOnWaitingPunchPodsAndroidViewViewOnClickListener.setValue(handler);


                if (mHandlerOnNoPunchPodsAndroidViewViewOnClickListener == null) {
                    mHandlerOnNoPunchPodsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerOnNoPunchPodsAndroidViewViewOnClickListener = mHandlerOnNoPunchPodsAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setHandler(f) and the next pass, a tap on the first button calls
            // f.onHavePunchPods, the second f.onWaitingPunchPods, and the text view
            // f.onNoPunchPods.
            this.mboundView1.setOnClickListener(handlerOnHavePunchPodsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnWaitingPunchPodsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnNoPunchPodsAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment value;
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment value) {
            this.value = value;
            // Null in gives null out, so a missing handler can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls through whatever handler was last set; the object is attached to a view only
            // after a non-null setValue.
            this.value.onHavePunchPods(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards taps on the second button to onWaitingPunchPods.
            this.value.onWaitingPunchPods(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment value;
        public OnClickListenerImpl2 setValue(com.torteria.boxx.fragments.onboarding.ValidatePunchPodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards taps on the text view to onNoPunchPods.
            this.value.onNoPunchPods(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
