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
import com.hjq.shape.view.ShapeView;
import com.garrilix.common.widget.NumberFlipView;
import com.garrilix.common.widget.StrokeTextView;

/**
 * Abstract binding for dialog_make_payment. Each field is a view from that layout, assigned once
 * in the constructor and never null.
 */
public abstract class DialogMakePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final StrokeTextView ensureTv;

  @NonNull
  public final NumberFlipView flipMoneyTv;

  @NonNull
  public final StrokeTextView leftTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ShapeView payTypeBg;

  @NonNull
  public final ShapeTextView payTypeTv;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  @NonNull
  public final FrameLayout ttAdContainer;

  /**
   * Parameters come in field-name order, not layout order, so the Impl must pass its casted
   * bindings slots in exactly this order.
   */
  protected DialogMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTv, ImageView closeIv, StrokeTextView ensureTv, NumberFlipView flipMoneyTv,
      StrokeTextView leftTv, TextView moneyTv, ShapeView payTypeBg, ShapeTextView payTypeTv,
      ShapeView shapeBg, ShapeConstraintLayout topLayout, FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTv = bottomTv;
    this.closeIv = closeIv;
    this.ensureTv = ensureTv;
    this.flipMoneyTv = flipMoneyTv;
    this.leftTv = leftTv;
    this.moneyTv = moneyTv;
    this.payTypeBg = payTypeBg;
    this.payTypeTv = payTypeTv;
    this.shapeBg = shapeBg;
    this.topLayout = topLayout;
    this.ttAdContainer = ttAdContainer;
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view is not added to root, but root still supplies its
    // layout params.
    return ViewDataBinding.<DialogMakePaymentBinding>inflateInternal(inflater, R.layout.dialog_make_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes get no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMakePaymentBinding>inflateInternal(inflater, R.layout.dialog_make_payment, null, false, component);
  }

  @NonNull
  public static DialogMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMakePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_make_payment and carry its layout tag, or the mapper
    // throws. The cast holds because the mapper returns DialogMakePaymentBindingImpl for this
    // layout.
    return (DialogMakePaymentBinding)bind(component, view, R.layout.dialog_make_payment);
  }
}
