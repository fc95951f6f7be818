/*
 * Keeps the goals-and-streaks screen's views in step with three inputs: a tablet flag, a
 * show-all-goals flag and a GoalsAndStreaksFragment handler. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock. It then works out visibilities, drawables and click listeners only for
 * the inputs whose bits are set, and pushes them onto the views. The constructor takes the views
 * from a slot array built by mapBindings and starts with a full pass, and five small listener
 * classes forward clicks on the arrow and toggle views to the handler's methods.
 */
package com.torteria.boxx.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.me.GoalsAndStreaksFragment;
import com.torteria.boxx.views.BackToolbar;

public class FragmentGoalsAndStreaksBindingImpl extends FragmentGoalsAndStreaksBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; these eight views fill slots 16 to 23,
     * while slots 0 to 15 are resolved by mapBindings without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.goals_title_view, 17);
        sViewsWithIds.put(R.id.week_and_date_textView_tablet, 18);
        sViewsWithIds.put(R.id.week_and_date_textView, 19);
        sViewsWithIds.put(R.id.weekly_goals_compose_view, 20);
        sViewsWithIds.put(R.id.streak_info_view, 21);
        sViewsWithIds.put(R.id.year_textView, 22);
        sViewsWithIds.put(R.id.goals_overall_view, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mLinearLayout0;
    @NonNull
    private final android.widget.LinearLayout mLinearLayout1;
    @NonNull
    private final android.widget.LinearLayout mLinearLayout12;
    @NonNull
    private final android.widget.ImageView mImageView15;
    @NonNull
    private final android.widget.ImageView mImageView4;
    @NonNull
    private final android.widget.LinearLayout mLinearLayout6;
    @NonNull
    private final android.widget.ImageView mImageView9;

    // listeners, created on first use and rebound to the current handler
    private OnClickListenerImpl4 nextWeekClickListener;
    private OnClickListenerImpl1 nextYearClickListener;
    private OnClickListenerImpl2 previousWeekClickListener;
    private OnClickListenerImpl previousYearClickListener;
    private OnClickListenerImpl3 toggleGoalsClickListener;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for a 24-entry array, one slot per indexed view (0 to 23), and hands it to
     * the private constructor.
     */
    public FragmentGoalsAndStreaksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: each cast below must match the view type at that index. The 0 passed to
     * super means no observable fields are tracked, which is why onFieldChange has nothing to
     * handle.
     */
    private FragmentGoalsAndStreaksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[5], // goals_and_streaks_view
                (ComposeView) bindings[23], // goals_overall_view
                (LinearLayout) bindings[17], // goals_title_view
                (ImageButton) bindings[8], // next_week_arrow_button
                (ImageButton) bindings[3], // next_week_arrow_button_tablet
                (ImageButton) bindings[14], // next_year_arrow_button
                (ImageButton) bindings[7], // previous_week_arrow_button
                (ImageButton) bindings[2], // previous_week_arrow_button_tablet
                (ImageButton) bindings[13], // previous_year_arrow_button
                (ComposeView) bindings[21], // streak_info_view
                (ComposeView) bindings[10], // streaks_view
                (ComposeView) bindings[11], // streaks_view_tablet
                (BackToolbar) bindings[16], // toolbar
                (TextView) bindings[19], // week_and_date_textView
                (TextView) bindings[18], // week_and_date_textView_tablet
                (ComposeView) bindings[20], // weekly_goals_compose_view
                (TextView) bindings[22]); // year_textView
        // Tags are cleared once each view has been captured in its slot.
        goalsAndStreaksView.setTag(null);
        mLinearLayout0 = (LinearLayout) bindings[0];
        mLinearLayout0.setTag(null);
        mLinearLayout1 = (android.widget.LinearLayout) bindings[1];
        mLinearLayout1.setTag(null);
        mLinearLayout12 = (android.widget.LinearLayout) bindings[12];
        mLinearLayout12.setTag(null);
        mImageView15 = (android.widget.ImageView) bindings[15];
        mImageView15.setTag(null);
        mImageView4 = (android.widget.ImageView) bindings[4];
        mImageView4.setTag(null);
        mLinearLayout6 = (android.widget.LinearLayout) bindings[6];
        mLinearLayout6.setTag(null);
        mImageView9 = (android.widget.ImageView) bindings[9];
        mImageView9.setTag(null);
        nextWeekArrowButton.setTag(null);
        nextWeekArrowButtonTablet.setTag(null);
        nextYearArrowButton.setTag(null);
        previousWeekArrowButton.setTag(null);
        previousWeekArrowButtonTablet.setTag(null);
        previousYearArrowButton.setTag(null);
        streaksView.setTag(null);
        streaksViewTablet.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Starts with the catch-all bit pending, so the first executeBindings pass applies every
        // derived value, including listeners, even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the catch-all bit: each mask tested in executeBindings (0x9, 0xa, 0xb,
            // 0xc) contains it, so every section recomputes; bits 0x1, 0x2 and 0x4 belong to
            // isTablet, shouldShowAllGoals and handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setter or invalidateAll and the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the ids are the same ones each setter passes
        // to notifyPropertyChanged. An unknown id changes nothing and returns false, and the
        // Boolean casts unbox, so a null value for id 15 or 18 throws a NullPointerException.
        if (15 == variableId) {
            setIsTablet((Boolean) variable);
        }
        else if (18 == variableId) {
            setShouldShowAllGoals((Boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((GoalsAndStreaksFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsTablet(boolean isTablet) {
        // The dirty bit set under the lock is what makes the next executeBindings pass apply this
        // value, and requestRebind schedules that pass.
        this.mIsTablet = isTablet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShouldShowAllGoals(boolean shouldShowAllGoals) {
        // Bit 0x2 drives the toggle drawables, the goals visibilities and the tablet collapsed
        // row.
        this.mShouldShowAllGoals = shouldShowAllGoals;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable GoalsAndStreaksFragment handler) {
        // Bit 0x4 only affects click listeners; a null handler removes them on the next pass.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock: a setter called during this pass sets its bit in
        // mDirtyFlags again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTablet = mIsTablet;
        boolean shouldShowAllGoals = mShouldShowAllGoals;
        GoalsAndStreaksFragment handler = mHandler;
        // These defaults are 0, which equals View.VISIBLE, but each is applied only under the same
        // mask that computes it.
        int tabletCollapsedVisibility = 0;
        int tabletVisibility = 0;
        int phoneVisibility = 0;
        int streaksVisibility = 0;

        // Example: after setShouldShowAllGoals alone the snapshot is 0x2, so masks 0xa and 0xb
        // match while 0x9 and 0xc do not. Drawables, goals visibilities and the collapsed row
        // update, but phone/tablet visibilities and listeners are left as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0xbL) != 0) {
                if(isTablet) {
                        // Bit 0x800000 marks a tablet layout in this pass; it gates the
                        // tabletCollapsed computation further down.
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // For a tablet the tablet views are VISIBLE and the phone views and streaksView
                // GONE; for a phone it is the other way round.
                tabletVisibility = isTablet ? View.VISIBLE : View.GONE;
                phoneVisibility = isTablet ? View.GONE : View.VISIBLE;
                if(!isTablet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                streaksVisibility = !isTablet ? View.VISIBLE : View.GONE;
            }
        }

        Drawable toggleGoalsDrawable9 = null;
        Drawable toggleGoalsDrawable4 = null;
        Drawable toggleGoalsDrawable15 = null;
        int goalsAndStreaksVisibility = 0;
        int allGoalsVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(shouldShowAllGoals) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }

            // Each drawable is loaded with its own ImageView's context. With shouldShowAllGoals
            // true the toggles show ic_expand_arrow, goalsAndStreaksView is GONE and the all-goals
            // row mLinearLayout12 is VISIBLE; with false the toggles show ic_weekly_calendar_list
            // and both visibilities flip.
            Context context9 = mImageView9.getContext();
            toggleGoalsDrawable9 = shouldShowAllGoals ? AppCompatResources.getDrawable(context9, R.drawable.ic_expand_arrow) : AppCompatResources.getDrawable(context9, R.drawable.ic_weekly_calendar_list);
            goalsAndStreaksVisibility = shouldShowAllGoals ? View.GONE : View.VISIBLE;
            Context context4 = mImageView4.getContext();
            toggleGoalsDrawable4 = shouldShowAllGoals ? AppCompatResources.getDrawable(context4, R.drawable.ic_expand_arrow) : AppCompatResources.getDrawable(context4, R.drawable.ic_weekly_calendar_list);
            Context context15 = mImageView15.getContext();
            toggleGoalsDrawable15 = shouldShowAllGoals ? AppCompatResources.getDrawable(context15, R.drawable.ic_expand_arrow) : AppCompatResources.getDrawable(context15, R.drawable.ic_weekly_calendar_list);
            allGoalsVisibility = shouldShowAllGoals ? View.VISIBLE : View.GONE;
        }

        OnClickListenerImpl1 nextYearListener = null;
        OnClickListenerImpl3 toggleGoalsListener = null;
        OnClickListenerImpl2 previousWeekListener = null;
        OnClickListenerImpl4 nextWeekListener = null;
        OnClickListenerImpl previousYearListener = null;
        // Listeners are rebuilt only when the handler bit or the catch-all bit is set. With a null
        // handler the locals stay null, so the click handlers are removed from the views below.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            if (previousYearClickListener == null) {
                previousYearClickListener = new OnClickListenerImpl();
            }
            // setValue retargets the reused instance at the current handler and returns it.
            previousYearListener = previousYearClickListener.setValue(handler);
            if (nextYearClickListener == null) {
                nextYearClickListener = new OnClickListenerImpl1();
            }
            nextYearListener = nextYearClickListener.setValue(handler);
            if (previousWeekClickListener == null) {
                previousWeekClickListener = new OnClickListenerImpl2();
            }
            previousWeekListener = previousWeekClickListener.setValue(handler);
            if (toggleGoalsClickListener == null) {
                toggleGoalsClickListener = new OnClickListenerImpl3();
            }
            toggleGoalsListener = toggleGoalsClickListener.setValue(handler);
            if (nextWeekClickListener == null) {
                nextWeekClickListener = new OnClickListenerImpl4();
            }
            nextWeekListener = nextWeekClickListener.setValue(handler);
        }

        // visible only on tablets while the full goals list is hidden
        boolean tabletCollapsed = false;
        // Set only on a tablet pass (bit 0x800000), where the row is collapsed exactly when not
        // all goals are shown.
        if ((dirtyFlags & 0x800000L) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(shouldShowAllGoals) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            tabletCollapsed = !shouldShowAllGoals;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Phones get the collapsed row GONE whatever shouldShowAllGoals is.
            if (!isTablet) {
                tabletCollapsed = false;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(tabletCollapsed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: isTablet true and shouldShowAllGoals false give tabletCollapsed true, so
            // mLinearLayout1 is VISIBLE; showing all goals, or being a phone, makes it GONE.
            tabletCollapsedVisibility = tabletCollapsed ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.goalsAndStreaksView.setVisibility(goalsAndStreaksVisibility);
            this.mLinearLayout12.setVisibility(allGoalsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mImageView15, toggleGoalsDrawable15);
            ImageViewBindingAdapter.setImageDrawable(this.mImageView4, toggleGoalsDrawable4);
            ImageViewBindingAdapter.setImageDrawable(this.mImageView9, toggleGoalsDrawable9);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mLinearLayout1.setVisibility(tabletCollapsedVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three toggle images share one listener, and each phone/tablet pair of week
            // arrows shares one.
            this.mImageView15.setOnClickListener(toggleGoalsListener);
            this.mImageView4.setOnClickListener(toggleGoalsListener);
            this.mImageView9.setOnClickListener(toggleGoalsListener);
            this.nextWeekArrowButton.setOnClickListener(nextWeekListener);
            this.nextWeekArrowButtonTablet.setOnClickListener(nextWeekListener);
            this.nextYearArrowButton.setOnClickListener(nextYearListener);
            this.previousWeekArrowButton.setOnClickListener(previousWeekListener);
            this.previousWeekArrowButtonTablet.setOnClickListener(previousWeekListener);
            this.previousYearArrowButton.setOnClickListener(previousYearListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // mImageView15, mImageView9 and streaksViewTablet follow tabletVisibility; mImageView4
            // and mLinearLayout6 follow phoneVisibility.
            this.mImageView15.setVisibility(tabletVisibility);
            this.mImageView4.setVisibility(phoneVisibility);
            this.mLinearLayout6.setVisibility(phoneVisibility);
            this.mImageView9.setVisibility(tabletVisibility);
            this.streaksView.setVisibility(streaksVisibility);
            this.streaksViewTablet.setVisibility(tabletVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private GoalsAndStreaksFragment value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * remove the click handler.
         */
        public OnClickListenerImpl1 setValue(GoalsAndStreaksFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onNextYear on whichever handler setValue last stored.
            this.value.onNextYear(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private GoalsAndStreaksFragment value;
        public OnClickListenerImpl4 setValue(GoalsAndStreaksFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks from both next-week arrows to onNextWeek.
            this.value.onNextWeek(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GoalsAndStreaksFragment value;
        public OnClickListenerImpl setValue(GoalsAndStreaksFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends previous-year arrow clicks to onPreviousYear.
            this.value.onPreviousYear(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private GoalsAndStreaksFragment value;
        public OnClickListenerImpl2 setValue(GoalsAndStreaksFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks from both previous-week arrows to onPreviousWeek.
            this.value.onPreviousWeek(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private GoalsAndStreaksFragment value;
        public OnClickListenerImpl3 setValue(GoalsAndStreaksFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks on any of the three toggle images to onToggleGoalsView.
            this.value.onToggleGoalsView(view);
        }
    }
}
