/*
 * Declares typed view handles and two bindable variables for the fragment_edit_user_details
 * layout, plus the static entry points that produce a binding for it. inflate creates the views
 * from the layout, and bind wraps a view tree that already exists. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and those call into ViewDataBinding. The setters are abstract so a subclass can record each
 * change and schedule a rebind, while the getters only read the protected fields.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.UserDetailType;
import com.torteria.boxx.fragments.more.EditUserDetailsFragment;
import com.torteria.boxx.views.BackToolbar;

public abstract class FragmentEditUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dobEditText;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatEditText heightEditText;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final TextView levelEditText;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView stanceEditText;

  @NonNull
  public final BackToolbar toolbar;

  @NonNull
  public final AppCompatEditText weightEditText;

  /**
   * Holds the last value passed to setUserDetailType and stays null until then; getUserDetailType
   * returns this same reference.
   */
  @Bindable
  protected UserDetailType mUserDetailType;

  /**
   * Set through setHandler; in FragmentEditUserDetailsBindingImpl this fragment receives the save
   * button's onSave calls, and null leaves the button with no click listener.
   */
  @Bindable
  protected EditUserDetailsFragment mHandler;

  /**
   * Receives each view the subclass already located and stores it once in a final field;
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentEditUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dobEditText, AppCompatEditText firstNameEditText, AppCompatEditText heightEditText,
      AppCompatEditText lastNameEditText, TextView levelEditText, AppCompatButton saveButton,
      TextView stanceEditText, BackToolbar toolbar, AppCompatEditText weightEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dobEditText = dobEditText;
    this.firstNameEditText = firstNameEditText;
    this.heightEditText = heightEditText;
    this.lastNameEditText = lastNameEditText;
    this.levelEditText = levelEditText;
    this.saveButton = saveButton;
    this.stanceEditText = stanceEditText;
    this.toolbar = toolbar;
    this.weightEditText = weightEditText;
  }

  public abstract void setUserDetailType(@Nullable UserDetailType userDetailType);

  @Nullable
  public UserDetailType getUserDetailType() {
    return mUserDetailType;
  }

  public abstract void setHandler(@Nullable EditUserDetailsFragment handler);

  @Nullable
  public EditUserDetailsFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated root is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached and get no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentEditUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_user_details, null, false, component);
  }

  @NonNull
  public static FragmentEditUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_edit_user_details, since ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (FragmentEditUserDetailsBinding)bind(component, view, R.layout.fragment_edit_user_details);
  }
}
