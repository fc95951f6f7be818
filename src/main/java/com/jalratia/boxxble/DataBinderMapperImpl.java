/*
 * Builds the generated binding object for an inflated view of one of two layouts. The layout
 * resource id is first turned into a small local code through a static table, and then the view's
 * tag must match that layout's exact tag string. Two nested tables hold the reverse lookups, from
 * tag to resource id and from local property number to name. The nested classes load only on first
 * use.
 */
package com.jalratia.boxxble;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalratia.boxxble.databinding.ItemBleDeviceBindingImpl;
import com.jalratia.boxxble.databinding.ViewmodelBleConnectionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBLEDEVICE = 1;

  private static final int LAYOUT_VIEWMODELBLECONNECTIONDIALOG = 2;

  /**
   * Unknown resource ids read back as 0, so 0 is kept out of the local codes and callers test for
   * values above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalratia.boxxble.R.layout.item_ble_device, LAYOUT_ITEMBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalratia.boxxble.R.layout.viewmodel_ble_connection_dialog, LAYOUT_VIEWMODELBLECONNECTIONDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the item_ble_device id yields 1 and reaches the first case, while any other id
    // yields 0 and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBLEDEVICE: {
          // A tag for any other layout throws instead of building the wrong binding.
          if ("layout/item_ble_device_0".equals(tag)) {
            return new ItemBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODELBLECONNECTIONDIALOG: {
          if ("layout/viewmodel_ble_connection_dialog_0".equals(tag)) {
            return new ViewmodelBleConnectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewmodel_ble_connection_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and each path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Numbers outside 0 to 3 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These four numbers are local to this mapper and differ from the BR constants with the same
   * names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "showDivider");
      sKeys.put(3, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_ble_device_0", com.jalratia.boxxble.R.layout.item_ble_device);
      sKeys.put("layout/viewmodel_ble_connection_dialog_0", com.jalratia.boxxble.R.layout.viewmodel_ble_connection_dialog);
    }
  }
}
