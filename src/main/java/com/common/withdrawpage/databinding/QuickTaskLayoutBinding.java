package com.common.withdrawpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;
import com.garrilix.common.widget.CalculateHeightRecyclerView;

/**
 * Views of R.layout.quick_task_layout: the quick task list and the layout holding it.
 */
public abstract class QuickTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout taskListLayout;

  @NonNull
  public final CalculateHeightRecyclerView taskRecycler;

  /**
   * Subclasses pass the views found by mapBindings. Neither one is null for this layout.
   */
  protected QuickTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout taskListLayout, CalculateHeightRecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskListLayout = taskListLayout;
    this.taskRecycler = taskRecycler;
  }

  /**
   * With attachToRoot true the view is added to root. root also supplies the layout params of the
   * layout's root view.
   */
  @NonNull
  public static QuickTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickTaskLayoutBinding>inflateInternal(inflater, R.layout.quick_task_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes aren't applied until it is added somewhere.
   */
  @NonNull
  public static QuickTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickTaskLayoutBinding>inflateInternal(inflater, R.layout.quick_task_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated quick_task_layout that still carries its layout tag. It
   * is bound with the default component.
   */
  public static QuickTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickTaskLayoutBinding)bind(component, view, R.layout.quick_task_layout);
  }
}
