/*
 * Concrete binding for the tracker setup screen that wires two click targets to methods of the
 * handler fragment. setHandler records the handler and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears these bits under the lock. If either bit was set,
 * it points the back image button at handler.onBack and the next row at handler.onSetupTrackers.
 * Two reusable listener stubs carry the handler reference, so rebinding does not create new
 * listener objects.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.TrackerSetupFragment;

@SuppressWarnings("unused")
public class FragmentTrackerSetupBindingImpl extends FragmentTrackerSetupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the video view is found by id. The image button, coordinator and next row are found by
    // their binding tags.
    sViewsWithIds.put(R.id.video_view, 3);
  }
  // views
  @NonNull
  private final ImageButton mboundView1;
  // listeners
  @Nullable
  private OnClickListenerImpl1 mHandlerOnBackAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl mHandlerOnSetupTrackersAndroidViewViewOnClickListener;

  public FragmentTrackerSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the image button at 1, the next row at 2 and the video view at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTrackerSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (VideoView) bindings[3]
        );
    // The back button is kept privately because it is not exposed on the base class, yet it needs
    // a listener.
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.root.setTag(null);
    this.userPreferenceNextButton.setTag(null);
    setRootTag(root);
    // The flags start all set here, then invalidateAll narrows them to 0x2 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass without claiming the handler changed. Bit 0x1 is kept for
        // setHandler.
        mDirtyFlags = 0x2L;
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
        // 9 is the id of the "handler" variable
        if (9 == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setHandler((TrackerSetupFragment) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  @Override
  public void setHandler(@Nullable TrackerSetupFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // The lock keeps this update from racing with executeBindings, which reads and clears the
      // flags together.
      mDirtyFlags |= 0x1L;
    }
    // Id 9 is the same handler id that setVariable checks, so observers of that property are told
    // it changed.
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
    TrackerSetupFragment handler = mHandler;
    android.view.View.OnClickListener handlerOnBackAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener handlerOnSetupTrackersAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both bits, so either a new handler or a full invalidate rebuilds the
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both listeners stay null, and the later setOnClickListener
                // calls clear any earlier ones.
                if (handler != null) {
                    // read handler::onBack
                    handlerOnBackAndroidViewViewOnClickListener = (((mHandlerOnBackAndroidViewViewOnClickListener == null) ? (mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSetupTrackers
                    handlerOnSetupTrackersAndroidViewViewOnClickListener = (((mHandlerOnSetupTrackersAndroidViewViewOnClickListener == null) ? (mHandlerOnSetupTrackersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSetupTrackersAndroidViewViewOnClickListener).setValue(handler));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // This second check uses the same mask, so the listeners are assigned exactly when they were
      // recomputed above, including to null.
      this.mboundView1.setOnClickListener(handlerOnBackAndroidViewViewOnClickListener);
      this.userPreferenceNextButton.setOnClickListener(handlerOnSetupTrackersAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private TrackerSetupFragment value;
    /**
     * Returning null for a null value lets the caller pass the result straight to
     * setOnClickListener and so clear it.
     */
    public OnClickListenerImpl1 setValue(TrackerSetupFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to onBack on whichever fragment the last setValue call stored.
      this.value.onBack(arg0); 
    }
  }
  /**
   * Same shape as the back stub, but it forwards the click to onSetupTrackers.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private TrackerSetupFragment value;
    public OnClickListenerImpl setValue(TrackerSetupFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSetupTrackers(arg0); 
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
