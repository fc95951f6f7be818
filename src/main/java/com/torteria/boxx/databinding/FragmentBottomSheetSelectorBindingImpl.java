/*
 * Binds the selector bottom sheet to two variables, a UserDetailType and a handler. The type
 * decides picker visibility: DOB shows the date picker, and LEVEL or STANCE shows the value
 * picker. The handler receives clicks on tvCancle through onDone. In the dirty mask, bit 0x1 marks
 * the type, 0x2 the handler and 0x4 a full invalidation, and each setter schedules a rebind.
 * executeBindings clears the mask under the lock, derives both visibilities and the listener, and
 * applies each group of view updates only when the bits it depends on are set.
 */
package com.torteria.boxx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.boxx.enums.UserDetailType;

public class FragmentBottomSheetSelectorBindingImpl extends FragmentBottomSheetSelectorBinding  {

    /**
     * Null tables mean there are no included layouts and no extra id-only views, so all bound
     * views come from tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private FragmentBottomSheetSelectorBindingImpl.OnClickListenerImpl mHandlerDoneAndroidViewViewOnClickListener;

    public FragmentBottomSheetSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is tvCancle, 2 is datePicker and 3 is
        // textPicker. This matches the order passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's binding tag once the view has been mapped.
        this.datePicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPicker.setTag(null);
        this.tvCancle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first pass, so
        // visibilities are applied even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit here, because 0x1 and 0x2 belong to the two
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work means only a non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects the UserDetailType and id 9 the handler. Any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            setUserDetailType((com.torteria.boxx.enums.UserDetailType) variable);
        }
        else if (9 == variableId) {
            setHandler((com.torteria.boxx.fragments.more.BottomSheetSelectorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDetailType(@Nullable UserDetailType UserDetailType) {
        this.mUserDetailType = UserDetailType;
        synchronized(this) {
            // Bit 0x1 marks the type as changed, and the OR keeps a pending handler bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.torteria.boxx.fragments.more.BottomSheetSelectorFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed, independently of the type bit.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding hear about property 9. The view change itself waits for the
        // scheduled executeBindings.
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
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass raises new bits for another pass.
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, which equals View.VISIBLE. They are only meaningful
        // after the 0x5 branch below has computed them.
        int textPickerVisibility = 0;
        com.torteria.boxx.enums.UserDetailType UserDetailType = mUserDetailType;
        boolean javaLangObjectUserDetailTypeStance = false;
        int datePickerVisibility = 0;
        com.torteria.boxx.fragments.more.BottomSheetSelectorFragment Handler = mHandler;
        boolean userDetailTypeLevel = false;
        boolean userDetailTypeDob = false;
        android.view.View.OnClickListener HandlerDoneAndroidViewViewOnClickListener = null;

        // 0x7 is any of the type, handler or full bits.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the type bit or the full bit. Both picker visibilities depend only on the
            // type.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read UserDetailType == UserDetailType.LEVEL
                    userDetailTypeLevel = (UserDetailType) == (com.torteria.boxx.enums.UserDetailType.LEVEL);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userDetailTypeLevel) {
                            // The LEVEL comparison is recorded as a bit: 0x100 when true, 0x80
                            // when false. The 0x80 bit is what enables the STANCE comparison
                            // further down.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read UserDetailType == UserDetailType.DOB
                    userDetailTypeDob = (UserDetailType) == (com.torteria.boxx.enums.UserDetailType.DOB);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userDetailTypeDob) {
                            // The DOB comparison is recorded the same way, as 0x40 when true and
                            // 0x20 when false.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (UserDetailType) == (UserDetailType.DOB) ? View.VISIBLE : View.GONE
                    datePickerVisibility = ((userDetailTypeDob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x6 is the handler bit or the full bit, the only inputs to the click listener.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null Handler the listener stays null, so tvCancle loses its listener
                // below. The cached stub keeps its last target.
                if (Handler != null) {
                    // read Handler::onDone
                    HandlerDoneAndroidViewViewOnClickListener = (((mHandlerDoneAndroidViewViewOnClickListener == null) ? (mHandlerDoneAndroidViewViewOnClickListener = new FragmentBottomSheetSelectorBindingImpl.OnClickListenerImpl()) : mHandlerDoneAndroidViewViewOnClickListener).setValue(Handler));
                }
            }

                // The type is compared to STANCE only when it was not LEVEL. For LEVEL the answer
                // is already known to be true.
                if ((dirtyFlags & 0x80L) != 0) {
                        // read UserDetailType == UserDetailType.STANCE
                        javaLangObjectUserDetailTypeStance = (UserDetailType) == (com.torteria.boxx.enums.UserDetailType.STANCE);
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // LEVEL forces the flag to true, so LEVEL and STANCE both show the value picker.
                if(userDetailTypeLevel) {
                        javaLangObjectUserDetailTypeStance = true;
                }
            }
            // Records the combined LEVEL-or-STANCE outcome as 0x10 when true and 0x8 when false.
            if ((dirtyFlags & 0x5L) != 0) {
                if(javaLangObjectUserDetailTypeStance) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read javaLangObjectUserDetailTypeStance ? View.VISIBLE : View.GONE
                    textPickerVisibility = ((javaLangObjectUserDetailTypeStance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x5 guard keeps a handler-only pass from applying the default locals. In such a pass
        // datePickerVisibility would still be VISIBLE and textPickerVisibility GONE. Example: for
        // STANCE, the LEVEL check is false and sets 0x80, DOB is false so the date picker is GONE,
        // and STANCE is true so the value picker is VISIBLE. For DOB the result is the reverse.
        // For null both pickers are GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.datePicker.setVisibility(datePickerVisibility);
            this.textPicker.setVisibility(textPickerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks on tvCancle are sent to the handler's onDone.
            this.tvCancle.setOnClickListener(HandlerDoneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives the forwarded clicks, set by setValue.
         */
        private com.torteria.boxx.fragments.more.BottomSheetSelectorFragment value;
        /**
         * Returns null when the target is null, so no stub is attached without a handler.
         */
        public FragmentBottomSheetSelectorBindingImpl.OnClickListenerImpl setValue(com.torteria.boxx.fragments.more.BottomSheetSelectorFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDone. This relies on value being non-null, which
            // holds because the stub is only attached after setValue received a handler.
            this.value.onDone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetailType
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): userDetailType == LEVEL || userDetailType == STANCE ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): userDetailType == LEVEL || userDetailType == STANCE ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): userDetailType == UserDetailType.DOB ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): userDetailType == UserDetailType.DOB ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): userDetailType == UserDetailType.LEVEL (false)
        flag 8 (0x100L): userDetailType == UserDetailType.LEVEL (true)
    flag mapping end*/
}
