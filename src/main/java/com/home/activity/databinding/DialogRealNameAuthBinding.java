/*
 * Abstract binding for the dialog_real_name_auth layout. It holds twelve views found by id: one
 * ImageView, one ShapeConstraintLayout, two StrokeTextView views, two ShapeEditText inputs and six
 * TextViews. The static inflate and bind methods build an instance through ViewDataBinding, which
 * reaches DialogRealNameAuthBindingImpl via the module mapper. Callers then use the public final
 * fields directly.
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
import com.hjq.shape.view.ShapeEditText;
import com.home.activity.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout contentBg;

  @NonNull
  public final StrokeTextView ensureBtn;

  @NonNull
  public final ShapeEditText idCardEdt;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final ShapeEditText nameEdt;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final StrokeTextView titleTv;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView topText3;

  /**
   * Parameters follow alphabetical field order, not layout order. Six of them are TextView, so an
   * argument passed in the wrong position still compiles and binds the wrong view.
   */
  protected DialogRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ShapeConstraintLayout contentBg, StrokeTextView ensureBtn,
      ShapeEditText idCardEdt, TextView idCardText, ShapeEditText nameEdt, TextView nameText,
      TextView tipTv, StrokeTextView titleTv, TextView topText1, TextView topText2,
      TextView topText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentBg = contentBg;
    this.ensureBtn = ensureBtn;
    this.idCardEdt = idCardEdt;
    this.idCardText = idCardText;
    this.nameEdt = nameEdt;
    this.nameText = nameText;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
  }

  @NonNull
  public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters. The view is added to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogRealNameAuthBinding>inflateInternal(inflater, R.layout.dialog_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogRealNameAuthBinding>inflateInternal(inflater, R.layout.dialog_real_name_auth, null, false, component);
  }

  public static DialogRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the view's tag is not
    // "layout/dialog_real_name_auth_0", and RuntimeException if the view has no tag.
    return (DialogRealNameAuthBinding)bind(component, view, R.layout.dialog_real_name_auth);
  }
}
