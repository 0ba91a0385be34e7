/*
 * Abstract binding for the dialog_real_name_auth_close layout. It exposes six views found by id:
 * an ImageView, a ShapeConstraintLayout container, two StrokeTextView views and two TextViews. The
 * static inflate and bind methods follow the same path as the other bindings in this package,
 * creating DialogRealNameAuthCloseBindingImpl via ViewDataBinding and the module mapper. Some
 * field names match those in DialogRealNameAuthBinding, but the two classes are unrelated types.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.home.activity.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogRealNameAuthCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout contentBg;

  @NonNull
  public final StrokeTextView ensureBtn;

  @NonNull
  public final TextView ensureCloseTv;

  @NonNull
  public final StrokeTextView titleTv;

  @NonNull
  public final TextView topText1;

  /**
   * Parameters are in alphabetical field order. The two StrokeTextView and two TextView parameters
   * are not adjacent pairs of the same slot, so swapping two arguments of one type compiles but
   * assigns the wrong views.
   */
  protected DialogRealNameAuthCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, ShapeConstraintLayout contentBg,
      StrokeTextView ensureBtn, TextView ensureCloseTv, StrokeTextView titleTv,
      TextView topText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentBg = contentBg;
    this.ensureBtn = ensureBtn;
    this.ensureCloseTv = ensureCloseTv;
    this.titleTv = titleTv;
    this.topText1 = topText1;
  }

  @NonNull
  public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters. The view is added to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogRealNameAuthCloseBinding>inflateInternal(inflater, R.layout.dialog_real_name_auth_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogRealNameAuthCloseBinding>inflateInternal(inflater, R.layout.dialog_real_name_auth_close, null, false, component);
  }

  public static DialogRealNameAuthCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealNameAuthCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper accepts the view only if its tag is "layout/dialog_real_name_auth_close_0". A
    // missing or different tag throws.
    return (DialogRealNameAuthCloseBinding)bind(component, view, R.layout.dialog_real_name_auth_close);
  }
}
