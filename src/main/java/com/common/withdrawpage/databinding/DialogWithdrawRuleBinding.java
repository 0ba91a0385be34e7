/*
 * Abstract binding for the withdraw rule dialog layout, exposing its close image, rule text and
 * stroked title as public fields. Every static inflate and bind factory resolves to the
 * dialog_withdraw_rule layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into ViewDataBinding.
 */
package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogWithdrawRuleBinding extends ViewDataBinding {
  public final ImageView closeIv;

  public final TextView ruleTv;

  public final StrokeTextView titleTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * arrive already resolved by the subclass.
   */
  protected DialogWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView ruleTv, StrokeTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.ruleTv = ruleTv;
    this.titleTv = titleTv;
  }

  public static DialogWithdrawRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Following LayoutInflater, root supplies layout params and, when attachToRoot is true,
    // becomes the parent the inflated view is added to.
    return ViewDataBinding.<DialogWithdrawRuleBinding>inflateInternal(inflater, R.layout.dialog_withdraw_rule, root, attachToRoot, component);
  }

  public static DialogWithdrawRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawRuleBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the result is detached from any container.
    return ViewDataBinding.<DialogWithdrawRuleBinding>inflateInternal(inflater, R.layout.dialog_withdraw_rule, null, false, component);
  }

  public static DialogWithdrawRuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawRuleBinding bind(View view, Object component) {
    // The cast holds only if the view's tag names this layout; otherwise the mapper throws before
    // returning.
    return (DialogWithdrawRuleBinding)bind(component, view, R.layout.dialog_withdraw_rule);
  }
}
