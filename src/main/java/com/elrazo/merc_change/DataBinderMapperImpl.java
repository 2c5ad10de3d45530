/*
 * Resolves this module's six fragment layouts to their binding classes. A layout resource id is
 * first turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then match the expected "layout/..._0" string before the matching binding is built.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString names
 * binding variable ids. Layouts outside this module resolve to null or 0 here, and
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.elrazo.merc_change;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.databinding.FragmentMerchantchangeBasicinfoBindingImpl;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeFeeinfoBindingImpl;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeFeeinfoStep2BindingImpl;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeQueryBindingImpl;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeSettleinfoBindingImpl;
import com.elrazo.merc_change.databinding.FragmentRealmercChangefeeinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTMERCHANTCHANGEBASICINFO = 1;

  private static final int LAYOUT_FRAGMENTMERCHANTCHANGEFEEINFO = 2;

  private static final int LAYOUT_FRAGMENTMERCHANTCHANGEFEEINFOSTEP2 = 3;

  private static final int LAYOUT_FRAGMENTMERCHANTCHANGEQUERY = 4;

  private static final int LAYOUT_FRAGMENTMERCHANTCHANGESETTLEINFO = 5;

  private static final int LAYOUT_FRAGMENTREALMERCCHANGEFEEINFO = 6;

  /**
   * Keys are R.layout ids and values are the codes above; capacity 6 matches the six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchantchange_basicinfo, LAYOUT_FRAGMENTMERCHANTCHANGEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchantchange_feeinfo, LAYOUT_FRAGMENTMERCHANTCHANGEFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchantchange_feeinfo_step2, LAYOUT_FRAGMENTMERCHANTCHANGEFEEINFOSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchantchange_query, LAYOUT_FRAGMENTMERCHANTCHANGEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchantchange_settleinfo, LAYOUT_FRAGMENTMERCHANTCHANGESETTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realmerc_changefeeinfo, LAYOUT_FRAGMENTREALMERCCHANGEFEEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_merchantchange_query maps to 4, while any layout id that is not
    // registered maps to 0, skips the whole block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a registered layout whose root has no tag fails
      // with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMERCHANTCHANGEBASICINFO: {
          // The tag must equal this string exactly; a view tagged for a different layout or
          // variant falls through to the exception below instead of returning null.
          if ("layout/fragment_merchantchange_basicinfo_0".equals(tag)) {
            return new FragmentMerchantchangeBasicinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantchange_basicinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTCHANGEFEEINFO: {
          if ("layout/fragment_merchantchange_feeinfo_0".equals(tag)) {
            return new FragmentMerchantchangeFeeinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantchange_feeinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTCHANGEFEEINFOSTEP2: {
          if ("layout/fragment_merchantchange_feeinfo_step2_0".equals(tag)) {
            return new FragmentMerchantchangeFeeinfoStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantchange_feeinfo_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTCHANGEQUERY: {
          if ("layout/fragment_merchantchange_query_0".equals(tag)) {
            return new FragmentMerchantchangeQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantchange_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTCHANGESETTLEINFO: {
          if ("layout/fragment_merchantchange_settleinfo_0".equals(tag)) {
            return new FragmentMerchantchangeSettleinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantchange_settleinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALMERCCHANGEFEEINFO: {
          if ("layout/fragment_realmerc_changefeeinfo_0".equals(tag)) {
            return new FragmentRealmercChangefeeinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realmerc_changefeeinfo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the six layouts has a case on this multi-root path, so a registered layout only has
    // its first view's tag checked and still ends with null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_merchantchange_feeinfo_0" returns
    // R.layout.fragment_merchantchange_feeinfo; a missing key gives a null Integer, which is
    // turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added; keep both in step when a dependency is added or
    // removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 9 are filled; id 0 is "_all" and the others are names of view-model variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "provinceVM");
      sKeys.put(2, "mccListVm");
      sKeys.put(3, "merchantOpenTsVm");
      sKeys.put(4, "merchantChangeSettleInfoVm");
      sKeys.put(5, "realMercChangeFeeInfoVm");
      sKeys.put(6, "merchantChangeQueryVm");
      sKeys.put(7, "merchantChangeBasicInfoVm");
      sKeys.put(8, "merchantChangeFeeInfoVm");
      sKeys.put(9, "merchantChangeFeeInfoStep2Vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag strings map back to R.layout ids, the reverse of the tag checks in getDataBinder; the
     * keys must stay identical to those strings or getLayoutId reports 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_merchantchange_basicinfo_0", R.layout.fragment_merchantchange_basicinfo);
      sKeys.put("layout/fragment_merchantchange_feeinfo_0", R.layout.fragment_merchantchange_feeinfo);
      sKeys.put("layout/fragment_merchantchange_feeinfo_step2_0", R.layout.fragment_merchantchange_feeinfo_step2);
      sKeys.put("layout/fragment_merchantchange_query_0", R.layout.fragment_merchantchange_query);
      sKeys.put("layout/fragment_merchantchange_settleinfo_0", R.layout.fragment_merchantchange_settleinfo);
      sKeys.put("layout/fragment_realmerc_changefeeinfo_0", R.layout.fragment_realmerc_changefeeinfo);
    }
  }
}
