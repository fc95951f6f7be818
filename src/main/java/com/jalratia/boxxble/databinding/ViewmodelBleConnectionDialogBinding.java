/*
 * Declares the binding for the BLE connection dialog layout. It exposes the hand label row, the
 * device list, a small progress bar and the instruction text, plus one bindable variable holding a
 * BleConnectionViewModel. The static inflate and bind methods create or attach an instance for
 * viewmodel_ble_connection_dialog, and the concrete subclass observes the view model and writes
 * its values into the views.
 */
package com.jalratia.boxxble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratia.boxxble.R;
import com.jalratia.boxxble.ui.fragment.ble.BleConnectionViewModel;

public abstract class ViewmodelBleConnectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHand;

  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final ProgressBar progressBarSmall;

  @NonNull
  public final TextView textInstruction;

  /**
   * View model set through setViewmodel; the subclass reads its LiveData values on each rebind,
   * and null leaves the views at default values.
   */
  @Bindable
  protected BleConnectionViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many LiveData slots the subclass may register
   * observers in; the four views arrive already cast.
   */
  protected ViewmodelBleConnectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHand, RecyclerView listDevices,
      ProgressBar progressBarSmall, TextView textInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHand = layoutHand;
    this.listDevices = listDevices;
    this.progressBarSmall = progressBarSmall;
    this.textInstruction = textInstruction;
  }

  public abstract void setViewmodel(@Nullable BleConnectionViewModel viewmodel);

  @Nullable
  public BleConnectionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates viewmodel_ble_connection_dialog with the default binding component; root gives layout
   * parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ViewmodelBleConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewmodelBleConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewmodelBleConnectionDialogBinding>inflateInternal(inflater, R.layout.viewmodel_ble_connection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewmodelBleConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewmodelBleConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewmodelBleConnectionDialogBinding>inflateInternal(inflater, R.layout.viewmodel_ble_connection_dialog, null, false, component);
  }

  public static ViewmodelBleConnectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from viewmodel_ble_connection_dialog.
   */
  @Deprecated
  public static ViewmodelBleConnectionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewmodelBleConnectionDialogBinding)bind(component, view, R.layout.viewmodel_ble_connection_dialog);
  }
}
