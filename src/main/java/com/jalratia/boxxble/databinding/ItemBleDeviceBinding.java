/*
 * Declares the binding for one BLE device row built from the item_ble_device layout. It holds the
 * check icon, the clickable card and the progress bar, plus two bindable variables, item and
 * showDivider. The static inflate and bind methods create or attach an instance for that layout
 * through the base class, and the concrete subclass implements the setters that push item values
 * into the views.
 */
package com.jalratia.boxxble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalratia.boxxble.R;
import com.jalratia.boxxble.model.BleDeviceListItem;

public abstract class ItemBleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final MaterialCardView itemClickable;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Current row data set by setItem; the subclass reads it on each rebind and treats null as no
   * data.
   */
  @Bindable
  protected BleDeviceListItem mItem;

  /**
   * Kept here for getShowDivider; the concrete setter only stores it.
   */
  @Bindable
  protected Boolean mShowDivider;

  protected ItemBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCheck, MaterialCardView itemClickable, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.itemClickable = itemClickable;
    this.progressBar = progressBar;
  }

  public abstract void setItem(@Nullable BleDeviceListItem item);

  @Nullable
  public BleDeviceListItem getItem() {
    return mItem;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  /**
   * Inflates item_ble_device with the default binding component; root supplies layout parameters
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBleDeviceBinding>inflateInternal(inflater, R.layout.item_ble_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBleDeviceBinding>inflateInternal(inflater, R.layout.item_ble_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ble_device; the cast in the two-argument form assumes
   * the view came from that layout.
   */
  public static ItemBleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBleDeviceBinding)bind(component, view, R.layout.item_ble_device);
  }
}
