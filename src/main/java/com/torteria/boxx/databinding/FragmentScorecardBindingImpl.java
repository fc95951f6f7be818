/*
 * Binds the scorecard layout to a ScorecardFragment handler and wires up its click targets. The
 * constructor maps the view tree into a 15-slot array, passes the typed views to
 * FragmentScorecardBinding, clears their tags, creates four numbered click callbacks and calls
 * invalidateAll. setHandler or setVariable stores the handler, sets a dirty bit under the lock and
 * requests a rebind. executeBindings later copies and clears mDirtyFlags and attaches listeners.
 * Taps on the stat text views go through _internalCallbackOnClick, which reads the handler at tap
 * time and scrolls to a ScoreType. The arrow buttons get cached listeners that forward to
 * onPrevious and onNext.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.R;

public class FragmentScorecardBindingImpl extends FragmentScorecardBinding implements com.torteria.boxx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 7 to 14 for views that are found by id. Slots 0 to
        // 6 hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.current_date_textView, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.punches_chart_view, 11);
        sViewsWithIds.put(R.id.speed_chart_view, 12);
        sViewsWithIds.put(R.id.effort_chart_view, 13);
        sViewsWithIds.put(R.id.calories_chart_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnPreviousAndroidViewViewOnClickListener;
    /**
     * The arrow-button listeners are cached in these fields so executeBindings reuses one object
     * per button across handler changes instead of allocating on each pass.
     */
    private OnClickListenerImpl1 mHandlerOnNextAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback carries the source id it was given at construction, which is not its field
     * number: mCallback15 has id 1, 16 has 2, 17 has 3 and 18 has 4.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentScorecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, matching slots 0 to 14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScorecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, consistent with onFieldChange returning false.
        // Each cast must match the view type found at that slot of the array.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (com.torteria.boxx.views.BackToolbar) bindings[7]
            );
        // Tags are cleared on the tag-mapped views once they are in the array, so layout binding
        // markers do not linger on them.
        this.caloriesTextView.setTag(null);
        this.effortTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextArrowButton.setTag(null);
        this.previousArrowButton.setTag(null);
        this.punchesTextView.setTag(null);
        this.speedTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.torteria.boxx.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.torteria.boxx.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.torteria.boxx.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.torteria.boxx.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x2 is the full-invalidation bit, and since 0x2 & 0x3 = 0x2
                // it also triggers the arrow-listener blocks, so a pending 0x1 is covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the handler variable id, the same id setHandler notifies. Any other id returns
        // false to report that this binding has no such variable.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.me.ScorecardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.torteria.boxx.fragments.me.ScorecardFragment Handler) {
        // The field is written outside the lock and only the bit update is synchronized. 0x1 alone
        // reaches the arrow-listener blocks through mask 0x3, but not the stat-view block guarded
        // by 0x2.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setter running during this pass sets bits that
        // schedule another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both arrow listeners point at the same handler even if setHandler runs
        // mid-pass.
        com.torteria.boxx.fragments.me.ScorecardFragment Handler = mHandler;
        android.view.View.OnClickListener HandlerOnPreviousAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerOnNextAndroidViewViewOnClickListener = null;

        // Runs on a handler change (0x1) or a full invalidation (0x2). With a null handler both
        // locals stay null, so the arrows lose their listeners below.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each cached listener is created on first need, then re-pointed by setValue,
                // which returns the listener itself for a non-null handler.
                if (Handler != null) {
                    // read Handler::onPrevious
                    HandlerOnPreviousAndroidViewViewOnClickListener = (((mHandlerOnPreviousAndroidViewViewOnClickListener == null) ? (mHandlerOnPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnPreviousAndroidViewViewOnClickListener).setValue(Handler));
                    // read Handler::onNext
                    HandlerOnNextAndroidViewViewOnClickListener = (((mHandlerOnNextAndroidViewViewOnClickListener == null) ? (mHandlerOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnNextAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // Only a full invalidation attaches the stat callbacks. They read mHandler when tapped, so
        // a handler change needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            // Taps map to ids through the callback fields: punches 1, speed 2, effort 3, calories
            // 4.
            this.caloriesTextView.setOnClickListener(mCallback18);
            this.effortTextView.setOnClickListener(mCallback17);
            this.punchesTextView.setOnClickListener(mCallback15);
            this.speedTextView.setOnClickListener(mCallback16);
        }
        // Null listeners are set too, which clears click handling on both arrows when the handler
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextArrowButton.setOnClickListener(HandlerOnNextAndroidViewViewOnClickListener);
            this.previousArrowButton.setOnClickListener(HandlerOnPreviousAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on effortTextView arrives through mCallback17 with sourceId 3 and scrolls
        // the fragment to ScoreType.POWER.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Handler
                com.torteria.boxx.fragments.me.ScorecardFragment Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;

                // The handler is read at tap time, so taps before a handler is set, or after it is
                // set back to null, do nothing.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.scrollTo(com.torteria.boxx.enums.ScoreType.PUNCHES);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                com.torteria.boxx.fragments.me.ScorecardFragment Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.scrollTo(com.torteria.boxx.enums.ScoreType.SPEED);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler
                com.torteria.boxx.fragments.me.ScorecardFragment Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.scrollTo(com.torteria.boxx.enums.ScoreType.POWER);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler
                com.torteria.boxx.fragments.me.ScorecardFragment Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.scrollTo(com.torteria.boxx.enums.ScoreType.CALORIES);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.me.ScorecardFragment value;
        /**
         * Returning null for a null handler lets executeBindings pass null to setOnClickListener,
         * which removes the listener rather than installing one.
         */
        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.me.ScorecardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's onPrevious.
            this.value.onPrevious(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards taps to onNext.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torteria.boxx.fragments.me.ScorecardFragment value;
        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.me.ScorecardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNext(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
