/*
 * Maps this module's two fragment layouts to their generated bindings, and maps BR variable ids to
 * their names. getDataBinder turns a layout resource id into a local index through LAYOUT_IDS,
 * checks the root view's tag against the exact tag string that layout expects, and then builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a layout id.
 * collectDependencies returns the mappers of the other modules, so that their layouts and BR ids
 * resolve as well.
 */
package com.elrazo.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.main.databinding.MainFragmentHomeBindingImpl;
import com.elrazo.main.databinding.MainFragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> internal binding index (1 = home, 2 = user)
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.main_fragment_home, 1);
    LAYOUT_IDS.put(R.layout.main_fragment_user, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Their order is simply the order in
    // which they are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minovel.DataBinderMapperImpl());
    result.add(new com.elrazo.base.DataBinderMapperImpl());
    result.add(new com.elrazo.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, for example 6 or -1.
    return BrLookup.KEYS.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0 and
    // falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must be this exact string. A view inflated from the user layout passed in with
        // the home layout id therefore throws here instead of building the wrong binding.
        if (!"layout/main_fragment_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_fragment_home is invalid. Received: " + tag);
        }
        return new MainFragmentHomeBindingImpl(component, view);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/main_fragment_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_fragment_user is invalid. Received: " + tag);
        }
        return new MainFragmentUserBindingImpl(component, view);
      }
    }
    // null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag has no entry in the map, so it gives 0, the same result as a null tag.
    Integer layoutId = LayoutIdLookup.KEYS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a multi-root binding. This only throws when the first view has no tag,
    // and otherwise always returns null.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<>(2);

    static {
      KEYS.put("layout/main_fragment_home_0", R.layout.main_fragment_home);
      KEYS.put("layout/main_fragment_user_0", R.layout.main_fragment_user);
    }
  }

  private static class BrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>(7);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "provinceVM");
      KEYS.put(2, "mccListVm");
      KEYS.put(3, "merchantOpenTsVm");
      KEYS.put(4, "homeVM");
      KEYS.put(5, "userVM");
    }
  }
}
