/*
 * Supplies the concrete binding for dialog_withdraw_tip. A static table maps view ids to slots of
 * the array that mapBindings fills while walking the inflated tree, and the constructor hands
 * those slots to the parent's fields. With no variables or expressions, the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty bit and never writes to a
 * view.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public class DialogWithdrawTipBindingImpl extends DialogWithdrawTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1; fields take slots by number, which is why descTv
    // reads slot 4 and topTextTv reads slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_iv, 1);
    sViewsWithIds.put(R.id.content_bg, 2);
    sViewsWithIds.put(R.id.top_text_tv, 3);
    sViewsWithIds.put(R.id.desc_tv, 4);
    sViewsWithIds.put(R.id.ensure_tv, 5);
    sViewsWithIds.put(R.id.tt_ad_container, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogWithdrawTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 covers the root plus the six views in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ShapeConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (ShapeTextView) bindings[5]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's data binding layout tag is cleared, then setRootTag stores this binding on root
    // so a later bind on that view finds it.
    this.mboundView0.setTag(null);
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
      // No view depends on data, so a pending rebind only marks the binding clean and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to bit 0, the only
   * flag in use.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
