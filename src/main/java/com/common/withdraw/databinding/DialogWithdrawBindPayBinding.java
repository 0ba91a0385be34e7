package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract binding for dialog_withdraw_bind_pay. Its fields are the layout's views, set once and
 * never null.
 */
public abstract class DialogWithdrawBindPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindDescTv;

  @NonNull
  public final ShapeTextView bindTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final ShapeConstraintLayout shapeBg;

  @NonNull
  public final FrameLayout ttAdContainer;

  /**
   * Argument order is the contract with the Impl, which casts each bindings slot to the type at
   * the same position.
   */
  protected DialogWithdrawBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindDescTv, ShapeTextView bindTv, ImageView closeIv, ImageView payTypeIv,
      TextView payTypeTv, ShapeConstraintLayout shapeBg, FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDescTv = bindDescTv;
    this.bindTv = bindTv;
    this.closeIv = closeIv;
    this.payTypeIv = payTypeIv;
    this.payTypeTv = payTypeTv;
    this.shapeBg = shapeBg;
    this.ttAdContainer = ttAdContainer;
  }

  @NonNull
  public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not attached, but root still shapes its LayoutParams.
    return ViewDataBinding.<DialogWithdrawBindPayBinding>inflateInternal(inflater, R.layout.dialog_withdraw_bind_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams.
    return ViewDataBinding.<DialogWithdrawBindPayBinding>inflateInternal(inflater, R.layout.dialog_withdraw_bind_pay, null, false, component);
  }

  @NonNull
  public static DialogWithdrawBindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawBindPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root and still carry the tag
    // "layout/dialog_withdraw_bind_pay_0", otherwise the mapper throws.
    return (DialogWithdrawBindPayBinding)bind(component, view, R.layout.dialog_withdraw_bind_pay);
  }
}
