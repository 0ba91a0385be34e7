/*
 * Binds limit_time_task_layout, exposing rootLayout, a StrokeTextView and the nested
 * ItemWithdrawTaskBinding. Callers reach the included task item's views through that nested
 * binding rather than through fields here. The static inflate and bind overloads forward the
 * default component from DataBindingUtil to ViewDataBinding, keyed by
 * R.layout.limit_time_task_layout.
 */
package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.StrokeTextView;

public abstract class LimitTimeTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final StrokeTextView strokeTextView;

  // binding of the included task item layout
  @NonNull
  public final ItemWithdrawTaskBinding itemWithdrawTask;

  /**
   * The nested binding is passed in already built, so its view fields are usable as soon as this
   * constructor returns.
   */
  protected LimitTimeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout rootLayout, StrokeTextView strokeTextView,
      ItemWithdrawTaskBinding itemWithdrawTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.strokeTextView = strokeTextView;
    this.itemWithdrawTask = itemWithdrawTask;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LimitTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LimitTimeTaskLayoutBinding>inflateInternal(inflater, R.layout.limit_time_task_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LimitTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LimitTimeTaskLayoutBinding>inflateInternal(inflater, R.layout.limit_time_task_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated limit_time_task_layout.
   */
  public static LimitTimeTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitTimeTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed result of ViewDataBinding.bind to this class.
    return (LimitTimeTaskLayoutBinding)bind(component, view, R.layout.limit_time_task_layout);
  }
}
