/*
 * Typed handles for the six TextViews of the item_withdraw_record layout, plus static inflate and
 * bind factories. Overloads without a component fetch DataBindingUtil.getDefaultComponent and
 * delegate. The inflate paths end in ViewDataBinding.inflateInternal and bind ends in
 * ViewDataBinding.bind, each keyed by R.layout.item_withdraw_record. No field exposes the layout
 * root, which callers reach through getRoot.
 */
package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView receiveTimeTv;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters come in alphabetical field order. The subclass must pass views in exactly this
   * order: all six share the TextView type, so a swap would compile.
   */
  protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTimeTv, TextView moneyTv, TextView receiveTimeTv, TextView refuseReasonTv,
      TextView statusTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTimeTv = applyTimeTv;
    this.moneyTv = moneyTv;
    this.receiveTimeTv = receiveTimeTv;
    this.refuseReasonTv = refuseReasonTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_withdraw_record layout.
   */
  public static ItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed result of ViewDataBinding.bind.
    return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
  }
}
