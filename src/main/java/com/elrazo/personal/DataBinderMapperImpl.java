/*
 * Picks the data-binding class to build for each layout in this module, and maps root-view tags
 * and binding variable ids to and from names. A layout resource id is first turned into a small
 * local number through a lookup table. The inflated root view's tag is then checked against the
 * single tag expected for that layout before the matching binding class is constructed. The
 * reverse tag and variable-name tables live in nested holder classes that load on first use.
 * collectDependencies hands the framework further mappers to consult alongside this one.
 */
package com.elrazo.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.personal.databinding.PersonalActivityProblemBindingImpl;
import com.elrazo.personal.databinding.PersonalActivityProblemListBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmeentBilllistBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentAnnouncementBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentBillDetailBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentBindPhoneBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentModifyPwdBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentNoticeDetailBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentRewardgoldBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentSettlechangeBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentSettleinfoBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentSuggestionBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentUserBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentWithdrawsteponeBindingImpl;
import com.elrazo.personal.databinding.PersonalFragmentWithdrawsuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a key missing from the SparseIntArray reads back as 0, which
   * getDataBinder treats as a layout this mapper does not handle.
   */
  private static final int LAYOUT_PERSONALACTIVITYPROBLEM = 1;

  private static final int LAYOUT_PERSONALACTIVITYPROBLEMLIST = 2;

  private static final int LAYOUT_PERSONALFRAGMEENTBILLLIST = 3;

  private static final int LAYOUT_PERSONALFRAGMENTANNOUNCEMENT = 4;

  private static final int LAYOUT_PERSONALFRAGMENTBILLDETAIL = 5;

  private static final int LAYOUT_PERSONALFRAGMENTBINDPHONE = 6;

  private static final int LAYOUT_PERSONALFRAGMENTMODIFYPWD = 7;

  private static final int LAYOUT_PERSONALFRAGMENTNOTICEDETAIL = 8;

  private static final int LAYOUT_PERSONALFRAGMENTREWARDGOLD = 9;

  private static final int LAYOUT_PERSONALFRAGMENTSETTLECHANGE = 10;

  private static final int LAYOUT_PERSONALFRAGMENTSETTLEINFO = 11;

  private static final int LAYOUT_PERSONALFRAGMENTSUGGESTION = 12;

  private static final int LAYOUT_PERSONALFRAGMENTUSER = 13;

  private static final int LAYOUT_PERSONALFRAGMENTWITHDRAWSTEPONE = 14;

  private static final int LAYOUT_PERSONALFRAGMENTWITHDRAWSUCCESS = 15;

  /**
   * Maps each R.layout id to its local number; the capacity of 15 matches the entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout needs a constant above, an entry here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; without the entry here getDataBinder returns null for it, and
    // without the tag entry getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_problem, LAYOUT_PERSONALACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_problem_list, LAYOUT_PERSONALACTIVITYPROBLEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragmeent_billlist, LAYOUT_PERSONALFRAGMEENTBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_announcement, LAYOUT_PERSONALFRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_bill_detail, LAYOUT_PERSONALFRAGMENTBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_bind_phone, LAYOUT_PERSONALFRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_modify_pwd, LAYOUT_PERSONALFRAGMENTMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_notice_detail, LAYOUT_PERSONALFRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_rewardgold, LAYOUT_PERSONALFRAGMENTREWARDGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_settlechange, LAYOUT_PERSONALFRAGMENTSETTLECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_settleinfo, LAYOUT_PERSONALFRAGMENTSETTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_suggestion, LAYOUT_PERSONALFRAGMENTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_user, LAYOUT_PERSONALFRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_withdrawstepone, LAYOUT_PERSONALFRAGMENTWITHDRAWSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_withdrawsuccess, LAYOUT_PERSONALFRAGMENTWITHDRAWSUCCESS);
  }

  /**
   * Builds the binding for a single-root layout. For example, personal_fragment_user maps to 13,
   * and its root view must carry exactly the tag "layout/personal_fragment_user_0"; any other tag
   * throws IllegalArgumentException, and a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, such as a layout id that belongs to another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, so a layout
      // inflated without its binding tag fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so a known local number never
      // reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONALACTIVITYPROBLEM: {
          // equals is called on the string literal, so a tag of any other type simply fails the
          // match and leads to the throw rather than a cast error.
          if ("layout/personal_activity_problem_0".equals(tag)) {
            return new PersonalActivityProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYPROBLEMLIST: {
          if ("layout/personal_activity_problem_list_0".equals(tag)) {
            return new PersonalActivityProblemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_problem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMEENTBILLLIST: {
          if ("layout/personal_fragmeent_billlist_0".equals(tag)) {
            return new PersonalFragmeentBilllistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragmeent_billlist is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTANNOUNCEMENT: {
          if ("layout/personal_fragment_announcement_0".equals(tag)) {
            return new PersonalFragmentAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTBILLDETAIL: {
          if ("layout/personal_fragment_bill_detail_0".equals(tag)) {
            return new PersonalFragmentBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTBINDPHONE: {
          if ("layout/personal_fragment_bind_phone_0".equals(tag)) {
            return new PersonalFragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTMODIFYPWD: {
          if ("layout/personal_fragment_modify_pwd_0".equals(tag)) {
            return new PersonalFragmentModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTNOTICEDETAIL: {
          if ("layout/personal_fragment_notice_detail_0".equals(tag)) {
            return new PersonalFragmentNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTREWARDGOLD: {
          if ("layout/personal_fragment_rewardgold_0".equals(tag)) {
            return new PersonalFragmentRewardgoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_rewardgold is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTSETTLECHANGE: {
          if ("layout/personal_fragment_settlechange_0".equals(tag)) {
            return new PersonalFragmentSettlechangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_settlechange is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTSETTLEINFO: {
          if ("layout/personal_fragment_settleinfo_0".equals(tag)) {
            return new PersonalFragmentSettleinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_settleinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTSUGGESTION: {
          if ("layout/personal_fragment_suggestion_0".equals(tag)) {
            return new PersonalFragmentSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTUSER: {
          if ("layout/personal_fragment_user_0".equals(tag)) {
            return new PersonalFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTWITHDRAWSTEPONE: {
          if ("layout/personal_fragment_withdrawstepone_0".equals(tag)) {
            return new PersonalFragmentWithdrawsteponeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_withdrawstepone is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTWITHDRAWSUCCESS: {
          if ("layout/personal_fragment_withdrawsuccess_0".equals(tag)) {
            return new PersonalFragmentWithdrawsuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_withdrawsuccess is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root variant: it reads the tag only from the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because views[0] would throw ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout still needs a tag on views[0], but the switch below has no cases, so every
      // call that does not throw returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id; a null tag or a tag not in the table
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the map is built only
    // when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local id, for example 4 gives "vm"; SparseArray.get
   * returns null for an id with no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five further mappers for the framework to consult besides this one; each call creates
   * new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 4 with their names, where id 0, "_all", is the data-binding id that stands
   * for every variable; the table is built when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "provinceVM");
      sKeys.put(2, "mccListVm");
      sKeys.put(3, "merchantOpenTsVm");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is the exact tag that method accepts for
   * the layout it maps to, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/personal_activity_problem_0", R.layout.personal_activity_problem);
      sKeys.put("layout/personal_activity_problem_list_0", R.layout.personal_activity_problem_list);
      sKeys.put("layout/personal_fragmeent_billlist_0", R.layout.personal_fragmeent_billlist);
      sKeys.put("layout/personal_fragment_announcement_0", R.layout.personal_fragment_announcement);
      sKeys.put("layout/personal_fragment_bill_detail_0", R.layout.personal_fragment_bill_detail);
      sKeys.put("layout/personal_fragment_bind_phone_0", R.layout.personal_fragment_bind_phone);
      sKeys.put("layout/personal_fragment_modify_pwd_0", R.layout.personal_fragment_modify_pwd);
      sKeys.put("layout/personal_fragment_notice_detail_0", R.layout.personal_fragment_notice_detail);
      sKeys.put("layout/personal_fragment_rewardgold_0", R.layout.personal_fragment_rewardgold);
      sKeys.put("layout/personal_fragment_settlechange_0", R.layout.personal_fragment_settlechange);
      sKeys.put("layout/personal_fragment_settleinfo_0", R.layout.personal_fragment_settleinfo);
      sKeys.put("layout/personal_fragment_suggestion_0", R.layout.personal_fragment_suggestion);
      sKeys.put("layout/personal_fragment_user_0", R.layout.personal_fragment_user);
      sKeys.put("layout/personal_fragment_withdrawstepone_0", R.layout.personal_fragment_withdrawstepone);
      sKeys.put("layout/personal_fragment_withdrawsuccess_0", R.layout.personal_fragment_withdrawsuccess);
    }
  }
}
