/*
 * Implements the verify dialog binding by collecting the layout's views into a six-slot array with
 * mapBindings and passing them to the parent constructor, with slot 0 holding the root
 * FrameLayout. No variables or expressions exist, so setVariable stores nothing and
 * executeBindings only clears the single dirty bit set by invalidateAll.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.garrilix.common.widget.StrokeTextView;

public class DialogWithdrawVerifyBindingImpl extends DialogWithdrawVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot; the parent takes iv from slot 5 and title from slot 2, so the
    // argument order follows this table, not the id order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeIv, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tv_msg, 3);
    sViewsWithIds.put(R.id.verify_btn, 4);
    sViewsWithIds.put(R.id.iv, 5);
  }

  public DialogWithdrawVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (StrokeTextView) bindings[2]
        , (TextView) bindings[3]
        , (StrokeTextView) bindings[4]
        , (FrameLayout) bindings[0]
        );
    // rootLayout is slot 0, the root itself; its layout tag is cleared before setRootTag attaches
    // this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id but ignores the value, as this binding declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
