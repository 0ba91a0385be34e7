/*
 * Concrete binding for fragment_withdraw_record. The constructor has mapBindings walk the inflated
 * tree into a ten-slot array, casts each slot into the parent's view fields and marks everything
 * dirty. The only bound value is applied in executeBindings: while dirty bit 0x1 is set, it passes
 * rootLayout with the fixed arguments 0, 0 and 460 to unnamed.ViewBindingHelper.applySize. No
 * observable fields are tracked, since the local field count is 0 and onFieldChange returns false,
 * so only invalidateAll raises that bit.
 */
package com.common.withdrawpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.withdrawpage.R;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the layout root. Slot 1,
        // rootLayout, has no id entry because mapBindings locates it by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.nick_name_left_tv, 4);
        sViewsWithIds.put(R.id.nick_name_tv, 5);
        sViewsWithIds.put(R.id.pid_left_tv, 6);
        sViewsWithIds.put(R.id.pid_tv, 7);
        sViewsWithIds.put(R.id.record_recycler, 8);
        sViewsWithIds.put(R.id.tt_ad_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 up to 9, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // title_tv sits in slot 3 but is the eighth view argument. A wrong index here would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.garrilix.common.widget.CalculateHeightRecyclerView) bindings[8]
            , (com.garrilix.common.widget.StrokeTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Drops the binding tags that let mapBindings find these views. setRootTag then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules a rebind, so the size call runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of adding to them. 0x1 is the only bit executeBindings
        // checks.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has consumed the flags.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll that arrives during the
        // pass therefore sets the bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A second call with flags already at 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                unnamed.ViewBindingHelper.applySize(
                    rootLayout
                    ,0
                    ,0
                    ,460
                );
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
