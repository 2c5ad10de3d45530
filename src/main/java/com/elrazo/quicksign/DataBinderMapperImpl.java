/*
 * Serves as the data binding mapper for the quicksign package, which has no binding layouts of its
 * own. Both layout tables are empty, so every layout lookup fails and both getDataBinder overloads
 * return null. Its real work is done by two methods. collectDependencies lists the mappers of the
 * libraries and modules so the data binding runtime can ask them for bindings. convertBrIdToString
 * turns binding variable ids into their names.
 */
package com.elrazo.quicksign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve entries, matching the initial capacity: the androidx base adapters mapper first, then
    // one mapper for each library or module package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    result.add(new com.elrazo.inquiry.DataBinderMapperImpl());
    result.add(new com.elrazo.login.DataBinderMapperImpl());
    result.add(new com.elrazo.main.DataBinderMapperImpl());
    result.add(new com.elrazo.merc_change.DataBinderMapperImpl());
    result.add(new com.elrazo.merc_manage.DataBinderMapperImpl());
    result.add(new com.elrazo.netin.DataBinderMapperImpl());
    result.add(new com.elrazo.personal.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A positive value would mean this package
    // owns the layout, and the view would then need a tag.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives 0, the same value as a null tag, so callers read 0 as not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from InnerBrLookup. For example, 12 gives
    // "loginVm" and 33 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form serves layouts with several root views. A null or empty array returns null
    // before any lookup; otherwise the first view's tag is the one checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 through 32 are filled, which makes 33 entries in a capacity of 34.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "provinceVM");
      sKeys.put(2, "mccListVm");
      sKeys.put(3, "merchantOpenTsVm");
      sKeys.put(4, "netinInquiryResultVm");
      sKeys.put(5, "settleInquiryStep1Vm");
      sKeys.put(6, "vm");
      sKeys.put(7, "settleInquiryResultVm");
      sKeys.put(8, "tradeInquiryStep1vm");
      sKeys.put(9, "settleDetailVm");
      sKeys.put(10, "netinInquiryStep1tVm");
      sKeys.put(11, "tradeDetailVm");
      sKeys.put(12, "loginVm");
      sKeys.put(13, "homeVM");
      sKeys.put(14, "userVM");
      sKeys.put(15, "merchantChangeSettleInfoVm");
      sKeys.put(16, "realMercChangeFeeInfoVm");
      sKeys.put(17, "merchantChangeQueryVm");
      sKeys.put(18, "merchantChangeBasicInfoVm");
      sKeys.put(19, "merchantChangeFeeInfoVm");
      sKeys.put(20, "merchantChangeFeeInfoStep2Vm");
      sKeys.put(21, "merchantChangeSettleVm");
      sKeys.put(22, "merchantDetailDataVm");
      sKeys.put(23, "merchatnBindTerminalVm");
      sKeys.put(24, "busMerchantBindTerminalVm");
      sKeys.put(25, "merchantListVm");
      sKeys.put(26, "userViewModel");
      sKeys.put(27, "imageUrl");
      sKeys.put(28, "step2VM");
      sKeys.put(29, "completeVM");
      sKeys.put(30, "step1VM");
      sKeys.put(31, "phoneCheckVM");
      sKeys.put(32, "step3VM");
    }
  }
}
