/*
 * Maps layout resources to data-binding classes. A static sparse table turns the one supported
 * layout id into a local constant. getDataBinder checks the root view's tag before it builds
 * FragmentUserPreferenceCategoryBindingImpl, and getLayoutId turns a tag string back into the
 * resource id. collectDependencies supplies two further mappers, and two holder classes keep the
 * reverse lookup tables.
 */
package com.oblera.android.rocket;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.oblera.android.rocket.databinding.FragmentUserPreferenceCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for keys it lacks, and the checks
   * below treat any value not above zero as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTUSERPREFERENCECATEGORY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblera.android.rocket.R.layout.fragment_user_preference_category, LAYOUT_FRAGMENTUSERPREFERENCECATEGORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.oblera.android.rocket.messaging.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, any layout id other than fragment_user_preference_category yields 0, skips the
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTUSERPREFERENCECATEGORY: {
          // Only the exact "_0" tag string matches; any other non-null tag throws
          // IllegalArgumentException instead of returning null.
          if("layout/fragment_user_preference_category_0".equals(tag)) {
            return new FragmentUserPreferenceCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_preference_category is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, mapped to "_all", is registered; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder classes are initialised on first access, so each table is filled only when
   * convertBrIdToString or getLayoutId first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray(2);
    
    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap(1);
    
    static {
      sKeys.put("layout/fragment_user_preference_category_0", com.oblera.android.rocket.R.layout.fragment_user_preference_category);
    }
  }
}
