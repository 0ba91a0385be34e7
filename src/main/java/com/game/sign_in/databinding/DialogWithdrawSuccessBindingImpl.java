/*
 * Wires the close button of dialog_withdraw_success to
 * WithdrawSuccessDialog.ClickHandler.onCloseClick. The only view work is attaching that one
 * listener during the first binding pass. setHandler marks a dirty bit and requests a rebind, but
 * the handler itself is looked up when the click arrives.
 */
package com.game.sign_in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.sign_in.BrIds;
import com.game.sign_in.R;
import com.game.sign_in.ui.dialog.WithdrawSuccessDialog;

import unnamed.ClickListenerImpl;

public class DialogWithdrawSuccessBindingImpl extends DialogWithdrawSuccessBinding implements ClickListenerImpl.ClickListenerHost {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1, the close image, is not listed here; it is the one bound view, and the constructor
    // resets its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_main, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.tv_way_name, 5);
    sViewsWithIds.put(R.id.tv_money, 6);
    sViewsWithIds.put(R.id.stv_money_tip, 7);
    sViewsWithIds.put(R.id.tv_money_tip_two, 8);
    sViewsWithIds.put(R.id.fl_ad_container, 9);
  }
  private final android.view.View.OnClickListener mCallback3;

  // views
  private final ConstraintLayout mboundView0;

  // 0x1: handler, 0x2: initial binding
  private long mDirtyFlags = -1L;

  public DialogWithdrawSuccessBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 10 slots cover indices 0 to 9 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (com.garrilix.common.widget.StrokeTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (com.garrilix.common.widget.StrokeTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    this.ivClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the initial-binding bit, the one bit that executeBindings acts on.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted; a value that is not a handler fails the cast.
    if (BrIds.handlerId == variableId) {
      setHandler((com.game.sign_in.ui.dialog.WithdrawSuccessDialog.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(WithdrawSuccessDialog.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BrIds.handlerId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a setHandler call during this pass is kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.game.sign_in.ui.dialog.WithdrawSuccessDialog.ClickHandler handler = mHandler;
    // A pass triggered only by setHandler (bit 0x1) changes no view, because the listener already
    // forwards to whatever mHandler holds.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivClose.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.game.sign_in.ui.dialog.WithdrawSuccessDialog.ClickHandler handler = mHandler;

    boolean handlerJavaLangObjectNull1 = false;

    // Every click source calls onCloseClick; a null handler drops the click.
    handlerJavaLangObjectNull1 = (handler) != (null);
    if (handlerJavaLangObjectNull1) {

      handler.onCloseClick();
    }
  }
}
