/*
 * Maps layout resource ids of three fragment layouts to their data-binding classes. getDataBinder
 * turns the layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and builds the matching binding. Ids not in the table give null. getLayoutId and
 * convertBrIdToString answer the reverse lookups from the two nested tables. collectDependencies
 * lists four further mappers for other modules.
 */
package com.elrazo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.common.databinding.FragmentBusinessScopeBindingImpl;
import com.elrazo.common.databinding.FragmentMerchantopentsBindingImpl;
import com.elrazo.common.databinding.NetinFragmentDistrictBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTBUSINESSSCOPE = 1;

  private static final int LAYOUT_FRAGMENTMERCHANTOPENTS = 2;

  private static final int LAYOUT_NETINFRAGMENTDISTRICT = 3;

  /**
   * Sized for the three layouts registered just below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_scope, LAYOUT_FRAGMENTBUSINESSSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchantopents, LAYOUT_FRAGMENTMERCHANTOPENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.netin_fragment_district, LAYOUT_NETINFRAGMENTDISTRICT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_business_scope id maps to 1 and reaches the first case. Any other
    // id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A null tag on a known layout throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUSINESSSCOPE: {
          // Only the "_0" variant is accepted. Any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/fragment_business_scope_0".equals(tag)) {
            return new FragmentBusinessScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_scope is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTOPENTS: {
          if ("layout/fragment_merchantopents_0".equals(tag)) {
            return new FragmentMerchantopentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantopents is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINFRAGMENTDISTRICT: {
          if ("layout/netin_fragment_district_0".equals(tag)) {
            return new NetinFragmentDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_fragment_district is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so known layouts also reach
      // return null here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value used by the lookups above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below. Their order is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These ids must agree with BR: 0 is _all, then 1 to 3 in the same order.
      sKeys.put(0, "_all");
      sKeys.put(1, "provinceVM");
      sKeys.put(2, "mccListVm");
      sKeys.put(3, "merchantOpenTsVm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Values use com.elrazo.base.R while the lookup above uses this package's R; the ids must
      // match for tag lookup and binder lookup to agree.
      sKeys.put("layout/fragment_business_scope_0", com.elrazo.base.R.layout.fragment_business_scope);
      sKeys.put("layout/fragment_merchantopents_0", com.elrazo.base.R.layout.fragment_merchantopents);
      sKeys.put("layout/netin_fragment_district_0", com.elrazo.base.R.layout.netin_fragment_district);
    }
  }
}
