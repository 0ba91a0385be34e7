package com.game.sign_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sign_in.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Views of R.layout.item_sign_in_1. ItemSignIn0Binding has the same fields, but each class
 * inflates and binds only its own layout.
 */
public abstract class ItemSignIn1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTookOrOutdate;

  @NonNull
  public final ShapeTextView stvMaxMoney;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStatus;

  /**
   * Subclasses pass the views found by id. None of them is null for this layout.
   */
  protected ItemSignIn1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivTookOrOutdate, ShapeTextView stvMaxMoney, TextView tvDay,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTookOrOutdate = ivTookOrOutdate;
    this.stvMaxMoney = stvMaxMoney;
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the view is added to root, which also supplies the root view's layout
   * params.
   */
  @NonNull
  public static ItemSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignIn1Binding>inflateInternal(inflater, R.layout.item_sign_in_1, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes aren't applied until it is added somewhere.
   */
  @NonNull
  public static ItemSignIn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignIn1Binding>inflateInternal(inflater, R.layout.item_sign_in_1, null, false, component);
  }

  /**
   * view must be the root of an inflated item_sign_in_1 that still carries its layout tag.
   */
  public static ItemSignIn1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignIn1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignIn1Binding)bind(component, view, R.layout.item_sign_in_1);
  }
}
