/*
 * Data-binding mapper whose lookup tables are empty, or hold only id 0, so most lookups fall back
 * to defaults. Both getDataBinder overloads share one tag check and always return null.
 * collectDependencies returns the library's base adapter mapper.
 */
package com.minovel;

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
   /**
    * This array is empty, so get returns its default 0 for any layout id and the tag checks below
    * are never true.
    */
   private static final SparseIntArray viewTagFlags;

   static {
      SparseIntArray array = new SparseIntArray(0);
      viewTagFlags = array;
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // SparseArray.get yields null for every id other than 0, which maps to "_all".
      String localizedName = BrIdMap.brIdNames.get(localId);
      return localizedName;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (viewTagFlags.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }
      Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
      // Returns 0 for unknown tags and, since the map is empty, for every tag.
      int layoutId = tmpVal == null ? 0 : tmpVal;
      return layoutId;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // Checked first so that views[0] is never read from a null or empty array.
      if (views == null || views.length == 0) {
         return null;
      }
      if (viewTagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   /**
    * Nested holder classes are initialized only on first access, so these tables are built lazily.
    */
   private static class BrIdMap {
      static final SparseArray<String> brIdNames;

      static {
         SparseArray<String> brIds = new SparseArray<>(2);
         brIdNames = brIds;
         brIds.put(0, "_all");
      }
   }

   private static class LayoutIdMap {
      static final HashMap<String, Integer> layoutIdByName;

      static {
         HashMap<String, Integer> layoutIds = new HashMap<>(0);
         layoutIdByName = layoutIds;
      }
   }
}
