/*
 * Turns a layout resource id and its inflated root into the matching binding object for four
 * layouts, and converts between layout tags, layout ids and BR ids. getDataBinder first narrows
 * the layout id to a private constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's
 * tag before building the binding. getLayoutId runs the reverse direction, from tag to layout id.
 * collectDependencies hands back the base adapters' mapper and the base module's mapper, so
 * layouts outside this module still resolve through them.
 */
package com.elrazo.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.login.databinding.FragmentLoginBindingImpl;
import com.elrazo.login.databinding.ForgetPwdStep1FragmentBindingImpl;
import com.elrazo.login.databinding.ForgetPwdStep2FragmentBindingImpl;
import com.elrazo.login.databinding.ActivitySetenvBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the login module's binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLOGIN = 1;
  private static final int LAYOUT_FORGETPWDSTEP1FRAGMENT = 2;
  private static final int LAYOUT_FORGETPWDSTEP2FRAGMENT = 3;
  private static final int LAYOUT_ACTIVITYSETENV = 4;

  /**
   * Sized for exactly four entries. A layout id not put here reads back as 0 from
   * SparseIntArray.get, and getDataBinder treats 0 as not belonging to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_pwd_step1_fragment, LAYOUT_FORGETPWDSTEP1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_pwd_step2_fragment, LAYOUT_FORGETPWDSTEP2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setenv, LAYOUT_ACTIVITYSETENV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module. Any other layout falls through to return
    // null, which leaves the layout to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // The root's tag must equal this layout's tag string. A tag naming any other layout
          // raises IllegalArgumentException rather than binding views of the wrong shape.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPWDSTEP1FRAGMENT: {
          if ("layout/forget_pwd_step1_fragment_0".equals(tag)) {
            return new ForgetPwdStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_pwd_step1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPWDSTEP2FRAGMENT: {
          if ("layout/forget_pwd_step2_fragment_0".equals(tag)) {
            return new ForgetPwdStep2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_pwd_step2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETENV: {
          if ("layout/activity_setenv_0".equals(tag)) {
            return new ActivitySetenvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setenv is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once. For a known layout only the first view's tag is
    // checked, and a missing tag throws. Otherwise the result is null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value an unknown tag gets from the InnerLayoutIdLookup miss
    // below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the four in InnerBrLookup, for example BR.vm.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.loginVm, "loginVm");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewModelBrId, "viewModelBrId");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/forget_pwd_step1_fragment_0", R.layout.forget_pwd_step1_fragment);
      sKeys.put("layout/forget_pwd_step2_fragment_0", R.layout.forget_pwd_step2_fragment);
      sKeys.put("layout/activity_setenv_0", R.layout.activity_setenv);
    }
  }
}
