package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.BR;
import com.garrilix.common.R;

public class ActivityWebBindingImpl extends ActivityWebBinding implements com.garrilix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 flTranslucent, 2 to 4 the error views, 5 the title bar, and
        // 6 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar include sits inside slot 1 and binds to slot 5.
        sIncludes.setIncludes(1,
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.garrilix.common.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar, watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.garrilix.common.databinding.LayoutTitleBarBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.garrilix.common.webview.CommonWebView) bindings[7]
            );
        // Clears the tags used to find these views, leaving them free for other use.
        this.flTranslucent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrilix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone binds everything: the error block tests 0x6, so it runs along with the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here too.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
        if (BR.isTranslucent == variableId) {
            setIsTranslucent((java.lang.Boolean) variable);
        }
        else if (BR.retryCallback == variableId) {
            setRetryCallback((com.garrilix.common.network.RetryCallback) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTranslucent(@Nullable java.lang.Boolean IsTranslucent) {
        this.mIsTranslucent = IsTranslucent;
    }
    /**
     * Stored only. The click reads it when it happens, so a new callback needs no rebind.
     */
    public void setRetryCallback(@Nullable com.garrilix.common.network.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // 0x2 marks only the error views dirty. The rebind runs on a later frame, not in this
            // call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle as this binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.garrilix.common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.garrilix.common.databinding.LayoutTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a whole-binding change (_all) marks the title bar dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter called during binding lands in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        boolean textUtilsIsEmptyErrorMessage = false;
        int textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE = 0;

        // 0x6: the error message changed, or the whole binding was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(errorMessage)
                textUtilsIsEmptyErrorMessage = android.text.TextUtils.isEmpty(errorMessage);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyErrorMessage) {
                        // 0x10 and 0x8 record the branch taken; nothing later in this method reads
                        // them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(errorMessage) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE = ((textUtilsIsEmptyErrorMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, errorMessage);
        }
        // Set only on a full invalidate, because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
        }
        // The title bar's bindings run inside this pass, after this layout's own.
        executeBindingsOn(includeTitleBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;
        // retryCallback
        com.garrilix.common.network.RetryCallback retryCallback = mRetryCallback;

        // With no callback set, a tap on retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {

            retryCallback.onRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(errorMessage) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(errorMessage) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
