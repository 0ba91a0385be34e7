/*
 * Holds typed references to the nine views of the fragment_withdraw_record layout and provides the
 * static factories that create this binding. Callers either inflate the layout, which passes
 * R.layout.fragment_withdraw_record to ViewDataBinding.inflateInternal, or wrap an already
 * inflated root view with bind. Both paths produce a concrete subclass whose constructor fills
 * every final view field in one pass. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones, so creation always goes
 * through these two library calls.
 */
package com.common.withdrawpage.databinding;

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

import com.common.withdrawpage.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.CalculateHeightRecyclerView;
import com.garrilix.common.widget.StrokeTextView;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView nickNameLeftTv;

  @NonNull
  public final ShapeTextView nickNameTv;

  @NonNull
  public final TextView pidLeftTv;

  @NonNull
  public final ShapeTextView pidTv;

  @NonNull
  public final CalculateHeightRecyclerView recordRecycler;

  @NonNull
  public final StrokeTextView titleTv;

  @NonNull
  public final FrameLayout ttAdContainer;

  /**
   * Receives views that the subclass has already located and cast. It hands the component, root
   * view and count of observed local fields to ViewDataBinding, then stores each view once. The
   * fields are final, so they never point anywhere else afterward.
   */
  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ShapeConstraintLayout rootLayout, TextView nickNameLeftTv,
      ShapeTextView nickNameTv, TextView pidLeftTv, ShapeTextView pidTv,
      CalculateHeightRecyclerView recordRecycler, StrokeTextView titleTv,
      FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.rootLayout = rootLayout;
    this.nickNameLeftTv = nickNameLeftTv;
    this.nickNameTv = nickNameTv;
    this.pidLeftTv = pidLeftTv;
    this.pidTv = pidTv;
    this.recordRecycler = recordRecycler;
    this.titleTv = titleTv;
    this.ttAdContainer = ttAdContainer;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from fragment_withdraw_record.
   */
  public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast narrows it; the layout id selects
    // which binding is built.
    return (FragmentWithdrawRecordBinding)bind(component, view, R.layout.fragment_withdraw_record);
  }
}
