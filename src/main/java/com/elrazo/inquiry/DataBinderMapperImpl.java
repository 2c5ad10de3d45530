/*
 * Maps layout resource ids and layout tags to generated binding classes for eight inquiry layouts,
 * and lists the mappers of other modules for layouts this one does not own. getDataBinder turns a
 * layout id into a local index from 1 to 8 through layoutIndexById. It then checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString reads a separate
 * table of binding variable names. All tables are static, filled once during class initialization
 * and only read afterwards.
 */
package com.elrazo.inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.databinding.FragmentSettleDetailBindingImpl;
import com.elrazo.inquiry.databinding.FragmentTradeDetailBindingImpl;
import com.elrazo.inquiry.databinding.NetinInquiryResultFragmentBindingImpl;
import com.elrazo.inquiry.databinding.NetinInquiryStep1FragmentBindingImpl;
import com.elrazo.inquiry.databinding.SettleInquiryResultFragmentBindingImpl;
import com.elrazo.inquiry.databinding.SettleInquiryStep1FragmentBindingImpl;
import com.elrazo.inquiry.databinding.TradeInquiryResultFragmentBindingImpl;
import com.elrazo.inquiry.databinding.TradeInquirySetp1FragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout does not belong to this mapper.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(8);

  static {
    layoutIndexById.put(R.layout.fragment_settle_detail, 1);
    layoutIndexById.put(R.layout.fragment_trade_detail, 2);
    layoutIndexById.put(R.layout.netin_inquiry_result_fragment, 3);
    layoutIndexById.put(R.layout.netin_inquiry_step1_fragment, 4);
    layoutIndexById.put(R.layout.settle_inquiry_result_fragment, 5);
    layoutIndexById.put(R.layout.settle_inquiry_step1_fragment, 6);
    layoutIndexById.put(R.layout.trade_inquiry_result_fragment, 7);
    layoutIndexById.put(R.layout.trade_inquiry_setp1_fragment, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper per dependent module, five in all, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null, since SparseArray.get returns null for an absent key, and id
    // 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads as 0, which skips straight to the null return.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view inflated from one of these layouts must carry its tag, so a missing tag throws
      // instead of being treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. For example, a view tagged
          // "layout/fragment_settle_detail_0" yields a FragmentSettleDetailBindingImpl, and any
          // other tag throws.
          if("layout/fragment_settle_detail_0".equals(tag)) {
            return new FragmentSettleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_trade_detail_0".equals(tag)) {
            return new FragmentTradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/netin_inquiry_result_fragment_0".equals(tag)) {
            return new NetinInquiryResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_inquiry_result_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/netin_inquiry_step1_fragment_0".equals(tag)) {
            return new NetinInquiryStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netin_inquiry_step1_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/settle_inquiry_result_fragment_0".equals(tag)) {
            return new SettleInquiryResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settle_inquiry_result_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/settle_inquiry_step1_fragment_0".equals(tag)) {
            return new SettleInquiryStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settle_inquiry_step1_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/trade_inquiry_result_fragment_0".equals(tag)) {
            return new TradeInquiryResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_inquiry_result_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/trade_inquiry_setp1_fragment_0".equals(tag)) {
            return new TradeInquirySetp1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_inquiry_setp1_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not own, because each local index from 1 to 8
    // either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag with no entry both give 0. For example,
    // "layout/fragment_trade_detail_0" gives R.layout.fragment_trade_detail, while
    // "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // No binding is built from a view array here. For an owned layout only the first view's tag is
    // checked for null, and then null is returned, just as for an unknown layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The holder's table is built on first use of sKeys rather than when the outer class loads, and
   * its keys are the same tags that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_settle_detail_0", R.layout.fragment_settle_detail);
      sKeys.put("layout/fragment_trade_detail_0", R.layout.fragment_trade_detail);
      sKeys.put("layout/netin_inquiry_result_fragment_0", R.layout.netin_inquiry_result_fragment);
      sKeys.put("layout/netin_inquiry_step1_fragment_0", R.layout.netin_inquiry_step1_fragment);
      sKeys.put("layout/settle_inquiry_result_fragment_0", R.layout.settle_inquiry_result_fragment);
      sKeys.put("layout/settle_inquiry_step1_fragment_0", R.layout.settle_inquiry_step1_fragment);
      sKeys.put("layout/trade_inquiry_result_fragment_0", R.layout.trade_inquiry_result_fragment);
      sKeys.put("layout/trade_inquiry_setp1_fragment_0", R.layout.trade_inquiry_setp1_fragment);
    }
  }

  /**
   * Maps each local binding-variable id, as passed to convertBrIdToString, to its name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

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
    }
  }
}
