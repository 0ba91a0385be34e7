package com.common.withdrawpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.common.withdrawpage.R;

public class LimitTimeTaskLayoutBindingImpl extends LimitTimeTaskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, rootLayout, which holds the included task item at slot 1; the title
        // is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_withdraw_task"},
            new int[] {1},
            new int[] {R.layout.item_withdraw_task});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stroke_text_view, 2);
    }

    public LimitTimeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 3: root 0, the included item 1, and the title 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LimitTimeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.garrilix.common.widget.StrokeTextView) bindings[2]
            , (com.common.withdrawpage.databinding.ItemWithdrawTaskBinding) bindings[1]
            );
        // Ties the included binding to this one, so its rebinds run through this binding's pass.
        setContainedBinding(this.itemWithdrawTask);
        // The layout tag is cleared once the views are mapped, so the root isn't taken for an
        // unbound layout again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the whole-layout bit. Bit 0 is kept for field 0, the included
                // item.
                mDirtyFlags = 0x2L;
        }
        // The included item is invalidated as well, so a full rebind reaches its views.
        itemWithdrawTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included item has work left.
        return itemWithdrawTask.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemWithdrawTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included task item; its changes need no work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included item's pass runs after this binding's flags are cleared, and outside the
        // lock.
        executeBindingsOn(itemWithdrawTask);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
