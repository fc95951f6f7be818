/*
 * Binds the edit-user-details layout so that at most one of six field rows is visible, chosen by
 * the UserDetailType variable, and wires the save button to the handler fragment. Setters store
 * the value, set a bit in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings later takes and clears those bits and recomputes only what they cover. Bit 0x1
 * covers userDetailType, 0x2 the handler and 0x4 a full refresh from invalidateAll, so each view
 * update is guarded by the mask of the inputs it reads. Views are captured once in the constructor
 * and never reassigned.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.UserDetailType;
import com.torteria.boxx.fragments.more.EditUserDetailsFragment;
import com.torteria.boxx.views.BackToolbar;

public class FragmentEditUserDetailsBindingImpl extends FragmentEditUserDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and mapped to their slot in the bindings array: slots 8 to
        // 15 hold the toolbar and the seven input views, while slots 0 to 7 hold the root, the six
        // rows and the save button that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.first_name_editText, 9);
        sViewsWithIds.put(R.id.last_name_editText, 10);
        sViewsWithIds.put(R.id.dob_editText, 11);
        sViewsWithIds.put(R.id.height_editText, 12);
        sViewsWithIds.put(R.id.weight_editText, 13);
        sViewsWithIds.put(R.id.level_editText, 14);
        sViewsWithIds.put(R.id.stance_editText, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final LinearLayoutCompat mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView4;
    @NonNull
    private final LinearLayoutCompat mboundView5;
    @NonNull
    private final LinearLayoutCompat mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnSaveAndroidViewViewOnClickListener;

    public FragmentEditUserDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array, one slot per view this
        // class needs, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are watched. Slot numbers here must
        // match the id table, e.g. bindings[9] is first_name_editText and becomes
        // firstNameEditText.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[10]
            , (TextView) bindings[14]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[15]
            , (BackToolbar) bindings[8]
            , (AppCompatEditText) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on. The same is done for each of the
        // seven bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.saveButton.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full pass; the order matters because the pass reads every view field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x5 and
                // 0x6 masks in executeBindings, so the next pass recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids the setters pass to notifyPropertyChanged, 25 for the detail
        // type and 9 for the handler. A wrongly typed object throws ClassCastException, and an
        // unknown id returns false and changes nothing.
        if (25 == variableId) {
            setUserDetailType((UserDetailType) variable);
        }
        else if (9 == variableId) {
            setHandler((EditUserDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDetailType(@Nullable UserDetailType UserDetailType) {
        this.mUserDetailType = UserDetailType;
        // The lock guards only mDirtyFlags; executeBindings takes the flags under the same lock
        // and reads the field afterwards.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified right away, while the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setHandler(@Nullable EditUserDetailsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because this layout binds no observable fields, so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailType userDetailType = mUserDetailType;
        EditUserDetailsFragment handler = mHandler;
        View.OnClickListener handlerOnSaveAndroidViewViewOnClickListener = null;
        boolean userDetailTypeNAME = false;
        boolean userDetailTypeLEVEL = false;
        boolean userDetailTypeHEIGHT = false;
        boolean userDetailTypeDOB = false;
        boolean userDetailTypeWEIGHT = false;
        boolean userDetailTypeSTANCE = false;
        int userDetailTypeNAMEViewVISIBLEViewGONE = 0;
        int userDetailTypeLEVELViewVISIBLEViewGONE = 0;
        int userDetailTypeHEIGHTViewVISIBLEViewGONE = 0;
        int userDetailTypeDOBViewVISIBLEViewGONE = 0;
        int userDetailTypeWEIGHTViewVISIBLEViewGONE = 0;
        int userDetailTypeSTANCEViewVISIBLEViewGONE = 0;

        // 0x5 means userDetailType (0x1) or a full refresh (0x4). Example:
        // setUserDetailType(UserDetailType.HEIGHT) sets 0x1, so this block runs and only
        // userDetailTypeHEIGHT is true. Below, mboundView3 then becomes VISIBLE and the other five
        // rows become GONE. A null type makes every comparison false and hides all six.
        if ((dirtyFlags & 0x5L) != 0) {
                // read userDetailType == NAME
                userDetailTypeNAME = (userDetailType == UserDetailType.NAME);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDetailTypeNAME) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read userDetailType == NAME ? View.VISIBLE : View.GONE
                userDetailTypeNAMEViewVISIBLEViewGONE = ((userDetailTypeNAME) ? (View.VISIBLE) : (View.GONE));
                // read userDetailType == LEVEL
                userDetailTypeLEVEL = (userDetailType == UserDetailType.LEVEL);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDetailTypeLEVEL) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userDetailType == LEVEL ? View.VISIBLE : View.GONE
                userDetailTypeLEVELViewVISIBLEViewGONE = ((userDetailTypeLEVEL) ? (View.VISIBLE) : (View.GONE));
                // read userDetailType == HEIGHT
                userDetailTypeHEIGHT = (userDetailType == UserDetailType.HEIGHT);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDetailTypeHEIGHT) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read userDetailType == HEIGHT ? View.VISIBLE : View.GONE
                userDetailTypeHEIGHTViewVISIBLEViewGONE = ((userDetailTypeHEIGHT) ? (View.VISIBLE) : (View.GONE));
                // read userDetailType == DOB
                userDetailTypeDOB = (userDetailType == UserDetailType.DOB);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDetailTypeDOB) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read userDetailType == DOB ? View.VISIBLE : View.GONE
                userDetailTypeDOBViewVISIBLEViewGONE = ((userDetailTypeDOB) ? (View.VISIBLE) : (View.GONE));
                // read userDetailType == WEIGHT
                userDetailTypeWEIGHT = (userDetailType == UserDetailType.WEIGHT);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDetailTypeWEIGHT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read userDetailType == WEIGHT ? View.VISIBLE : View.GONE
                userDetailTypeWEIGHTViewVISIBLEViewGONE = ((userDetailTypeWEIGHT) ? (View.VISIBLE) : (View.GONE));
                // read userDetailType == STANCE
                userDetailTypeSTANCE = (userDetailType == UserDetailType.STANCE);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDetailTypeSTANCE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read userDetailType == STANCE ? View.VISIBLE : View.GONE
                userDetailTypeSTANCEViewVISIBLEViewGONE = ((userDetailTypeSTANCE) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 means handler (0x2) or a full refresh. One OnClickListenerImpl is created on first
        // use and reused, with setValue pointing it at the current handler. When handler is null,
        // the local listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    // read handler::onSave
                    handlerOnSaveAndroidViewViewOnClickListener = (((mHandlerOnSaveAndroidViewViewOnClickListener == null) ? (mHandlerOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSaveAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Row order follows the bindings slots: 1 name, 2 dob, 3 height, 4 weight, 5 level, 6
            // stance.
            this.mboundView1.setVisibility(userDetailTypeNAMEViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(userDetailTypeDOBViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(userDetailTypeHEIGHTViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(userDetailTypeWEIGHTViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(userDetailTypeLEVELViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(userDetailTypeSTANCEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here clears any earlier one, so setting the handler to null leaves
            // the save button with no click action.
            this.saveButton.setOnClickListener(handlerOnSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditUserDetailsFragment value;
        public OnClickListenerImpl setValue(EditUserDetailsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener at all rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reads value at click time, so the click reaches the fragment most recently passed to
            // setValue.
            this.value.onSave(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetailType
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): userDetailType == LEVEL ? View.VISIBLE : View.GONE
        flag 4 (0x10L): userDetailType == LEVEL ? View.VISIBLE : View.GONE
        flag 5 (0x20L): userDetailType == NAME ? View.VISIBLE : View.GONE
        flag 6 (0x40L): userDetailType == NAME ? View.VISIBLE : View.GONE
        flag 7 (0x80L): userDetailType == WEIGHT ? View.VISIBLE : View.GONE
        flag 8 (0x100L): userDetailType == WEIGHT ? View.VISIBLE : View.GONE
        flag 9 (0x200L): userDetailType == DOB ? View.VISIBLE : View.GONE
        flag 10 (0x400L): userDetailType == DOB ? View.VISIBLE : View.GONE
        flag 11 (0x800L): userDetailType == STANCE ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): userDetailType == STANCE ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): userDetailType == HEIGHT ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): userDetailType == HEIGHT ? View.VISIBLE : View.GONE
    flag mapping end*/
}
