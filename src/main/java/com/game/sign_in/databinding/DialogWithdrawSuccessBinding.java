/*
 * Declares the view handles and the bindable click handler for the dialog_withdraw_success layout,
 * and leaves setHandler to a subclass. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_withdraw_success. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.game.sign_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sign_in.R;
import com.game.sign_in.ui.dialog.WithdrawSuccessDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
  public final ShapeConstraintLayout clMain;

  public final FrameLayout flAdContainer;

  public final AppCompatImageView ivBg;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivIcon;

  public final StrokeTextView stvMoneyTip;

  public final AppCompatTextView tvMoney;

  public final StrokeTextView tvMoneyTipTwo;

  public final AppCompatTextView tvWayName;

  /**
   * The subclass reads this at click time; when it is null, clicks are ignored.
   */
  @Bindable
  protected WithdrawSuccessDialog.ClickHandler mHandler;

  /**
   * The views must arrive in the declared order; the constructor stores them without any checks.
   */
  protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clMain, FrameLayout flAdContainer, AppCompatImageView ivBg,
      AppCompatImageView ivClose, AppCompatImageView ivIcon, StrokeTextView stvMoneyTip,
      AppCompatTextView tvMoney, StrokeTextView tvMoneyTipTwo, AppCompatTextView tvWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.flAdContainer = flAdContainer;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.stvMoneyTip = stvMoneyTip;
    this.tvMoney = tvMoney;
    this.tvMoneyTipTwo = tvMoneyTipTwo;
    this.tvWayName = tvWayName;
  }

  public abstract void setHandler(WithdrawSuccessDialog.ClickHandler handler);

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  public static DialogWithdrawSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  public static DialogWithdrawSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, null, false, component);
  }

  /**
   * Expects the root of an inflated dialog_withdraw_success carrying that layout's tag;
   * DataBinderMapperImpl.getDataBinder throws for a different tag.
   */
  public static DialogWithdrawSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding bind(View view, Object component) {
    return (DialogWithdrawSuccessBinding)bind(component, view, R.layout.dialog_withdraw_success);
  }
}
