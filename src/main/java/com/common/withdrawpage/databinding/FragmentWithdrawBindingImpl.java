/*
 * Concrete binding for the withdraw fragment layout. It maps the inflated views into slots, wires
 * six click listeners, and forwards each click to the ClickHandler held in mViewModel. The two
 * included layout bindings act as observed fields 0 and 1, so their changes set dirty bits here,
 * and invalidation, pending checks, the lifecycle owner and executeBindings are all passed down to
 * them. mDirtyFlags packs four bits: 0x1 for a quick task include change, 0x2 for a limit time
 * include change, 0x4 when the handler is set and 0x8 for a full invalidate.
 */
package com.common.withdrawpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.common.withdrawpage.BR;
import com.common.withdrawpage.R;
import com.common.withdrawpage.game.fragment.WithdrawFragment;

import unnamed.ClickListenerImpl;
import unnamed.ViewBindingHelper;

/**
 * Every click listener below is a ClickListenerImpl that reports back to _internalCallbackOnClick
 * with a fixed source id.
 */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding implements ClickListenerImpl.ClickListenerHost {
  /**
   * Include table for 22 slots. The two included layouts sit inside the view at slot 1 and are
   * bound into slots 8 and 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"limit_time_task_layout", "quick_task_layout"},
            new int[] {8, 9},
            new int[] { com.common.withdrawpage.R.layout.limit_time_task_layout,
                    com.common.withdrawpage.R.layout.quick_task_layout});
    // Views found by id take slots 10 to 21. Slots 0 to 7 hold the other views, whose tags the
    // constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_layout, 10);
    sViewsWithIds.put(R.id.scroll_view, 11);
    sViewsWithIds.put(R.id.withdraw_info_layout, 12);
    sViewsWithIds.put(R.id.title_tv, 13);
    sViewsWithIds.put(R.id.money_text_tv, 14);
    sViewsWithIds.put(R.id.money_tv, 15);
    sViewsWithIds.put(R.id.common_top_tv, 16);
    sViewsWithIds.put(R.id.withdraw_recycler, 17);
    sViewsWithIds.put(R.id.withdraw_type_top_tv, 18);
    sViewsWithIds.put(R.id.center, 19);
    sViewsWithIds.put(R.id.zfb_tv, 20);
    sViewsWithIds.put(R.id.wx_tv, 21);
  }

  /**
   * Starts with every bit set, so the first executeBindings applies everything.
   */
  private long mDirtyFlags = -1L;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  private final android.view.View.OnClickListener mCallback3;

  private final android.view.View.OnClickListener mCallback6;

  private final android.view.View.OnClickListener mCallback4;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback5;

  private final android.view.View.OnClickListener mCallback2;

  public FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the observed field count. Field 0 is quickTaskLayout and field 1 is
    // limitTimeTaskLayout, matching the ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (androidx.legacy.widget.Space) bindings[19]
        , (android.widget.ImageView) bindings[7]
        , (com.garrilix.common.widget.StrokeTextView) bindings[16]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
        , (com.common.withdrawpage.databinding.LimitTimeTaskLayoutBinding) bindings[8]
        , (com.garrilix.common.widget.StrokeTextView) bindings[14]
        , (com.garrilix.common.widget.StrokeTextView) bindings[15]
        , (com.garrilix.common.widget.StrokeTextView) bindings[2]
        , (com.garrilix.common.widget.StrokeTextView) bindings[3]
        , (android.widget.ScrollView) bindings[11]
        , (com.common.withdrawpage.databinding.QuickTaskLayoutBinding) bindings[9]
        , (com.garrilix.common.widget.StrokeTextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.garrilix.common.widget.CalculateHeightRecyclerView) bindings[17]
        , (com.garrilix.common.widget.StrokeTextView) bindings[6]
        , (com.garrilix.common.widget.StrokeTextView) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (com.garrilix.common.widget.StrokeTextView) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (com.garrilix.common.widget.StrokeTextView) bindings[20]
        );
    this.ivBack.setTag(null);
    // Links the include to this binding as its container, so rebind requests from the include go
    // through this binding.
    setContainedBinding(this.limitTimeTaskLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvWithdrawNow.setTag(null);
    this.tvWithdrawRecord.setTag(null);
    setContainedBinding(this.quickTaskLayout);
    this.tvWithdrawTip.setTag(null);
    this.ivCloseTop.setTag(null);
    this.ivTaskHint.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListenerImpl(this, 6);
    mCallback6 = new ClickListenerImpl(this, 4);
    mCallback4 = new ClickListenerImpl(this, 2);
    mCallback1 = new ClickListenerImpl(this, 5);
    mCallback5 = new ClickListenerImpl(this, 3);
    mCallback2 = new ClickListenerImpl(this, 1);
    // Sets only the 0x8 bit, so the first pass attaches all listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    // The includes are invalidated too, so a full refresh also rebinds them.
    limitTimeTaskLayout.invalidateAll();
    quickTaskLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending here, because executeBindings drives both
    // of them.
    if (limitTimeTaskLayout.hasPendingBindings()) {
        return true;
    }
    if (quickTaskLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Only BR.CLICK (id 2) is accepted. Any other id, such as BR.ALL (0), stores nothing and
    // returns false.
    if (BR.CLICK == variableId) {
      setViewModel((com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(WithdrawFragment.ClickHandler ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 records the change. No view update depends on it, because each listener reads
      // mViewModel only when it fires.
      mDirtyFlags |= 4L;
    }
    // Observers of this binding are told about BR.CLICK before the rebind is requested.
    notifyPropertyChanged(BR.CLICK);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so both includes use the same lifecycle as this binding.
    limitTimeTaskLayout.setLifecycleOwner(lifecycleOwner);
    quickTaskLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class the change needs a rebind. An unknown field id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeQuickTaskLayout((com.common.withdrawpage.databinding.QuickTaskLayoutBinding) object, fieldId);
      case 1 :
        return onChangeLimitTimeTaskLayout((com.common.withdrawpage.databinding.LimitTimeTaskLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuickTaskLayout(QuickTaskLayoutBinding QuickTaskLayout, int fieldId) {
    // Only a whole-binding change (BR.ALL, id 0) from the include marks this binding dirty. A
    // change to a single property returns false.
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLimitTimeTaskLayout(LimitTimeTaskLayoutBinding LimitTimeTaskLayout,
      int fieldId) {
    // Same rule as the quick task include, but it sets bit 0x2.
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
    // Runs only after invalidateAll. A setViewModel call alone leaves the listeners as they are.
    if ((dirtyFlags & 0x8L) != 0) {
        // Traced through _internalCallbackOnClick: ivBack (id 6) calls onCloseClick, tvWithdrawNow
        // (id 1) calls onRecordClick, tvWithdrawRecord (id 2) calls onRuleClick, tvWithdrawTip (id
        // 5) calls onWithdrawClick, ivCloseTop (id 4) calls onSelectWx, and ivTaskHint (id 3)
        // calls onSelectZfb.
        this.ivBack.setOnClickListener(mCallback3);
        this.tvWithdrawNow.setOnClickListener(mCallback2);
        this.tvWithdrawRecord.setOnClickListener(mCallback4);
        this.tvWithdrawTip.setOnClickListener(mCallback1);
        this.ivCloseTop.setOnClickListener(mCallback6);
        this.ivTaskHint.setOnClickListener(mCallback5);
        // Sits under the same bit as the listeners, so it is reapplied only on a full invalidate.
        ViewBindingHelper.applySize(ivTaskHint, 134, 45, 0);
      }
    // On every pass, the includes run their own pending bindings after this layout's.
    executeBindingsOn(limitTimeTaskLayout);
    executeBindingsOn(quickTaskLayout);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the id given to ClickListenerImpl in the constructor. An id outside 1 to 6
    // matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // The handler is read at click time, so a click that arrives before a handler is set, or
        // after it is set to null, calls nothing.
        com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onRecordClick();
        }
        break;
      }
      case 2: {
        com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onRuleClick();
        }
        break;
      }
      case 3: {
        com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onSelectZfb();
        }
        break;
      }
      case 4: {
        com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onSelectWx();
        }
        break;
      }
      case 5: {
        com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onWithdrawClick();
        }
        break;
      }
      case 6: {
        com.common.withdrawpage.game.fragment.WithdrawFragment.ClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onCloseClick();
        }
        break;
      }
    }
  }
}
