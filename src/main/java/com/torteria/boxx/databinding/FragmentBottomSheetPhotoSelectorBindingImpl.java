/*
 * Connects a bottom sheet layout's two text rows to a photo-selector handler: clicks on the first
 * row go to the handler's onGallery and clicks on the second row go to onCamera. setHandler raises
 * bit 0x1 in mDirtyFlags and schedules a rebind. A full invalidation sets the mask to 0x2 instead.
 * executeBindings later reads and clears the mask under the lock, then creates or reuses one
 * listener stub per row and attaches it. Either bit causes both listeners to be attached again,
 * and with no handler both rows get a null listener.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomSheetPhotoSelectorBindingImpl extends FragmentBottomSheetPhotoSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private FragmentBottomSheetPhotoSelectorBindingImpl.OnClickListenerImpl mHandlerGalleryAndroidViewViewOnClickListener;
    private FragmentBottomSheetPhotoSelectorBindingImpl.OnClickListenerImpl1 mHandlerCameraAndroidViewViewOnClickListener;

    public FragmentBottomSheetPhotoSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the tagged views under root. The private constructor
        // reads slot 0 as the root LinearLayout and slots 1 and 2 as the gallery and camera
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetPhotoSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been mapped, which frees the tag
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to root, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first executeBindings.
        // This means the click listeners are attached even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits can be dropped because 0x2 alone
                // already makes every step of executeBindings run.
                mDirtyFlags = 0x2L;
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
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. The OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 9 changed. The views themselves are
        // updated only when the scheduled executeBindings runs, not here.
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
            // The mask is copied and reset inside the lock. A setHandler that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment Handler = mHandler;
        android.view.View.OnClickListener HandlerGalleryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerCameraAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit and the full-invalidation bit, and either one recomputes both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // When Handler is null both locals stay null, so the rows lose their listeners
                // below. The cached stubs keep whatever target they last had.
                if (Handler != null) {
                    // read Handler::onGallery
                    HandlerGalleryAndroidViewViewOnClickListener = (((mHandlerGalleryAndroidViewViewOnClickListener == null) ? (mHandlerGalleryAndroidViewViewOnClickListener = new FragmentBottomSheetPhotoSelectorBindingImpl.OnClickListenerImpl()) : mHandlerGalleryAndroidViewViewOnClickListener).setValue(Handler));
                    // read Handler::onCamera
                    HandlerCameraAndroidViewViewOnClickListener = (((mHandlerCameraAndroidViewViewOnClickListener == null) ? (mHandlerCameraAndroidViewViewOnClickListener = new FragmentBottomSheetPhotoSelectorBindingImpl.OnClickListenerImpl1()) : mHandlerCameraAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // Example: after setHandler(h) the mask is 0x1, and 0x1 & 0x3 is non-zero. Row 1 then gets
        // the gallery stub pointing at h, and row 2 gets the camera stub pointing at h.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(HandlerGalleryAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(HandlerCameraAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks, set by setValue before the stub is attached.
         */
        private com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment value;
        /**
         * Stores the target and returns the stub itself, or null when the target is null. A caller
         * assigning the result as a listener therefore never attaches a stub without a target.
         */
        public FragmentBottomSheetPhotoSelectorBindingImpl.OnClickListenerImpl setValue(com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onGallery. This relies on value being non-null, which
            // holds because the stub is attached only after setValue received a handler.
            this.value.onGallery(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but each click is forwarded to the handler's onCamera.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment value;
        public FragmentBottomSheetPhotoSelectorBindingImpl.OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.more.BottomSheetPhotoSelectorFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCamera(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
