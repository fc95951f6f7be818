/*
 * Binds the Me screen layout to a MeFragment handler so that four image buttons call the handler's
 * navigation methods. The constructor locates every view once through mapBindings, passes the
 * id-only views to the parent binding, and keeps the root and the four buttons here. setHandler
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, then attaches the four cached click listeners to the buttons, all pointing at
 * the current handler.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.R;

/**
 * Binding for the Me fragment layout. This layout hosts the achievement recycler view, compose views
 * and a few buttons that navigate to other screens
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0–4 are left for the root and
        // the four buttons, which are found by their binding tags rather than by id. Every index
        // here must stay below the array size of 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_details, 5);
        sViewsWithIds.put(R.id.profile_avatar, 6);
        sViewsWithIds.put(R.id.profile_name, 7);
        sViewsWithIds.put(R.id.weekly_goals_compose_view, 8);
        sViewsWithIds.put(R.id.scorecard_compose_view, 9);
        sViewsWithIds.put(R.id.date_textView, 10);
        sViewsWithIds.put(R.id.weekly_calendar_compose_view, 11);
        sViewsWithIds.put(R.id.scheduled_workouts_compose_view, 12);
        sViewsWithIds.put(R.id.achievement_recyclerView, 13);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private OnClickListenerImpl mHandlerNavigateToAchievementsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerNavigateToScorecardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerNavigateToGoalsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerNavigateToScheduleAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it. Bit 0x1 means
     * the handler changed and bit 0x2 means a full rebind was requested.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with the views found by tag and by the ids in
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false. The order of the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (io.getstream.avatarview.AvatarView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.compose.ui.platform.ComposeView) bindings[12]
                , (androidx.compose.ui.platform.ComposeView) bindings[9]
                , (androidx.compose.ui.platform.ComposeView) bindings[11]
                , (androidx.compose.ui.platform.ComposeView) bindings[8]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate the view during mapBindings, so the view carries
        // no leftover binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending 0x1 bit is dropped. executeBindings tests
            // 0x3, so 0x2 alone still rebinds the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the same id that setHandler reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.me.MeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.torteria.boxx.fragments.me.MeFragment Handler) {
        // The field is written before the dirty bit is set, so the bind pass that follows reads
        // the new handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshots and clears the flags under the same lock the setters use. A bit set while
        // binding runs therefore stays in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.boxx.fragments.me.MeFragment handler = mHandler;
        OnClickListenerImpl handlerNavigateToAchievementsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerNavigateToScorecardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerNavigateToGoalsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerNavigateToScheduleAndroidViewViewOnClickListener = null;

        // Either bit forces the listeners to be rebuilt. For example, after only setHandler the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler all four locals stay null, so the block below sets null
            // listeners and the buttons stop responding to clicks.
            if (handler != null) {
                // read handler::navigateToAchievements
                handlerNavigateToAchievementsAndroidViewViewOnClickListener = mHandlerNavigateToAchievementsAndroidViewViewOnClickListener;
                if (handlerNavigateToAchievementsAndroidViewViewOnClickListener == null) {
                    handlerNavigateToAchievementsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mHandlerNavigateToAchievementsAndroidViewViewOnClickListener = handlerNavigateToAchievementsAndroidViewViewOnClickListener;
                }
                // setValue returns the same listener for a non-null handler, so the local keeps
                // pointing at the cached instance.
                handlerNavigateToAchievementsAndroidViewViewOnClickListener = handlerNavigateToAchievementsAndroidViewViewOnClickListener.setValue(handler);
                // read handler::navigateToScorecard
                handlerNavigateToScorecardAndroidViewViewOnClickListener = mHandlerNavigateToScorecardAndroidViewViewOnClickListener;
                if (handlerNavigateToScorecardAndroidViewViewOnClickListener == null) {
                    handlerNavigateToScorecardAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mHandlerNavigateToScorecardAndroidViewViewOnClickListener = handlerNavigateToScorecardAndroidViewViewOnClickListener;
                }
                handlerNavigateToScorecardAndroidViewViewOnClickListener = handlerNavigateToScorecardAndroidViewViewOnClickListener.setValue(handler);
                // read handler::navigateToGoals
                handlerNavigateToGoalsAndroidViewViewOnClickListener = mHandlerNavigateToGoalsAndroidViewViewOnClickListener;
                if (handlerNavigateToGoalsAndroidViewViewOnClickListener == null) {
                    handlerNavigateToGoalsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mHandlerNavigateToGoalsAndroidViewViewOnClickListener = handlerNavigateToGoalsAndroidViewViewOnClickListener;
                }
                handlerNavigateToGoalsAndroidViewViewOnClickListener = handlerNavigateToGoalsAndroidViewViewOnClickListener.setValue(handler);
                // read handler::navigateToSchedule
                handlerNavigateToScheduleAndroidViewViewOnClickListener = mHandlerNavigateToScheduleAndroidViewViewOnClickListener;
                if (handlerNavigateToScheduleAndroidViewViewOnClickListener == null) {
                    handlerNavigateToScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    mHandlerNavigateToScheduleAndroidViewViewOnClickListener = handlerNavigateToScheduleAndroidViewViewOnClickListener;
                }
                handlerNavigateToScheduleAndroidViewViewOnClickListener = handlerNavigateToScheduleAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Button slots map to actions as follows: 1 goes to goals, 2 to scorecard, 3 to
            // schedule and 4 to achievements.
            this.mboundView1.setOnClickListener(handlerNavigateToGoalsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerNavigateToScorecardAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerNavigateToScheduleAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerNavigateToAchievementsAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.torteria.boxx.fragments.me.MeFragment value;

        public OnClickListenerImpl setValue(com.torteria.boxx.fragments.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToAchievements(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to navigateToScorecard.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.torteria.boxx.fragments.me.MeFragment value;

        public OnClickListenerImpl1 setValue(com.torteria.boxx.fragments.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToScorecard(arg0);
        }
    }
    /**
     * Same pattern, forwarding to navigateToGoals.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.torteria.boxx.fragments.me.MeFragment value;

        public OnClickListenerImpl2 setValue(com.torteria.boxx.fragments.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToGoals(arg0);
        }
    }
    /**
     * Same pattern, forwarding to navigateToSchedule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.torteria.boxx.fragments.me.MeFragment value;

        public OnClickListenerImpl3 setValue(com.torteria.boxx.fragments.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToSchedule(arg0);
        }
    }
}
