package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

import unnamed.ViewBindingHelper;

public class DialogWithdrawSuccessNewBindingImpl extends DialogWithdrawSuccessNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id slots start at 4 because slots 1 to 3 belong to iconIv, badgeIv and actionTv, which
        // are found by tag. With the root at 0 that makes 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.type_tv, 5);
        sViewsWithIds.put(R.id.money_tv, 6);
        sViewsWithIds.put(R.id.desc_tv, 7);
        sViewsWithIds.put(R.id.bottom_text_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWithdrawSuccessNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawSuccessNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the abstract constructor. Slots 1 to 3 are the tag-found views, so for
        // example actionTv comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, so the views keep no binding tags.
        this.iconIv.setTag(null);
        this.badgeIv.setTag(null);
        this.actionTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and applied outside it. An
            // invalidateAll arriving meanwhile sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll or the initial all-ones value, so sizes and margins
        // are applied on the first pass and after each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingHelper.applySize(this.iconIv, 282, 0, 0);
            ViewBindingHelper.applySize(this.badgeIv, 230, 184, 0);
            ViewBindingHelper.applyMargins(this.actionTv, 32, 0, 0, 0);
        }
    }
}
