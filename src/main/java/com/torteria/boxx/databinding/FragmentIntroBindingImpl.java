/*
 * Concrete binding for the intro layout: it locates the three views, has no variables to bind, and
 * on its bind pass clips the video view's corners using a dimension resource. The single dirty bit
 * 0x1 is set by invalidateAll from the constructor and cleared by executeBindings, so the clipping
 * runs once per invalidation.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public class FragmentIntroBindingImpl extends FragmentIntroBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private  long mDirtyFlags = -1L;

    static {
        // Only the button is found by id, into slot 2; slots 0 and 1, the layout and the video
        // view, are resolved by mapBindings without an entry here.
        sViewsWithIds.put(R.id.take_a_look_button, 2);
    }

    public FragmentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (Button) bindings[2],
                (VideoView) bindings[1]);
        linearView.setTag(null);
        videoView.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so the first pass applies the corner clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock, so a later invalidateAll schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The radius is read from the video view's own resources on each pass and used as the same
        // value for both bottom corners.
        if ((dirtyFlags & 0x1L) != 0) {
            // round only the bottom corners of the video
            ViewBindingAdapters.bindClipCorners(this.videoView, null, null, null, this.videoView.getResources().getDimension(R.dimen.intro_video_bottom_radius) , this.videoView.getResources().getDimension(R.dimen.intro_video_bottom_radius));
        }
    }
}
