/*
 * Maps this module's four layouts to their binding classes and converts between layout tags,
 * layout resource ids and binding variable ids. getDataBinder first turns a layout resource id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against
 * the expected "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes
 * the other way, from tag to resource id, convertBrIdToString reads the variable-name table, and
 * collectDependencies lists five further mappers.
 */
package com.game.sign_in;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.sign_in.databinding.DialogNewerSignInBindingImpl;
import com.game.sign_in.databinding.DialogWithdrawSuccessBindingImpl;
import com.game.sign_in.databinding.ItemSignIn0BindingImpl;
import com.game.sign_in.databinding.ItemSignIn1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGNEWERSIGNIN = 1;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 2;

  private static final int LAYOUT_ITEMSIGNIN0 = 3;

  private static final int LAYOUT_ITEMSIGNIN1 = 4;

  /**
   * Maps resource ids to local codes 1 to 4. The codes start at 1 because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newer_sign_in, LAYOUT_DIALOGNEWERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_0, LAYOUT_ITEMSIGNIN0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_1, LAYOUT_ITEMSIGNIN1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_sign_in_1 gives 4, while a layout not in the table gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag raises a RuntimeException, while a tag that names a different layout raises an
      // IllegalArgumentException in the switch below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag; code 1, for example, needs
      // "layout/dialog_newer_sign_in_0". Any other tag makes the case throw instead of falling
      // through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNEWERSIGNIN: {
          if ("layout/dialog_newer_sign_in_0".equals(tag)) {
            return new DialogNewerSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newer_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSUCCESS: {
          if ("layout/dialog_withdraw_success_0".equals(tag)) {
            return new DialogWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNIN0: {
          if ("layout/item_sign_in_0_0".equals(tag)) {
            return new ItemSignIn0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNIN1: {
          if ("layout/item_sign_in_1_0".equals(tag)) {
            return new ItemSignIn1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null. For a known layout it only checks that
   * the first view has a tag, and every path then reaches return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null or unknown tags map to 0 rather than throwing; a known tag such as
    // "layout/item_sign_in_0_0" gives R.layout.item_sign_in_0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on each call; capacity 5 matches the five entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for variable ids 0 to 10. Id 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "controller");
      sKeys.put(3, "errorDes");
      sKeys.put(4, "errorDescription");
      sKeys.put(5, "isTransparent");
      sKeys.put(6, "mIsTransparent");
      sKeys.put(7, "resource");
      sKeys.put(8, "seeVideo");
      sKeys.put(9, "adEnabled");
      sKeys.put(10, "handler");
    }
  }

  /**
   * Inverse direction of INTERNAL_LAYOUT_ID_LOOKUP: tag string to layout resource id, read only by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_newer_sign_in_0", com.game.sign_in.R.layout.dialog_newer_sign_in);
      sKeys.put("layout/dialog_withdraw_success_0", com.game.sign_in.R.layout.dialog_withdraw_success);
      sKeys.put("layout/item_sign_in_0_0", com.game.sign_in.R.layout.item_sign_in_0);
      sKeys.put("layout/item_sign_in_1_0", com.game.sign_in.R.layout.item_sign_in_1);
    }
  }
}
