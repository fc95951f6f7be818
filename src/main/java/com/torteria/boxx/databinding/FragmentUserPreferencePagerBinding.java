/*
 * Typed holder for the preference pager screen: a ViewPager2, a dots indicator, a coordinator
 * layout and a next button. It also carries three bindable inputs: the current page, whether the
 * form is completed, and the handler fragment. The fields for those inputs live here with plain
 * getters, while the setters are abstract so the implementation can store a value, mark its dirty
 * bit and request a rebind. Static inflate and bind helpers resolve the implementation through
 * ViewDataBinding for R.layout.fragment_user_preference_pager.
 */
package com.torteria.boxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torteria.boxx.R;
import com.torteria.boxx.fragments.onboarding.UserPreferencePagerFragment;

public abstract class FragmentUserPreferencePagerBinding extends ViewDataBinding {
  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

  @NonNull
  public final android.widget.Button userPreferenceNextButton;

  /**
   * A boxed Integer, so it is null until setCurrentPage stores a value, and getCurrentPage can
   * return null.
   */
  @Bindable
  protected Integer mCurrentPage;

  /**
   * false until setFormCompleted is called.
   */
  @Bindable
  protected boolean mFormCompleted;

  /**
   * null until setHandler stores a fragment.
   */
  @Bindable
  protected UserPreferencePagerFragment mHandler;

  protected FragmentUserPreferencePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator, ViewPager2 pager,
      androidx.coordinatorlayout.widget.CoordinatorLayout root,
      android.widget.Button userPreferenceNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.root = root;
    this.userPreferenceNextButton = userPreferenceNextButton;
  }

  /**
   * An implementation must write the value into mCurrentPage, because getCurrentPage reads only
   * that field; the same holds for the other two setters.
   */
  public abstract void setCurrentPage(@Nullable Integer currentPage);

  @Nullable
  public Integer getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setFormCompleted(boolean formCompleted);

  public boolean getFormCompleted() {
    return mFormCompleted;
  }

  public abstract void setHandler(@Nullable UserPreferencePagerFragment handler);

  @Nullable
  public UserPreferencePagerFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentUserPreferencePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_preference_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserPreferencePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPreferencePagerBinding>inflateInternal(inflater, R.layout.fragment_user_preference_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPreferencePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_preference_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserPreferencePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<FragmentUserPreferencePagerBinding>inflateInternal(inflater, R.layout.fragment_user_preference_pager, null, false, component);
  }

  @NonNull
  public static FragmentUserPreferencePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserPreferencePagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and narrows the result to this type.
    return (FragmentUserPreferencePagerBinding)bind(component, view, R.layout.fragment_user_preference_pager);
  }
}
