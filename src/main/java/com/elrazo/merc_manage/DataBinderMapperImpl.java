/*
 * Maps this module's layout resource ids and binding tags to their binding classes for Android
 * data binding. getDataBinder turns a layout id into a local index from 1 to 5 through
 * layoutIdToIndex, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching BindingImpl. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString names variable ids. collectDependencies lists the mappers of other packages
 * that the data binding library also consults.
 */
package com.elrazo.merc_manage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_manage.databinding.FragmentBusMerchantBindTerminalBindingImpl;
import com.elrazo.merc_manage.databinding.FragmentMerchantBindTerminalBindingImpl;
import com.elrazo.merc_manage.databinding.FragmentMerchantChangeSettleBindingImpl;
import com.elrazo.merc_manage.databinding.FragmentMerchantDetailBindingImpl;
import com.elrazo.merc_manage.databinding.FragmentMerchantListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTBUSMERCHANTBINDTERMINAL = 1;

  private static final int LAYOUT_FRAGMENTMERCHANTBINDTERMINAL = 2;

  private static final int LAYOUT_FRAGMENTMERCHANTCHANGESETTLE = 3;

  private static final int LAYOUT_FRAGMENTMERCHANTDETAIL = 4;

  private static final int LAYOUT_FRAGMENTMERCHANTLIST = 5;

  /**
   * Filled once, in the static block, with all five layouts and only read afterwards.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(5);

  static {
    layoutIdToIndex.put(R.layout.fragment_bus_merchant_bind_terminal, LAYOUT_FRAGMENTBUSMERCHANTBINDTERMINAL);
    layoutIdToIndex.put(R.layout.fragment_merchant_bind_terminal, LAYOUT_FRAGMENTMERCHANTBINDTERMINAL);
    layoutIdToIndex.put(R.layout.fragment_merchant_change_settle, LAYOUT_FRAGMENTMERCHANTCHANGESETTLE);
    layoutIdToIndex.put(R.layout.fragment_merchant_detail, LAYOUT_FRAGMENTMERCHANTDETAIL);
    layoutIdToIndex.put(R.layout.fragment_merchant_list, LAYOUT_FRAGMENTMERCHANTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Unknown layout ids map to 0 and fall through to the null return, leaving the layout to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch because every case compares it; a view inflated
      // without the binding tag fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_merchant_list gives index 5, so the tag must equal
      // "layout/fragment_merchant_list_0" and a FragmentMerchantListBindingImpl is returned; any
      // other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUSMERCHANTBINDTERMINAL: {
          if ("layout/fragment_bus_merchant_bind_terminal_0".equals(tag)) {
            return new FragmentBusMerchantBindTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_merchant_bind_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTBINDTERMINAL: {
          if ("layout/fragment_merchant_bind_terminal_0".equals(tag)) {
            return new FragmentMerchantBindTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_bind_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTCHANGESETTLE: {
          if ("layout/fragment_merchant_change_settle_0".equals(tag)) {
            return new FragmentMerchantChangeSettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_change_settle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTDETAIL: {
          if ("layout/fragment_merchant_detail_0".equals(tag)) {
            return new FragmentMerchantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTLIST: {
          if ("layout/fragment_merchant_list_0".equals(tag)) {
            return new FragmentMerchantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once the tag check passes, this overload returns null for each of
      // the five layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup; unknown tags also give 0 through the null
    // check on the boxed value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 8, since this SparseArray.get call has no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds five new mapper instances in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all"; ids 1 to 8 are the binding variable names, kept exactly as spelled.
      sKeys.put(0, "_all");
      sKeys.put(1, "provinceVM");
      sKeys.put(2, "mccListVm");
      sKeys.put(3, "merchantOpenTsVm");
      sKeys.put(4, "merchantChangeSettleVm");
      sKeys.put(5, "merchantDetailDataVm");
      sKeys.put(6, "merchatnBindTerminalVm");
      sKeys.put(7, "busMerchantBindTerminalVm");
      sKeys.put(8, "merchantListVm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key is the same tag string that getDataBinder compares, so renaming a tag means
      // changing both places.
      sKeys.put("layout/fragment_bus_merchant_bind_terminal_0", R.layout.fragment_bus_merchant_bind_terminal);
      sKeys.put("layout/fragment_merchant_bind_terminal_0", R.layout.fragment_merchant_bind_terminal);
      sKeys.put("layout/fragment_merchant_change_settle_0", R.layout.fragment_merchant_change_settle);
      sKeys.put("layout/fragment_merchant_detail_0", R.layout.fragment_merchant_detail);
      sKeys.put("layout/fragment_merchant_list_0", R.layout.fragment_merchant_list);
    }
  }
}
