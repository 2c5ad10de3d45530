/*
 * Maps this module's layout resource ids to generated data binding classes. A static
 * SparseIntArray turns each of seven R.layout ids into a local constant 1 to 7. getDataBinder
 * switches on that constant and checks the root view's tag before constructing the matching
 * binding. getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString
 * resolves binding variable ids to names. Both lookup tables live in nested holder classes, so
 * they are built only on first use.
 */
package com.elrazo.netin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.netin.databinding.NetinCompleteFragmentBindingImpl;
import com.elrazo.netin.databinding.NetinFragmentNetinTypeBindingImpl;
import com.elrazo.netin.databinding.NetinFragmentPhoneCheckBindingImpl;
import com.elrazo.netin.databinding.NetinStep1FragmentBindingImpl;
import com.elrazo.netin.databinding.NetinStep2FragmentBindingImpl;
import com.elrazo.netin.databinding.NetinStep2RealFragmentBindingImpl;
import com.elrazo.netin.databinding.NetinStep3FragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private final static int LAYOUT_NETINCOMPLETEFRAGMENT = 1;

  private final static int LAYOUT_NETINFRAGMENTNETINTYPE = 2;

  private final static int LAYOUT_NETINFRAGMENTPHONECHECK = 3;

  private final static int LAYOUT_NETINSTEP1FRAGMENT = 4;

  private final static int LAYOUT_NETINSTEP2FRAGMENT = 5;

  private final static int LAYOUT_NETINSTEP2REALFRAGMENT = 6;

  private final static int LAYOUT_NETINSTEP3FRAGMENT = 7;

  private static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.netin_complete_fragment, LAYOUT_NETINCOMPLETEFRAGMENT);
    layoutIds.put(R.layout.netin_fragment_netin_type, LAYOUT_NETINFRAGMENTNETINTYPE);
    layoutIds.put(R.layout.netin_fragment_phone_check, LAYOUT_NETINFRAGMENTPHONECHECK);
    layoutIds.put(R.layout.netin_step1_fragment, LAYOUT_NETINSTEP1FRAGMENT);
    layoutIds.put(R.layout.netin_step2_fragment, LAYOUT_NETINSTEP2FRAGMENT);
    layoutIds.put(R.layout.netin_step2_real_fragment, LAYOUT_NETINSTEP2REALFRAGMENT);
    layoutIds.put(R.layout.netin_step3_fragment, LAYOUT_NETINSTEP3FRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.netin_step1_fragment maps to 4, which selects the
    // LAYOUT_NETINSTEP1FRAGMENT case; any layout id not in the table yields 0, and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Known layouts require a tag on the root view; a missing tag is an error, not a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NETINCOMPLETEFRAGMENT: {
          // The tag must equal the exact layout/<name>_0 string; any other tag value throws
          // IllegalArgumentException naming the layout.
          if ("layout/netin_complete_fragment_0".equals(tag)) {
            return new NetinCompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_complete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINFRAGMENTNETINTYPE: {
          if ("layout/netin_fragment_netin_type_0".equals(tag)) {
            return new NetinFragmentNetinTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_fragment_netin_type is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINFRAGMENTPHONECHECK: {
          if ("layout/netin_fragment_phone_check_0".equals(tag)) {
            return new NetinFragmentPhoneCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_fragment_phone_check is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINSTEP1FRAGMENT: {
          if ("layout/netin_step1_fragment_0".equals(tag)) {
            return new NetinStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_step1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINSTEP2FRAGMENT: {
          if ("layout/netin_step2_fragment_0".equals(tag)) {
            return new NetinStep2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_step2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINSTEP2REALFRAGMENT: {
          if ("layout/netin_step2_real_fragment_0".equals(tag)) {
            return new NetinStep2RealFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_step2_real_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETINSTEP3FRAGMENT: {
          if ("layout/netin_step3_fragment_0".equals(tag)) {
            return new NetinStep3FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_step3_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without consulting the map, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/netin_step2_fragment_0" returns R.layout.netin_step2_fragment; the Integer
    // is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout of this module the method throws if the first
      // view lacks a tag and otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of five mappers from other packages on each call; the initial capacity of
    // 5 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids absent from InnerBrLookup give null, since SparseArray.get returns null for a missing
    // key.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Keys are the same tag strings checked in getDataBinder, so a tag string added here must also
   * get a matching case there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/netin_complete_fragment_0", R.layout.netin_complete_fragment);
      sKeys.put("layout/netin_fragment_netin_type_0", R.layout.netin_fragment_netin_type);
      sKeys.put("layout/netin_fragment_phone_check_0", R.layout.netin_fragment_phone_check);
      sKeys.put("layout/netin_step1_fragment_0", R.layout.netin_step1_fragment);
      sKeys.put("layout/netin_step2_fragment_0", R.layout.netin_step2_fragment);
      sKeys.put("layout/netin_step2_real_fragment_0", R.layout.netin_step2_real_fragment);
      sKeys.put("layout/netin_step3_fragment_0", R.layout.netin_step3_fragment);
    }
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 12 map to their names, with 0 used for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "provinceVM");
      sKeys.put(2, "mccListVm");
      sKeys.put(3, "merchantOpenTsVm");
      sKeys.put(4, "userViewModel");
      sKeys.put(5, "vm");
      sKeys.put(6, "imageUrl");
      sKeys.put(7, "userVM");
      sKeys.put(8, "step2VM");
      sKeys.put(9, "completeVM");
      sKeys.put(10, "step1VM");
      sKeys.put(11, "phoneCheckVM");
      sKeys.put(12, "step3VM");
    }
  }
}
