/*
 * Gives typed access to the five views of the item_withdraw layout and to static factories that
 * inflate it or wrap an existing root view. Each public overload without a component delegates
 * with DataBindingUtil.getDefaultComponent. Every path reaches ViewDataBinding with
 * R.layout.item_withdraw.
 */
package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;
import com.garrilix.common.widget.CountDownTimerTextView;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView bottomTv;

  @NonNull
  public final ImageView itemBgIv;

  @NonNull
  public final StrokeTextView itemMoneyTv;

  /**
   * This is a ConstraintLayout inside the layout root, not the view getRoot returns. The subclass
   * maps it from R.id.root into slot 1, while the root itself sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CountDownTimerTextView timeTv;

  /**
   * Stores views the subclass has already cast, after handing the component, root and
   * observed-field count to ViewDataBinding.
   */
  protected ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView bottomTv, ImageView itemBgIv, StrokeTextView itemMoneyTv,
      ConstraintLayout rootLayout, CountDownTimerTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTv = bottomTv;
    this.itemBgIv = itemBgIv;
    this.itemMoneyTv = itemMoneyTv;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_withdraw layout.
   */
  public static ItemWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result of the library bind call to this type.
    return (ItemWithdrawBinding)bind(component, view, R.layout.item_withdraw);
  }
}
