package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.network.RetryCallback;
import com.garrilix.common.webview.CommonWebView;

/**
 * The binding for R.layout.activity_web. The fields are the views with ids and the included title
 * bar, filled by the concrete class.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonWebView webView;

  /**
   * The getters return the last value set through the setters, and null before any is set.
   */
  @Bindable
  protected Boolean mIsTranslucent;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected String mErrorMessage;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 1, for the
   * included title bar.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, FrameLayout flTranslucent, LayoutTitleBarBinding includeTitleBar,
      ProgressBar progressBar, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.flTranslucent = flTranslucent;
    this.includeTitleBar = includeTitleBar;
    // Makes the title bar a child of this binding, so its pending bindings run with this one's.
    setContainedBinding(this.includeTitleBar);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setIsTranslucent(@Nullable Boolean isTranslucent);

  @Nullable
  public Boolean getIsTranslucent() {
    return mIsTranslucent;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root LayoutParams are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_web layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
