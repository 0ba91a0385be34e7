/*
 * Declares the view handles and bindable variables for the dialog_newer_sign_in layout, and leaves
 * setHandler and setAdEnabled to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_newer_sign_in. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is handed; the caller must locate them in the inflated tree.
 */
package com.game.sign_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.sign_in.R;
import com.game.sign_in.ui.dialog.NewerSignInDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogNewerSignInBinding extends ViewDataBinding {
  public final AppCompatCheckBox cbSwitchAlert;

  public final ShapeConstraintLayout clMain;

  public final FrameLayout flAdContainer;

  public final Group gpAlert;

  public final AppCompatImageView ivCloseIcon;

  public final AppCompatImageView ivSignInButton;

  public final RecyclerView rvSignIn;

  public final StrokeTextView stvAlertSwitch;

  public final ShapeImageView sivListBg;

  public final StrokeTextView stvTopTitle;

  public final AppCompatTextView tvAlertMe;

  public final DrawableCenterTextView tvTitleTip;

  public final View vLineTwo;

  /**
   * Click target that the subclass reads at click time; it may be null.
   */
  @Bindable
  protected NewerSignInDialog.ClickHandler mHandler;

  /**
   * Boxed flag; when the subclass unboxes it for the sign-in button image, null counts as false.
   */
  @Bindable
  protected Boolean mAdEnabled;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The remaining
   * arguments must be the layout's views, in this order.
   */
  protected DialogNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSwitchAlert, ShapeConstraintLayout clMain, FrameLayout flAdContainer,
      Group gpAlert, AppCompatImageView ivCloseIcon, AppCompatImageView ivSignInButton,
      RecyclerView rvSignIn, StrokeTextView stvAlertSwitch, ShapeImageView sivListBg,
      StrokeTextView stvTopTitle, AppCompatTextView tvAlertMe, DrawableCenterTextView tvTitleTip,
      View vLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitchAlert = cbSwitchAlert;
    this.clMain = clMain;
    this.flAdContainer = flAdContainer;
    this.gpAlert = gpAlert;
    this.ivCloseIcon = ivCloseIcon;
    this.ivSignInButton = ivSignInButton;
    this.rvSignIn = rvSignIn;
    this.stvAlertSwitch = stvAlertSwitch;
    this.sivListBg = sivListBg;
    this.stvTopTitle = stvTopTitle;
    this.tvAlertMe = tvAlertMe;
    this.tvTitleTip = tvTitleTip;
    this.vLineTwo = vLineTwo;
  }

  public abstract void setHandler(NewerSignInDialog.ClickHandler handler);

  public abstract void setAdEnabled(Boolean adEnabled);

  /**
   * Usual entry point; with attachToRoot false, root only supplies layout parameters.
   */
  public static DialogNewerSignInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewerSignInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_newer_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters.
   */
  public static DialogNewerSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewerSignInBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_newer_sign_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_newer_sign_in carrying that layout's tag;
   * DataBinderMapperImpl.getDataBinder throws for a different tag.
   */
  public static DialogNewerSignInBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewerSignInBinding bind(View view, Object component) {
    return (DialogNewerSignInBinding)bind(component, view, R.layout.dialog_newer_sign_in);
  }
}
