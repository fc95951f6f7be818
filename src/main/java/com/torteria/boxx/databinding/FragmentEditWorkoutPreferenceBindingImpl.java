/*
 * Binds the edit-workout-preference layout: it shows the duration as formatted text and makes one
 * row open a selector on the handler fragment. setHandler and setDuration record bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears
 * the bits and refreshes only the views they cover. Clicks on the row go through mCallback12 to
 * _internalCallbackOnClick, which reads the handler at click time, so changing the handler needs
 * no view update.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.WorkoutTargetType;
import com.torteria.boxx.fragments.more.EditWorkoutPreferenceFragment;
import com.torteria.boxx.generated.callback.OnClickListener;
import com.torteria.boxx.views.BackToolbar;

public class FragmentEditWorkoutPreferenceBindingImpl extends FragmentEditWorkoutPreferenceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 0 to 2 hold the root, the clickable row and the
        // duration text, which carry bound expressions.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.workout_types_compose_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback12;

    public FragmentEditWorkoutPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditWorkoutPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (BackToolbar) bindings[3]
            , (ComposeView) bindings[4]
            );
        // Clears the binding tag that mapBindings matched on, as is done for each view this class
        // drives.
        this.classDuration.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids match those passed to notifyPropertyChanged. For id 4 the cast to Integer is
        // followed by unboxing, so variable must be a non-null Integer or this throws. Unknown ids
        // return false.
        if (9 == variableId) {
            setHandler((EditWorkoutPreferenceFragment) variable);
        }
        else if (4 == variableId) {
            setDuration((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable EditWorkoutPreferenceFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDuration(int Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classDurationAndroidStringMinsWithPlaceholderMDurationInt = null;
        EditWorkoutPreferenceFragment handler = mHandler;
        int duration = mDuration;

        // 0x6 means duration (0x2) or a full refresh (0x4); a handler change alone (0x1) skips the
        // text. Example: setDuration(45) sets 0x2, so the text is rebuilt from
        // R.string.mins_with_placeholder with 45 as its format argument.
        if ((dirtyFlags & 0x6L) != 0) {





                    // read classDuration.getResources().getString(R.string.mins_with_placeholder, duration)
                    classDurationAndroidStringMinsWithPlaceholderMDurationInt = classDuration.getResources().getString(R.string.mins_with_placeholder, duration);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.classDuration, classDurationAndroidStringMinsWithPlaceholderMDurationInt);
        }
        // Only a full refresh installs the listener, since mCallback12 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        EditWorkoutPreferenceFragment handler = mHandler;



        // A null handler makes the click do nothing instead of throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {





            // sourceId is not checked because mCallback12 is the only callback this class creates.
            handler.openSelector(WorkoutTargetType.CLASS_DURATION);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): duration
        flag 2 (0x4L): null
    flag mapping end*/
}
