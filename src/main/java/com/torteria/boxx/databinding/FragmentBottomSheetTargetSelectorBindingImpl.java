/*
 * Binds the target-selector bottom sheet. One text view forwards taps to the handler fragment's
 * onDone, another shows the title of the chosen workout target type, and the number picker is
 * handed to the superclass. The dirty bits (targetType 0x1, handler 0x2, invalidation 0x4) decide
 * which of these executeBindings refreshes. The tap listener is one reusable OnClickListenerImpl,
 * created on first need and re-pointed at each new handler.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.enums.WorkoutTargetType;

public class FragmentBottomSheetTargetSelectorBindingImpl extends FragmentBottomSheetTargetSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The number picker is the only view located by id, at slot 3.
        sViewsWithIds.put(com.torteria.boxx.R.id.text_picker, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private FragmentBottomSheetTargetSelectorBindingImpl.OnClickListenerImpl mHandlerOnDoneAndroidViewViewOnClickListener;

    public FragmentBottomSheetTargetSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two text views and the number picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetTargetSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so one invalidation refreshes the
                // title and the listener together.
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
        // 23 is the target type id and 9 the handler id, the same ids their setters notify; other
        // ids store nothing and return false.
        if (23 == variableId) {
            setTargetType((com.torteria.boxx.enums.WorkoutTargetType) variable);
        }
        else if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.BottomSheetTargetsSelectorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTargetType(@Nullable WorkoutTargetType TargetType) {
        this.mTargetType = TargetType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.torteria.boxx.fragments.more.BottomSheetTargetsSelectorFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.boxx.enums.WorkoutTargetType TargetType = mTargetType;
        // Zero stands for no title resource and stays zero when the target type is null.
        int targetTypeTitleResId = 0;
        com.torteria.boxx.fragments.more.BottomSheetTargetsSelectorFragment Handler = mHandler;
        android.view.View.OnClickListener HandlerOnDoneAndroidViewViewOnClickListener = null;

        // Example: after setTargetType alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // title id is read while the 0x6 handler block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (TargetType != null) {
                    // read targetType.getTitleResId()
                    targetTypeTitleResId = TargetType.getTitleResId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (Handler != null) {
                    // read Handler::onDone
                    HandlerOnDoneAndroidViewViewOnClickListener = (((mHandlerOnDoneAndroidViewViewOnClickListener == null) ? (mHandlerOnDoneAndroidViewViewOnClickListener = new FragmentBottomSheetTargetSelectorBindingImpl.OnClickListenerImpl()) : mHandlerOnDoneAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here clears any listener set by an earlier pass.
            this.mboundView1.setOnClickListener(HandlerOnDoneAndroidViewViewOnClickListener);
        }
        // When the title id is 0, the text view keeps whatever text it already had.
        if ((dirtyFlags & 0x5L) != 0 && targetTypeTitleResId != 0) {

            this.mboundView2.setText(targetTypeTitleResId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives onDone; setValue replaces it on every rebind that has a
         * non-null handler.
         */
        private com.torteria.boxx.fragments.more.BottomSheetTargetsSelectorFragment value;
        public FragmentBottomSheetTargetSelectorBindingImpl.OnClickListenerImpl setValue(com.torteria.boxx.fragments.more.BottomSheetTargetsSelectorFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue with a non-null fragment, so value is
            // set when a tap arrives.
            this.value.onDone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetType
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
