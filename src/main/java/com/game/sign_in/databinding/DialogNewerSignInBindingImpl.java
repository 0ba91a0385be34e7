/*
 * Applies adEnabled to the sign-in button image and the alert switch state, and routes clicks on
 * the close icon and the sign-in button to the ClickHandler. Setters record which inputs changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose inputs changed. The handler is never
 * stored in a view; it is read when a click arrives, so replacing it takes effect without a
 * rebind.
 */
package com.game.sign_in.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.game.sign_in.BrIds;
import com.game.sign_in.R;
import com.game.sign_in.ui.dialog.NewerSignInDialog;

import unnamed.ClickListenerImpl;
import unnamed.TextViewStateHelper;

public class DialogNewerSignInBindingImpl extends DialogNewerSignInBinding implements ClickListenerImpl.ClickListenerHost {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed: they are the root
    // and the three views written in executeBindings, whose tags the constructor resets to null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_main, 4);
    sViewsWithIds.put(R.id.stv_top_title, 5);
    sViewsWithIds.put(R.id.tv_title_tip, 6);
    sViewsWithIds.put(R.id.stv_list_bg, 7);
    sViewsWithIds.put(R.id.rv_sign_in, 8);
    sViewsWithIds.put(R.id.tv_alert_me, 9);
    sViewsWithIds.put(R.id.cb_switch_alert, 10);
    sViewsWithIds.put(R.id.gp_alert, 11);
    sViewsWithIds.put(R.id.v_line_two, 12);
    sViewsWithIds.put(R.id.fl_ad_container, 13);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback1;

  // 0x1: adEnabled, 0x2: handler, 0x4: initial binding, 0x8/0x10: adEnabled false/true
  private long mDirtyFlags = -1L;

  public DialogNewerSignInBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 14 slots cover indices 0 to 13 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogNewerSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 0 means no observable objects are watched, so only setter calls mark bindings
    // dirty.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
      , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[13]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (com.garrilix.common.widget.StrokeTextView) bindings[3]
      , (com.hjq.shape.view.ShapeImageView) bindings[7]
      , (com.garrilix.common.widget.StrokeTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (com.garrilix.common.widget.DrawableCenterTextView) bindings[6]
      , (android.view.View) bindings[12]
      );
    this.ivCloseIcon.setTag(null);
    this.ivSignInButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stvAlertSwitch.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListenerImpl(this, 2);
    mCallback1 = new ClickListenerImpl(this, 1);
    // Sets the initial-binding bit, so the first pass attaches both listeners and sets the button
    // image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them. Bit 0x4 alone still passes the 0x5 mask in
        // executeBindings, so a full invalidate redraws the image and state as well as reattaching
        // listeners.
        mDirtyFlags = 4;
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
    // Ids other than 9 and 10 return false; a value of the wrong type fails the cast with
    // ClassCastException.
    if (BrIds.adEnabledId == variableId) {
      setAdEnabled((Boolean) variable);
    }
    else if (BrIds.handlerId == variableId) {
      setHandler((com.game.sign_in.ui.dialog.NewerSignInDialog.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdEnabled(Boolean AdEnabled) {
    this.mAdEnabled = AdEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BrIds.adEnabledId);
    // Views change on the next executeBindings, not here.
    super.requestRebind();
  }
  @Override
  public void setHandler(NewerSignInDialog.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BrIds.handlerId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a setter that runs during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean adEnabled = mAdEnabled;
    Drawable signInButtonDrawable = null;
    com.game.sign_in.ui.dialog.NewerSignInDialog.ClickHandler handler = mHandler;
    boolean adEnabledUnboxed = false;
    // Example: after setAdEnabled(true) the flags are 0x1, the mask passes, and the button gets
    // btn_signin_ad; the listeners stay untouched because 0x4 is clear. On the first pass
    // mAdEnabled is still null, safeUnbox gives false, and btn_signin_no_ad is used.
    long adEnabledDirty = dirtyFlags & 0x5L;
    if (adEnabledDirty != 0) {
        adEnabledUnboxed = ViewDataBinding.safeUnbox(adEnabled);
        if (adEnabledDirty != 0) {
            if (adEnabledUnboxed) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        signInButtonDrawable = AppCompatResources.getDrawable(ivSignInButton.getContext(),
            adEnabledUnboxed ? R.drawable.btn_signin_ad : R.drawable.btn_signin_no_ad);
    }
    // Listeners are attached only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivCloseIcon.setOnClickListener(mCallback1);
      this.ivSignInButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivSignInButton, signInButtonDrawable);
      TextViewStateHelper.setState(this.stvAlertSwitch, adEnabledUnboxed);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean handlerJavaLangObjectNull = false;
    com.game.sign_in.ui.dialog.NewerSignInDialog.ClickHandler handler = mHandler;

    // A null handler turns the click into a no-op. Source 1 is the close icon and source 2 is the
    // sign-in button.
    switch(sourceId) {
      case 1: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onCancelClick();
        }
        break;
      }
      case 2: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onSignInClick();
        }
        break;
      }
    }
  }
}
