/*
 * Abstract binding for the activity_test layout that exposes its one id-bearing view as testTv.
 * The static inflate and bind methods create an instance through ViewDataBinding, which reaches
 * ActivityTestBindingImpl via this module's mapper.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.home.activity.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView testTv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ActivityTestBindingImpl passes 0.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView testTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testTv = testTv;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent but attachToRoot false, the parent still supplies layout parameters, but the
    // view is not added to it.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module mapper, which throws unless the view carries the tag
    // "layout/activity_test_0" set at inflation.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
