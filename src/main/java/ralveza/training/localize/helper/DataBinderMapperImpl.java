/*
 * Maps seven layouts of this module to their data binding classes. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, and builds the matching binding. getLayoutId goes the other way, from a tag to a layout id,
 * through InnerLayoutIdLookup. Both tables and the switch list the same seven layouts, so a layout
 * added to one must be added to all three. collectDependencies names the base adapters mapper as
 * this mapper's only dependency.
 */
package ralveza.training.localize.helper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.databinding.ActivityLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYLOCALEHELPER = 1;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER = 2;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER = 3;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER = 4;

  private static final int LAYOUT_VIEWNATIVECPLARGELOCALEHELPER = 5;

  private static final int LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER = 6;

  private static final int LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER = 7;

  /**
   * Keys are R.layout ids and values are the local numbers above; it is read by both getDataBinder
   * overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locale_helper, LAYOUT_ACTIVITYLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_large_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_medium_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_small_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_large_locale_helper, LAYOUT_VIEWNATIVECPLARGELOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_medium_locale_helper, LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_small_locale_helper, LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the table gives 0, which skips the whole switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and throws, unlike an unknown
      // layout, which only returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. For example, a root tagged
      // "layout/activity_locale_helper_0" gets ActivityLocaleHelperBindingImpl; any other tag on
      // that layout throws IllegalArgumentException with the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALEHELPER: {
          if ("layout/activity_locale_helper_0".equals(tag)) {
            return new ActivityLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER: {
          if ("layout/ads_layout_admob_native_large_locale_helper_0".equals(tag)) {
            return new AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_large_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER: {
          if ("layout/ads_layout_admob_native_medium_locale_helper_0".equals(tag)) {
            return new AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_medium_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER: {
          if ("layout/ads_layout_admob_native_small_locale_helper_0".equals(tag)) {
            return new AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_small_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPLARGELOCALEHELPER: {
          if ("layout/view_native_cp_large_locale_helper_0".equals(tag)) {
            return new ViewNativeCpLargeLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_large_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER: {
          if ("layout/view_native_cp_medium_locale_helper_0".equals(tag)) {
            return new ViewNativeCpMediumLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_medium_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER: {
          if ("layout/view_native_cp_small_locale_helper_0".equals(tag)) {
            return new ViewNativeCpSmallLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_small_locale_helper is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the switch matches no case, though every number in the table has one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // Reads InnerLayoutIdLookup, whose keys must stay equal to the tags tested in getDataBinder or
    // the two directions disagree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these layouts it only checks that the first view has a tag; in every case it returns
    // null and builds no binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 7 matches the seven tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each tag here pairs with the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
      // binding.
      sKeys.put("layout/activity_locale_helper_0", R.layout.activity_locale_helper);
      sKeys.put("layout/ads_layout_admob_native_large_locale_helper_0", R.layout.ads_layout_admob_native_large_locale_helper);
      sKeys.put("layout/ads_layout_admob_native_medium_locale_helper_0", R.layout.ads_layout_admob_native_medium_locale_helper);
      sKeys.put("layout/ads_layout_admob_native_small_locale_helper_0", R.layout.ads_layout_admob_native_small_locale_helper);
      sKeys.put("layout/view_native_cp_large_locale_helper_0", R.layout.view_native_cp_large_locale_helper);
      sKeys.put("layout/view_native_cp_medium_locale_helper_0", R.layout.view_native_cp_medium_locale_helper);
      sKeys.put("layout/view_native_cp_small_locale_helper_0", R.layout.view_native_cp_small_locale_helper);
    }
  }
}
