/*
 * Creates the item_withdraw_task binding. mapBindings fills ten slots, with the root in slot 0 and
 * the ids in slots 1 to 9. The constructor passes them to the parent in field order. Because the
 * root goes straight into rootLayout, no separate root field is kept. Nothing is bound to the
 * views, so the dirty flag only records whether a pass is still pending.
 */
package com.common.withdrawpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;

public class ItemWithdrawTaskBindingImpl extends ItemWithdrawTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 needs no entry because mapBindings puts the root there. item_red_iv starts at 1
        // and progress_group ends at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_red_iv, 1);
        sViewsWithIds.put(R.id.item_content_tv, 2);
        sViewsWithIds.put(R.id.left_tv, 3);
        sViewsWithIds.put(R.id.item_money_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.action_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.progress_tv, 8);
        sViewsWithIds.put(R.id.progress_group, 9);
    }

    public ItemWithdrawTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, action_tv from slot 6 is the first view argument, and bindings[0], the
        // root, becomes rootLayout as the ninth.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.garrilix.common.widget.StrokeTextView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.garrilix.common.widget.CountDownTimerTextView) bindings[5]
            );
        // rootLayout is the root here, so this clears the root's binding tag before setRootTag
        // links the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 pending and requests a rebind.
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
            // Stays true until executeBindings runs.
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
        // The pass only clears the flags, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
