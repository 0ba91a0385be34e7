package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract binding for dialog_withdraw_success_new. All eight view fields are non-null and final.
 */
public abstract class DialogWithdrawSuccessNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView bottomTextTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ShapeTextView actionTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView typeTv;

  /**
   * The Impl supplies views positionally, so this parameter order must match its casts of the
   * bindings slots.
   */
  protected DialogWithdrawSuccessNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, ImageView badgeIv, TextView bottomTextTv,
      ImageView closeIv, TextView descTv, ShapeTextView actionTv, TextView moneyTv,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.badgeIv = badgeIv;
    this.bottomTextTv = bottomTextTv;
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.actionTv = actionTv;
    this.moneyTv = moneyTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, though root still determines its
    // LayoutParams.
    return ViewDataBinding.<DialogWithdrawSuccessNewBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no LayoutParams from its layout_* attributes.
    return ViewDataBinding.<DialogWithdrawSuccessNewBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_new, null, false, component);
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must still carry the tag "layout/dialog_withdraw_success_new_0"; any other tag
    // makes the mapper throw IllegalArgumentException.
    return (DialogWithdrawSuccessNewBinding)bind(component, view, R.layout.dialog_withdraw_success_new);
  }
}
