/*
 * Maps this module's layout resource ids and layout tags to their generated binding classes, so
 * the data binding runtime can build the right binding for an inflated view. getDataBinder turns a
 * resource id into a local index 1 to 8 through layoutIds, checks the root view's tag against the
 * expected layout tag, and only then constructs the binding. getLayoutId runs the reverse lookup
 * from tag to resource id through LayoutIdMap. convertBrIdToString names binding variable ids, and
 * collectDependencies lists the mappers of other modules that the runtime consults as well.
 */
package com.common.withdrawpage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.databinding.DialogWithdrawRuleBindingImpl;
import com.common.withdrawpage.databinding.FragmentWithdrawBindingImpl;
import com.common.withdrawpage.databinding.FragmentWithdrawRecordBindingImpl;
import com.common.withdrawpage.databinding.ItemWithdrawBindingImpl;
import com.common.withdrawpage.databinding.ItemWithdrawRecordBindingImpl;
import com.common.withdrawpage.databinding.ItemWithdrawTaskBindingImpl;
import com.common.withdrawpage.databinding.LimitTimeTaskLayoutBindingImpl;
import com.common.withdrawpage.databinding.QuickTaskLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local index 1 to 8. SparseIntArray.get yields 0 for any id not put here, and
   * the lookups treat that as a layout outside this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.dialog_withdraw_rule, 1);
    layoutIds.put(R.layout.fragment_withdraw, 2);
    layoutIds.put(R.layout.fragment_withdraw_record, 3);
    layoutIds.put(R.layout.item_withdraw, 4);
    layoutIds.put(R.layout.item_withdraw_record, 5);
    layoutIds.put(R.layout.item_withdraw_task, 6);
    layoutIds.put(R.layout.limit_time_task_layout, 7);
    layoutIds.put(R.layout.quick_task_layout, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_withdraw gives 4 and leads to ItemWithdrawBindingImpl. A layout
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout that was inflated. A missing tag is an error rather than a
      // null result, and a tag that does not match the expected string throws
      // IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_withdraw_rule_0".equals(tag)) {
            return new DialogWithdrawRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_withdraw_record_0".equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_withdraw_0".equals(tag)) {
            return new ItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_withdraw_task_0".equals(tag)) {
            return new ItemWithdrawTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_task is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/limit_time_task_layout_0".equals(tag)) {
            return new LimitTimeTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for limit_time_task_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/quick_task_layout_0".equals(tag)) {
            return new QuickTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_task_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, since every matched index either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root form, null or empty input gives null. For a known layout, only the
    // presence of the first view's tag is checked, and null is then returned for every id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the resource id for a tag: for instance, "layout/quick_task_layout_0" returns
    // R.layout.quick_task_layout.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry give null from SparseArray.get. BR.CLICK (2) gives "click" and BR.ALL
    // (0) gives "_all".
    String tmpVal = BrNames.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of six other modules; the runtime asks them about layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.withdraw.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class BrNames {
    /**
     * Holds names for ids 0 to 8, which is more than the two constants declared in BR.
     */
    private static final SparseArray<String> brNamesById =  new SparseArray<String>(9);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "callback");
      brNamesById.put(2, "click");
      brNamesById.put(3, "controller");
      brNamesById.put(4, "errorDes");
      brNamesById.put(5, "errorDescription");
      brNamesById.put(6, "isTransparent");
      brNamesById.put(7, "mIsTransparent");
      brNamesById.put(8, "resource");
    }
  }

  private static class LayoutIdMap {
    /**
     * Its keys are exactly the tag strings checked in getDataBinder, so a tag accepted there maps
     * back to the same resource id here.
     */
    private static final HashMap<String, Integer> layoutIdsByName =  new HashMap<String, Integer>(8);

    static {
      layoutIdsByName.put("layout/dialog_withdraw_rule_0", R.layout.dialog_withdraw_rule);
      layoutIdsByName.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      layoutIdsByName.put("layout/fragment_withdraw_record_0", R.layout.fragment_withdraw_record);
      layoutIdsByName.put("layout/item_withdraw_0", R.layout.item_withdraw);
      layoutIdsByName.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      layoutIdsByName.put("layout/item_withdraw_task_0", R.layout.item_withdraw_task);
      layoutIdsByName.put("layout/limit_time_task_layout_0", R.layout.limit_time_task_layout);
      layoutIdsByName.put("layout/quick_task_layout_0", R.layout.quick_task_layout);
    }
  }
}
