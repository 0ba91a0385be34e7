/*
 * Declares the typed view holder for dialog_withdraw_verify, with one public final field per view,
 * where rootLayout is the layout's root FrameLayout. Instances come from an inflate overload,
 * which builds the view tree, or from bind over an existing view. The overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads that take
 * it.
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
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogWithdrawVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final StrokeTextView title;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final StrokeTextView verifyBtn;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Fields are filled once with views the subclass has already found and cast, so they stay tied
   * to the tree passed as _root.
   */
  protected DialogWithdrawVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, ImageView iv, StrokeTextView title,
      TextView tvMsg, StrokeTextView verifyBtn, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.iv = iv;
    this.title = title;
    this.tvMsg = tvMsg;
    this.verifyBtn = verifyBtn;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_withdraw_verify under root, attaching only when attachToRoot is
    // true, and returns the binding over the result.
    return ViewDataBinding.<DialogWithdrawVerifyBinding>inflateInternal(inflater, R.layout.dialog_withdraw_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<DialogWithdrawVerifyBinding>inflateInternal(inflater, R.layout.dialog_withdraw_verify, null, false, component);
  }

  public static DialogWithdrawVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for R.layout.dialog_withdraw_verify over view and narrows the
    // general result to this type.
    return (DialogWithdrawVerifyBinding)bind(component, view, R.layout.dialog_withdraw_verify);
  }
}
