/*
 * Exposes the ten views of the item_withdraw_task layout, among them a ProgressBar and a
 * constraint Group, together with static factories that create or attach the binding. Factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.item_withdraw_task.
 * LimitTimeTaskLayoutBinding holds one of these bindings for the task item it includes.
 */
package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.CountDownTimerTextView;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemWithdrawTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionTv;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemMoneyTv;

  @NonNull
  public final ImageView itemRedIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Group applies properties such as visibility to all the views it references, so one change
   * here affects them together. Which views those are is set in the layout.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final StrokeTextView progressTv;

  /**
   * The layout root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final CountDownTimerTextView timeTv;

  /**
   * All ten views arrive already cast. The parameter order is alphabetical by field name, and the
   * subclass must match it.
   */
  protected ItemWithdrawTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actionTv, TextView itemContentTv, TextView itemMoneyTv, ImageView itemRedIv,
      TextView leftTv, ProgressBar progressBar, Group progressGroup, StrokeTextView progressTv,
      ShapeConstraintLayout rootLayout, CountDownTimerTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.itemContentTv = itemContentTv;
    this.itemMoneyTv = itemMoneyTv;
    this.itemRedIv = itemRedIv;
    this.leftTv = leftTv;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressTv = progressTv;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawTaskBinding>inflateInternal(inflater, R.layout.item_withdraw_task, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawTaskBinding>inflateInternal(inflater, R.layout.item_withdraw_task, null, false, component);
  }

  /**
   * The view must be the root of an item_withdraw_task layout, which is also the view rootLayout
   * will hold.
   */
  public static ItemWithdrawTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed result of ViewDataBinding.bind.
    return (ItemWithdrawTaskBinding)bind(component, view, R.layout.item_withdraw_task);
  }
}
