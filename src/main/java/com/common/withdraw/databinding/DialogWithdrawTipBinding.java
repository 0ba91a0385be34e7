/*
 * Declares the typed view holder for the dialog_withdraw_tip layout, with one public final field
 * per view, all set once through the protected constructor by the generated subclass. A caller
 * either inflates the layout through an inflate overload or wraps an existing view with bind.
 * Overloads without a component pass DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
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

public abstract class DialogWithdrawTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout contentBg;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ShapeTextView ensureTv;

  @NonNull
  public final TextView topTextTv;

  @NonNull
  public final FrameLayout ttAdContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are watched, and hands
   * in views it has already found and cast.
   */
  protected DialogWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ShapeConstraintLayout contentBg, TextView descTv, ShapeTextView ensureTv,
      TextView topTextTv, FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentBg = contentBg;
    this.descTv = descTv;
    this.ensureTv = ensureTv;
    this.topTextTv = topTextTv;
    this.ttAdContainer = ttAdContainer;
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_withdraw_tip with root as parent, attaching it only
    // when attachToRoot is true, and returns the binding made over the new view.
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached and without parent layout
    // params.
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, null, false, component);
  }

  public static DialogWithdrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for R.layout.dialog_withdraw_tip over view; the cast narrows
    // the general ViewDataBinding result.
    return (DialogWithdrawTipBinding)bind(component, view, R.layout.dialog_withdraw_tip);
  }
}
