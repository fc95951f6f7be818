/*
 * Gives typed access to every view in the fragment_login_signup layout and holds the state its
 * binding expressions read: a LoginSignupFragment handler plus seven boolean flags for login mode,
 * sign-up form, password visibility, password mismatch, forgot-password and check-your-email
 * screens. Callers get an instance from one of the inflate or bind factories, and each one ends in
 * a ViewDataBinding call keyed by the layout resource id. The getters here return the stored
 * fields directly. The setters are abstract, so the concrete subclass for this layout decides how
 * a new value reaches the views.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.LoginSignupFragment;

/**
 * The class is abstract so that the ViewDataBinding factories can return the layout's concrete
 * subclass through this single type. Every view field is final and assigned once in the
 * constructor, so a view reference cannot change after binding.
 */
public abstract class FragmentLoginSignupBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkEmailTitle;

  @NonNull
  public final ConstraintLayout checkYourEmailView;

  @NonNull
  public final TextView didNotReceiveEmailMessage;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextView emailSentMessage;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView invalidEmailMessage;

  @NonNull
  public final TextView invalidEmailMessageLogin;

  @NonNull
  public final TextView invalidEmailMessageReset;

  @NonNull
  public final TextView invalidPasswordMessage;

  @NonNull
  public final TextView invalidPasswordMessageLogin;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final TextView logInTextView;

  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final AppCompatEditText resetPasswordEmailEditText;

  @NonNull
  public final LinearLayout resetPasswordView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final Button showSignupFormButton;

  @NonNull
  public final AppCompatEditText signUpEmailEditText;

  @NonNull
  public final AppCompatEditText signUpPasswordEditText;

  @NonNull
  public final FrameLayout signUpPasswordLayout;

  @NonNull
  public final AppCompatEditText signUpReenterPasswordEditText;

  @NonNull
  public final FrameLayout signUpReenterPasswordLayout;

  @NonNull
  public final ImageView signUpReenterShowPasswordButton;

  @NonNull
  public final ImageView signUpShowPasswordButton;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final LinearLayout signupFormView;

  @NonNull
  public final LinearLayout signupView;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the object the layout's expressions call into. Only the abstract setHandler can assign
   * it, so it stays null until the caller supplies a handler.
   */
  @Bindable
  protected LoginSignupFragment mHandler;

  /**
   * Like the other boolean flags below, this starts as false, the Java default, until its setter
   * is called, so a freshly inflated binding begins in the state where every flag is off.
   */
  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected boolean mShowSignupForm;

  @Bindable
  protected boolean mIsPasswordShown;

  @Bindable
  protected boolean mIsConfirmPasswordShown;

  @Bindable
  protected boolean mUnmatchedPassword;

  @Bindable
  protected boolean mShowForgotPassword;

  @Bindable
  protected boolean mShowCheckYourEmail;

  /**
   * The view arguments are stored strictly by position. Many of them share a type, such as the
   * TextViews and the AppCompatEditTexts, so passing two of them in swapped order would still
   * compile but would wire each field to the wrong view.
   */
  protected FragmentLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkEmailTitle, ConstraintLayout checkYourEmailView,
      TextView didNotReceiveEmailMessage, AppCompatEditText emailEditText,
      TextView emailSentMessage, TextView forgotPasswordButton, ImageView imageView,
      TextView invalidEmailMessage, TextView invalidEmailMessageLogin,
      TextView invalidEmailMessageReset, TextView invalidPasswordMessage,
      TextView invalidPasswordMessageLogin, Button logInButton, TextView logInTextView,
      LinearLayout loginView, Button nextButton, Button okayButton,
      AppCompatEditText passwordEditText, FrameLayout passwordLayout,
      AppCompatEditText resetPasswordEmailEditText, LinearLayout resetPasswordView,
      ConstraintLayout root, ImageView showPasswordButton, Button showSignupFormButton,
      AppCompatEditText signUpEmailEditText, AppCompatEditText signUpPasswordEditText,
      FrameLayout signUpPasswordLayout, AppCompatEditText signUpReenterPasswordEditText,
      FrameLayout signUpReenterPasswordLayout, ImageView signUpReenterShowPasswordButton,
      ImageView signUpShowPasswordButton, TextView signUpTextView, Button signupButton,
      LinearLayout signupFormView, LinearLayout signupView, VideoView videoView) {
    // Java requires the super call to come first. It passes the binding component, the root view
    // and the count of locally tracked fields to ViewDataBinding, which sets up its own tracking
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkEmailTitle = checkEmailTitle;
    this.checkYourEmailView = checkYourEmailView;
    this.didNotReceiveEmailMessage = didNotReceiveEmailMessage;
    this.emailEditText = emailEditText;
    this.emailSentMessage = emailSentMessage;
    this.forgotPasswordButton = forgotPasswordButton;
    this.imageView = imageView;
    this.invalidEmailMessage = invalidEmailMessage;
    this.invalidEmailMessageLogin = invalidEmailMessageLogin;
    this.invalidEmailMessageReset = invalidEmailMessageReset;
    this.invalidPasswordMessage = invalidPasswordMessage;
    this.invalidPasswordMessageLogin = invalidPasswordMessageLogin;
    this.logInButton = logInButton;
    this.logInTextView = logInTextView;
    this.loginView = loginView;
    this.nextButton = nextButton;
    this.okayButton = okayButton;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.resetPasswordEmailEditText = resetPasswordEmailEditText;
    this.resetPasswordView = resetPasswordView;
    this.root = root;
    this.showPasswordButton = showPasswordButton;
    this.showSignupFormButton = showSignupFormButton;
    this.signUpEmailEditText = signUpEmailEditText;
    this.signUpPasswordEditText = signUpPasswordEditText;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.signUpReenterPasswordEditText = signUpReenterPasswordEditText;
    this.signUpReenterPasswordLayout = signUpReenterPasswordLayout;
    this.signUpReenterShowPasswordButton = signUpReenterShowPasswordButton;
    this.signUpShowPasswordButton = signUpShowPasswordButton;
    this.signUpTextView = signUpTextView;
    this.signupButton = signupButton;
    this.signupFormView = signupFormView;
    this.signupView = signupView;
    this.videoView = videoView;
  }

  /**
   * Marked nullable, so clearing the handler with null is an allowed call.
   */
  public abstract void setHandler(@Nullable LoginSignupFragment handler);

  @Nullable
  public LoginSignupFragment getHandler() {
    // Returns whatever was last stored. This is null before any setHandler call or after
    // setHandler(null).
    return mHandler;
  }

  public abstract void setIsLogin(boolean isLogin);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setShowSignupForm(boolean showSignupForm);

  public boolean getShowSignupForm() {
    return mShowSignupForm;
  }

  public abstract void setIsPasswordShown(boolean isPasswordShown);

  public boolean getIsPasswordShown() {
    return mIsPasswordShown;
  }

  public abstract void setIsConfirmPasswordShown(boolean isConfirmPasswordShown);

  public boolean getIsConfirmPasswordShown() {
    return mIsConfirmPasswordShown;
  }

  /**
   * In the subclass, this flag is the one meant to reflect whether the sign-up password and the
   * re-entered password differ.
   */
  public abstract void setUnmatchedPassword(boolean unmatchedPassword);

  public boolean getUnmatchedPassword() {
    return mUnmatchedPassword;
  }

  public abstract void setShowForgotPassword(boolean showForgotPassword);

  public boolean getShowForgotPassword() {
    return mShowForgotPassword;
  }

  public abstract void setShowCheckYourEmail(boolean showCheckYourEmail);

  public boolean getShowCheckYourEmail() {
    return mShowCheckYourEmail;
  }

  /**
   * Requires a non-null parent and uses the default binding component from DataBindingUtil. When
   * attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here or at the no-parent version below. Each one passes the layout
    // id, so the returned binding always belongs to fragment_login_signup.
    return ViewDataBinding.<FragmentLoginSignupBinding>inflateInternal(inflater, R.layout.fragment_login_signup, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view. It forwards with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater does not resolve the root's
    // layout_ attributes against any container. The caller must attach the returned root itself.
    return ViewDataBinding.<FragmentLoginSignupBinding>inflateInternal(inflater, R.layout.fragment_login_signup, null, false, component);
  }

  @NonNull
  public static FragmentLoginSignupBinding bind(@NonNull View view) {
    // For a view that already came from this layout. It uses the default binding component, the
    // same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding returns the general binding type, so the cast narrows it
    // to this class. The layout id tells it which binding class to build for the given view.
    return (FragmentLoginSignupBinding)bind(component, view, R.layout.fragment_login_signup);
  }
}
