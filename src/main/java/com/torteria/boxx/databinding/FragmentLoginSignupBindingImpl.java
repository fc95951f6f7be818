/*
 * Binds the login/signup layout to eight values: seven booleans and a LoginSignupFragment handler.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings then takes and clears the flags and updates only the views whose bits
 * are set. invalidateAll sets bit 0x100, which every update block also tests, so a full rebind
 * refreshes every view. The constructor must run mapBindings first so that the view fields exist
 * before the first invalidateAll.
 */
package com.torteria.boxx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.LoginSignupFragment;

/**
 * Only the boolean flags and the handler drive view state; the other views are just exposed as
 * fields for the fragment to use.
 */
public class FragmentLoginSignupBindingImpl extends FragmentLoginSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 18 to 37 of the 38-slot bindings array; slots 0 to 17 are
        // filled by mapBindings from the layout's own view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 18);
        sViewsWithIds.put(R.id.email_editText, 19);
        sViewsWithIds.put(R.id.password_layout, 20);
        sViewsWithIds.put(R.id.password_editText, 21);
        sViewsWithIds.put(R.id.forgot_password_button, 22);
        sViewsWithIds.put(R.id.log_in_button, 23);
        sViewsWithIds.put(R.id.sign_up_text_view, 24);
        sViewsWithIds.put(R.id.reset_password_email_editText, 25);
        sViewsWithIds.put(R.id.next_button, 26);
        sViewsWithIds.put(R.id.sign_up_email_editText, 27);
        sViewsWithIds.put(R.id.sign_up_password_layout, 28);
        sViewsWithIds.put(R.id.sign_up_password_editText, 29);
        sViewsWithIds.put(R.id.sign_up_reenter_password_layout, 30);
        sViewsWithIds.put(R.id.signup_button, 31);
        sViewsWithIds.put(R.id.log_in_text_view, 32);
        sViewsWithIds.put(R.id.imageView, 33);
        sViewsWithIds.put(R.id.check_email_title, 34);
        sViewsWithIds.put(R.id.email_sent_message, 35);
        sViewsWithIds.put(R.id.okay_button, 36);
        sViewsWithIds.put(R.id.did_not_receive_email_message, 37);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Kept here rather than in the base class because only this class wires its click listener.
     */
    @NonNull
    private final ImageButton backButton;
    // OnClickListener for android:onClick
    private OnClickListenerImpl handlerOnBackClickListener;

    public FragmentLoginSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 38 views in slot order,
        // and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[37]
            , (AppCompatEditText) bindings[19]
            , (TextView) bindings[35]
            , (TextView) bindings[22]
            , (ImageView) bindings[33]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (Button) bindings[23]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[2]
            , (Button) bindings[26]
            , (Button) bindings[36]
            , (AppCompatEditText) bindings[21]
            , (FrameLayout) bindings[20]
            , (AppCompatEditText) bindings[25]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (Button) bindings[9]
            , (AppCompatEditText) bindings[27]
            , (AppCompatEditText) bindings[29]
            , (FrameLayout) bindings[28]
            , (AppCompatEditText) bindings[14]
            , (FrameLayout) bindings[30]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (TextView) bindings[24]
            , (Button) bindings[31]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (VideoView) bindings[18]
            );
        // The tags used to locate these bound views during mapBindings are cleared so they do not
        // linger on the views.
        this.checkYourEmailView.setTag(null);
        this.invalidEmailMessage.setTag(null);
        this.invalidEmailMessageLogin.setTag(null);
        this.invalidEmailMessageReset.setTag(null);
        this.invalidPasswordMessage.setTag(null);
        this.invalidPasswordMessageLogin.setTag(null);
        this.loginView.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.backButton = (ImageButton) bindings[16];
        this.backButton.setTag(null);
        this.resetPasswordView.setTag(null);
        this.root.setTag(null);
        this.showPasswordButton.setTag(null);
        this.showSignupFormButton.setTag(null);
        this.signUpReenterPasswordEditText.setTag(null);
        this.signUpReenterShowPasswordButton.setTag(null);
        this.signUpShowPasswordButton.setTag(null);
        this.signupFormView.setTag(null);
        this.signupView.setTag(null);
        // Ties this binding to the root view, then schedules a full first pass so every view
        // starts in sync with the default field values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any flags already set are replaced by 0x100 alone, because that bit already makes every
     * block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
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
        if (13 == variableId) {
            // The cast Boolean is unboxed for a boolean parameter, so passing null for any of the
            // boolean ids throws NullPointerException.
            setIsLogin((Boolean) variable);
        }
        else if (19 == variableId) {
            setShowCheckYourEmail((Boolean) variable);
        }
        else if (24 == variableId) {
            setUnmatchedPassword((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsConfirmPasswordShown((Boolean) variable);
        }
        else if (21 == variableId) {
            setShowForgotPassword((Boolean) variable);
        }
        else if (22 == variableId) {
            setShowSignupForm((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsPasswordShown((Boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((LoginSignupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For all eight setters the field is written first, then the dirty bit, so the next
     * executeBindings sees the new value. notifyPropertyChanged uses the same id that setVariable
     * matches, and requestRebind schedules the update.
     */
    @Override
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowCheckYourEmail(boolean ShowCheckYourEmail) {
        this.mShowCheckYourEmail = ShowCheckYourEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUnmatchedPassword(boolean UnmatchedPassword) {
        this.mUnmatchedPassword = UnmatchedPassword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsConfirmPasswordShown(boolean IsConfirmPasswordShown) {
        this.mIsConfirmPasswordShown = IsConfirmPasswordShown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowForgotPassword(boolean ShowForgotPassword) {
        this.mShowForgotPassword = ShowForgotPassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowSignupForm(boolean ShowSignupForm) {
        this.mShowSignupForm = ShowSignupForm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * One flag feeds two views: both the login and the signup show-password buttons take their
     * icons from it in executeBindings.
     */
    @Override
    public void setIsPasswordShown(boolean IsPasswordShown) {
        this.mIsPasswordShown = IsPasswordShown;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * A null handler is accepted; executeBindings then leaves the back button with no click
     * listener.
     */
    @Override
    public void setHandler(@Nullable LoginSignupFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isLoginViewVISIBLEViewGONE = 0;
        int isLoginViewGONEViewVISIBLE = 0;
        int showCheckYourEmailViewVISIBLEViewGONE = 0;
        int unmatchedPasswordColorErrorRedColorWhite = 0;
        Drawable isConfirmPasswordShownIcHidePasswordIcShowPassword = null;
        int showForgotPasswordViewVISIBLEViewGONE = 0;
        int showForgotPasswordViewGONEViewVISIBLE = 0;
        int showSignupFormViewGONEViewVISIBLE = 0;
        int showSignupFormViewVISIBLEViewGONE = 0;
        Drawable showPasswordButtonIsPasswordShownIcHidePasswordIcShowPassword = null;
        Drawable signUpShowPasswordButtonIsPasswordShownIcHidePasswordIcShowPassword = null;
        OnClickListenerImpl handlerOnBackClickListenerValue = null;
        // Fields are read once into locals so every view in this pass uses one consistent set of
        // values.
        boolean isLogin = mIsLogin;
        boolean showCheckYourEmail = mShowCheckYourEmail;
        boolean unmatchedPassword = mUnmatchedPassword;
        boolean isConfirmPasswordShown = mIsConfirmPasswordShown;
        boolean showForgotPassword = mShowForgotPassword;
        boolean showSignupForm = mShowSignupForm;
        boolean isPasswordShown = mIsPasswordShown;
        LoginSignupFragment handler = mHandler;

        // Example: after setIsLogin(true) only 0x1 is set, 0x1 & 0x101 is nonzero, so this block
        // gives VISIBLE for scrollView and GONE for signupView. Blocks masked with other bits are
        // skipped.
        if ((dirtyFlags & 0x101L) != 0) {
                if((dirtyFlags & 0x101L) != 0) {
                    if(isLogin) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read isLogin ? View.GONE : View.VISIBLE
                    isLoginViewGONEViewVISIBLE = ((isLogin) ? (View.GONE) : (View.VISIBLE));
                    // read isLogin ? View.VISIBLE : View.GONE
                    isLoginViewVISIBLEViewGONE = ((isLogin) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {
                if((dirtyFlags & 0x102L) != 0) {
                    if(showCheckYourEmail) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    showCheckYourEmailViewVISIBLEViewGONE = ((showCheckYourEmail) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
                if((dirtyFlags & 0x104L) != 0) {
                    if(unmatchedPassword) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // Holds a color resource id, not a color; getColorFromResource resolves it
                    // against the re-enter field below.
                    unmatchedPasswordColorErrorRedColorWhite = ((unmatchedPassword) ? (R.color.error_red) : (R.color.white));
        }
        if ((dirtyFlags & 0x108L) != 0) {
                if((dirtyFlags & 0x108L) != 0) {
                    if(isConfirmPasswordShown) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read isConfirmPasswordShown ? @drawable/ic_hide_password : @drawable/ic_show_password
                    isConfirmPasswordShownIcHidePasswordIcShowPassword = ((isConfirmPasswordShown) ? (AppCompatResources.getDrawable(signUpReenterShowPasswordButton.getContext(), R.drawable.ic_hide_password)) : (AppCompatResources.getDrawable(signUpReenterShowPasswordButton.getContext(), R.drawable.ic_show_password)));
        }
        if ((dirtyFlags & 0x110L) != 0) {
                if((dirtyFlags & 0x110L) != 0) {
                    if(showForgotPassword) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read showForgotPassword ? View.VISIBLE : View.GONE
                    showForgotPasswordViewVISIBLEViewGONE = ((showForgotPassword) ? (View.VISIBLE) : (View.GONE));
                    // The two visibilities computed in this block are always opposite, so exactly
                    // one of loginView and resetPasswordView is shown.
                    boolean notShowForgotPassword = !showForgotPassword;
                if((dirtyFlags & 0x110L) != 0) {
                    if(notShowForgotPassword) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read !showForgotPassword ? View.VISIBLE : View.GONE
                    showForgotPasswordViewGONEViewVISIBLE = ((notShowForgotPassword) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                if((dirtyFlags & 0x120L) != 0) {
                    if(showSignupForm) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read showSignupForm ? View.GONE : View.VISIBLE
                    showSignupFormViewGONEViewVISIBLE = ((showSignupForm) ? (View.GONE) : (View.VISIBLE));
                    // read showSignupForm ? View.VISIBLE : View.GONE
                    showSignupFormViewVISIBLEViewGONE = ((showSignupForm) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if((dirtyFlags & 0x140L) != 0) {
                    if(isPasswordShown) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read isPasswordShown ? @drawable/ic_hide_password : @drawable/ic_show_password
                    signUpShowPasswordButtonIsPasswordShownIcHidePasswordIcShowPassword = ((isPasswordShown) ? (AppCompatResources.getDrawable(signUpShowPasswordButton.getContext(), R.drawable.ic_hide_password)) : (AppCompatResources.getDrawable(signUpShowPasswordButton.getContext(), R.drawable.ic_show_password)));
                    // read isPasswordShown ? @drawable/ic_hide_password : @drawable/ic_show_password
                    showPasswordButtonIsPasswordShownIcHidePasswordIcShowPassword = ((isPasswordShown) ? (AppCompatResources.getDrawable(showPasswordButton.getContext(), R.drawable.ic_hide_password)) : (AppCompatResources.getDrawable(showPasswordButton.getContext(), R.drawable.ic_show_password)));
        }
        // Mask 0x180 also matches a full rebind, so the back button listener is refreshed on the
        // first pass even if setHandler was never called.
        if ((dirtyFlags & 0x180L) != 0) {
                if(handler != null) {
                    // read handler::onBack
                            if (handlerOnBackClickListener == null) {
                                // The listener is created once and reused, and later handlers just
                                // replace its target, so rebinding never allocates a new listener.
                                handlerOnBackClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null for a null handler, but this branch already
                            // excludes that, so here it always yields the shared listener.
                            handlerOnBackClickListenerValue = handlerOnBackClickListener.setValue(handler);
                    }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.checkYourEmailView.setVisibility(showCheckYourEmailViewVISIBLEViewGONE);
        }
        // These adapters are applied only on a full rebind (0x100), because their argument is a
        // constant true that no setter can change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapters.setAllLowercase(this.invalidEmailMessage, true);
            TextViewBindingAdapters.setAllLowercase(this.invalidEmailMessageLogin, true);
            TextViewBindingAdapters.setAllLowercase(this.invalidEmailMessageReset, true);
            TextViewBindingAdapters.setAllLowercase(this.invalidPasswordMessage, true);
            TextViewBindingAdapters.setAllLowercase(this.invalidPasswordMessageLogin, true);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.loginView.setVisibility(showForgotPasswordViewGONEViewVISIBLE);
            this.resetPasswordView.setVisibility(showForgotPasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.scrollView.setVisibility(isLoginViewVISIBLEViewGONE);
            this.signupView.setVisibility(isLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // When the handler is null the value is still null here, so any earlier listener is
            // removed from the back button.
            this.backButton.setOnClickListener(handlerOnBackClickListenerValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.showPasswordButton, showPasswordButtonIsPasswordShownIcHidePasswordIcShowPassword);
            ImageViewBindingAdapter.setImageDrawable(this.signUpShowPasswordButton, signUpShowPasswordButtonIsPasswordShownIcHidePasswordIcShowPassword);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.showSignupFormButton.setVisibility(showSignupFormViewGONEViewVISIBLE);
            this.signupFormView.setVisibility(showSignupFormViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.signUpReenterPasswordEditText.setTextColor(getColorFromResource(signUpReenterPasswordEditText, unmatchedPasswordColorErrorRedColorWhite));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.signUpReenterShowPasswordButton, isConfirmPasswordShownIcHidePasswordIcShowPassword);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private LoginSignupFragment value;
        public OnClickListenerImpl setValue(LoginSignupFragment value) {
            this.value = value;
            // Returning null for a null value lets callers clear the click listener with the same
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to onBack on the stored fragment.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLogin
        flag 1 (0x2L): showCheckYourEmail
        flag 2 (0x4L): unmatchedPassword
        flag 3 (0x8L): isConfirmPasswordShown
        flag 4 (0x10L): showForgotPassword
        flag 5 (0x20L): showSignupForm
        flag 6 (0x40L): isPasswordShown
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
    flag mapping end*/
}
