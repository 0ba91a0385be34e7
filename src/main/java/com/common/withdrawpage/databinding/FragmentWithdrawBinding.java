/*
 * Abstract binding for the withdraw fragment layout, exposing its views, two nested include
 * bindings and a ClickHandler variable. The subclass resolves every view and passes them to the
 * constructor in a fixed order. It also implements setViewModel, which stores the handler in
 * mViewModel for click dispatch. All static inflate and bind factories target the
 * fragment_withdraw layout, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.common.withdrawpage.R;
import com.common.withdrawpage.game.fragment.WithdrawFragment;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.CalculateHeightRecyclerView;
import com.garrilix.common.widget.StrokeTextView;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  public final Space center;

  public final ImageView ivBack;

  public final StrokeTextView commonTopTv;

  public final ShapeConstraintLayout infoLayout;

  /**
   * Binding of the included limit-time task layout. Views inside that include are reached through
   * it, not through fields here.
   */
  public final LimitTimeTaskLayoutBinding limitTimeTaskLayout;

  public final StrokeTextView moneyTextTv;

  public final StrokeTextView moneyTv;

  public final StrokeTextView tvWithdrawNow;

  public final StrokeTextView tvWithdrawRecord;

  public final ScrollView scrollView;

  /**
   * Binding of the included quick task layout, held the same way as limitTimeTaskLayout.
   */
  public final QuickTaskLayoutBinding quickTaskLayout;

  public final StrokeTextView titleTv;

  public final ConstraintLayout withdrawInfoLayout;

  public final CalculateHeightRecyclerView withdrawRecycler;

  public final StrokeTextView tvWithdrawTip;

  public final StrokeTextView withdrawTypeTopTv;

  public final ImageView ivCloseTop;

  public final StrokeTextView wxTv;

  public final ImageView ivTaskHint;

  public final StrokeTextView zfbTv;

  /**
   * Set through setViewModel, or through setVariable with BR.CLICK. It stays null until one is
   * set, and clicks then call nothing.
   */
  @Bindable
  protected WithdrawFragment.ClickHandler mViewModel;

  /**
   * Parameters arrive in the order the subclass reads its slot array. Swapping two arguments of
   * the same type still compiles but wires the wrong view to a field.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space center, ImageView ivBack, StrokeTextView commonTopTv,
      ShapeConstraintLayout infoLayout, LimitTimeTaskLayoutBinding limitTimeTaskLayout,
      StrokeTextView moneyTextTv, StrokeTextView moneyTv, StrokeTextView tvWithdrawNow,
      StrokeTextView tvWithdrawRecord, ScrollView scrollView,
      QuickTaskLayoutBinding quickTaskLayout, StrokeTextView titleTv,
      ConstraintLayout withdrawInfoLayout, CalculateHeightRecyclerView withdrawRecycler,
      StrokeTextView tvWithdrawTip, StrokeTextView withdrawTypeTopTv, ImageView ivCloseTop,
      StrokeTextView wxTv, ImageView ivTaskHint, StrokeTextView zfbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.ivBack = ivBack;
    this.commonTopTv = commonTopTv;
    this.infoLayout = infoLayout;
    this.limitTimeTaskLayout = limitTimeTaskLayout;
    this.moneyTextTv = moneyTextTv;
    this.moneyTv = moneyTv;
    this.tvWithdrawNow = tvWithdrawNow;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.scrollView = scrollView;
    this.quickTaskLayout = quickTaskLayout;
    this.titleTv = titleTv;
    this.withdrawInfoLayout = withdrawInfoLayout;
    this.withdrawRecycler = withdrawRecycler;
    this.tvWithdrawTip = tvWithdrawTip;
    this.withdrawTypeTopTv = withdrawTypeTopTv;
    this.ivCloseTop = ivCloseTop;
    this.wxTv = wxTv;
    this.ivTaskHint = ivTaskHint;
    this.zfbTv = zfbTv;
  }

  /**
   * The implementation stores the handler, notifies BR.CLICK and requests a rebind.
   */
  public abstract void setViewModel(WithdrawFragment.ClickHandler viewModel);

  public static FragmentWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  public static FragmentWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(View view, Object component) {
    // The mapper throws if the view's tag is not the fragment_withdraw layout tag.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
