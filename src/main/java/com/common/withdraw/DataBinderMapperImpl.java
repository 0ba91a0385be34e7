package com.common.withdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.databinding.DialogMakePaymentBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawBindPayBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawTipBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawVerifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGMAKEPAYMENT = 1;

  private static final int LAYOUT_DIALOGWITHDRAWBINDPAY = 2;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESSNEW = 3;

  private static final int LAYOUT_DIALOGWITHDRAWTIP = 4;

  private static final int LAYOUT_DIALOGWITHDRAWVERIFY = 5;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 here means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_payment, LAYOUT_DIALOGMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_bind_pay, LAYOUT_DIALOGWITHDRAWBINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success_new, LAYOUT_DIALOGWITHDRAWSUCCESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tip, LAYOUT_DIALOGWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_verify, LAYOUT_DIALOGWITHDRAWVERIFY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not in the table skip the switch and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root must carry the tag "layout/<name>_0". A missing tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMAKEPAYMENT: {
          if("layout/dialog_make_payment_0".equals(tag)) {
            return new DialogMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWBINDPAY: {
          if("layout/dialog_withdraw_bind_pay_0".equals(tag)) {
            return new DialogWithdrawBindPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_bind_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSUCCESSNEW: {
          if("layout/dialog_withdraw_success_new_0".equals(tag)) {
            return new DialogWithdrawSuccessNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_success_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTIP: {
          if("layout/dialog_withdraw_tip_0".equals(tag)) {
            return new DialogWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWVERIFY: {
          if("layout/dialog_withdraw_verify_0".equals(tag)) {
            return new DialogWithdrawVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_verify is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Only the first view's tag is checked, and no layout here
    // builds a binding from several roots, so this ends in null after the check.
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
    // Null and unknown tags both map to 0, the same not-found value the layout table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that InnerBrLookup does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the libraries this module builds on; the capacity of 5 matches the
    // five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids 0 to 7, with "_all" at id 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "controller");
      sKeys.put(3, "errorDes");
      sKeys.put(4, "errorDescription");
      sKeys.put(5, "isTransparent");
      sKeys.put(6, "mIsTransparent");
      sKeys.put(7, "resource");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder, so each key must equal the tag string
   * tested there exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_make_payment_0", R.layout.dialog_make_payment);
      sKeys.put("layout/dialog_withdraw_bind_pay_0", R.layout.dialog_withdraw_bind_pay);
      sKeys.put("layout/dialog_withdraw_success_new_0", R.layout.dialog_withdraw_success_new);
      sKeys.put("layout/dialog_withdraw_tip_0", R.layout.dialog_withdraw_tip);
      sKeys.put("layout/dialog_withdraw_verify_0", R.layout.dialog_withdraw_verify);
    }
  }
}
