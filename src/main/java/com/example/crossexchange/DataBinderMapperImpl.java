/*
 * Maps the app's four binding layouts to their binding classes for the data binding library. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root
 * view's tag must then equal that layout's expected string before the matching Impl is built.
 * getLayoutId does the reverse lookup from tag to resource id. collectDependencies adds the
 * library's base-adapters mapper alongside this one.
 */
package com.example.crossexchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.databinding.ActivityCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.ItemCrossExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCROSSEXCHANGE = 1;

  private static final int LAYOUT_FRAGMENTALLCROSSEXCHANGE = 2;

  private static final int LAYOUT_FRAGMENTOTHERCROSSEXCHANGE = 3;

  private static final int LAYOUT_ITEMCROSSEXCHANGE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.crossexchange.R.layout.activity_cross_exchange, LAYOUT_ACTIVITYCROSSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.crossexchange.R.layout.fragment_all_cross_exchange, LAYOUT_FRAGMENTALLCROSSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.crossexchange.R.layout.fragment_other_cross_exchange, LAYOUT_FRAGMENTOTHERCROSSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.crossexchange.R.layout.item_cross_exchange, LAYOUT_ITEMCROSSEXCHANGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROSSEXCHANGE: {
          // Only the _0 tag is accepted for this layout; any other tag throws rather than building
          // a binding over the wrong views.
          if ("layout/activity_cross_exchange_0".equals(tag)) {
            return new ActivityCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cross_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCROSSEXCHANGE: {
          if ("layout/fragment_all_cross_exchange_0".equals(tag)) {
            return new FragmentAllCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_cross_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCROSSEXCHANGE: {
          if ("layout/fragment_other_cross_exchange_0".equals(tag)) {
            return new FragmentOtherCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_cross_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROSSEXCHANGE: {
          if ("layout/item_cross_exchange_0".equals(tag)) {
            return new ItemCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cross_exchange is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view returns null from
      // this multi-root overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value this mapper uses for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Sized for this single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all name "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_cross_exchange_0", com.example.crossexchange.R.layout.activity_cross_exchange);
      sKeys.put("layout/fragment_all_cross_exchange_0", com.example.crossexchange.R.layout.fragment_all_cross_exchange);
      sKeys.put("layout/fragment_other_cross_exchange_0", com.example.crossexchange.R.layout.fragment_other_cross_exchange);
      sKeys.put("layout/item_cross_exchange_0", com.example.crossexchange.R.layout.item_cross_exchange);
    }
  }
}
