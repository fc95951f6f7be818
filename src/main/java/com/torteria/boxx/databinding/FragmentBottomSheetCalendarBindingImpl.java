/*
 * Concrete binding for the calendar bottom sheet. The constructor maps six slots: the root
 * ScrollView at 0, cancel at 1, an extra TextView at 2, the schedule button at 3, the ComposeView
 * at 4 and the selected time at 5. setHandler sets flag 0x1 and requests a rebind. executeBindings
 * then points two cached listener objects at the handler, puts the cancel listener on cancel and
 * on mboundView2, and puts the schedule listener on scheduleButton. A null handler leaves every
 * listener null, which removes click handling from those three views.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public class FragmentBottomSheetCalendarBindingImpl extends FragmentBottomSheetCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not listed here, so mapBindings places those views by their layout
        // tags.
        sViewsWithIds.put(R.id.calendar_compose_view, 4);
        sViewsWithIds.put(R.id.selected_time, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnScheduleAndroidViewViewOnClickListener;

    public FragmentBottomSheetCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, from index 0 for the root to 5 for selected_time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tags on the views that have expressions and on the root.
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scheduleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either bit
                // causes a full listener refresh.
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
        // 9 is the handler's property id. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (9 == variableId) {
            // A variable of a different type makes this cast throw ClassCastException.
            setHandler((com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 9, then schedules executeBindings.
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
            // Copying and clearing under the lock means a setHandler that arrives during this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once so that both listeners use the same instance.
        com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment handler = mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

        // Example: after setHandler alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // block runs. The same holds for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener objects are created on first use and reused after that. setValue
                // points each one at the current handler.
                if (handler != null) {
                    // read handler::onCancel
                    androidViewViewOnClickListener = (((mHandlerOnCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCancelAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSchedule
                    androidViewViewOnClickListener1 = (((mHandlerOnScheduleAndroidViewViewOnClickListener == null) ? (mHandlerOnScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnScheduleAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(androidViewViewOnClickListener);
            // The same cancel listener goes on mboundView2, so tapping that view also calls
            // onCancel.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
            this.scheduleButton.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment value;
        /**
         * Returns null when value is null, so the caller ends up with no listener rather than one
         * that has no target.
         */
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only called while attached, and it is attached only after setValue received a
            // non-null handler.
            value.onCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.discover.BottomSheetCalendarFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the handler's onSchedule.
            value.onSchedule(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
