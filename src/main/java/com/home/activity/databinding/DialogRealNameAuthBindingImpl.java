/*
 * Concrete binding for dialog_real_name_auth. mapBindings fills a 13-slot array in one pass over
 * the inflated tree: slot 0 holds the root ConstraintLayout and slots 1 to 12 hold the views whose
 * ids are listed below. The private constructor then casts each slot into the field the superclass
 * declares. Nothing is observed and no variables are handled, so the dirty flag is the only state
 * and executeBindings just clears it.
 */
package com.home.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.activity.R;

public class DialogRealNameAuthBindingImpl extends DialogRealNameAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, close_iv maps to slot 2, and bindings[2] is the first view argument, which
        // becomes closeIv. Adding an id needs a new slot, a larger count in mapBindings and a
        // matching constructor argument.
        sViewsWithIds.put(R.id.content_bg, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.top_text1, 4);
        sViewsWithIds.put(R.id.top_text2, 5);
        sViewsWithIds.put(R.id.top_text3, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.name_edt, 8);
        sViewsWithIds.put(R.id.id_card_text, 9);
        sViewsWithIds.put(R.id.id_card_edt, 10);
        sViewsWithIds.put(R.id.ensure_btn, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so the slot numbers jump around.
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.garrilix.common.widget.StrokeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeEditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.garrilix.common.widget.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag once it has been used. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 1 set and a rebind requested.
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
            // mDirtyFlags is read and written under this object's lock in every method here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // Only resets the flag, because no view values are computed from variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
