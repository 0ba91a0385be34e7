// Stand-in for XPopup's BasePopupView (XPopup is not served): a full-screen layer holding the
// subclass's layout, shown in its own Dialog window over the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    private static final int DISMISS = 0, SHOWING = 1, SHOW = 2, DISMISSING = 3;

    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup is shown in; made by the first show(). */
    public Dialog dialog;
    public Handler handler = new Handler(Looper.getMainLooper());
    /** The view inflated from getImplLayoutId(). */
    protected View contentView;
    private int state = DISMISS;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the impl view into this layer; the subclasses decide where. */
    protected abstract void addInnerContent();

    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    /** 0 leaves the width to the layout. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The view that is centered, sized and animated; the impl view or its container. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return contentView;
    }

    public BasePopupView show() {
        if (state == SHOWING || state == SHOW) return this;
        if (dialog == null) {
            addInnerContent();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
                return true;
            });
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            applyWindowSettings(dialog.getWindow());
            setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        }
        state = SHOWING;
        dialog.show();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        View content = getPopupContentView();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            content.setScaleX(0.85f);
            content.setScaleY(0.85f);
            content.setAlpha(0f);
            content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(250).withEndAction(this::doAfterShow);
        } else {
            doAfterShow();
        }
        return this;
    }

    private void applyWindowSettings(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!popupInfo.hasNavigationBar) flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (popupInfo.isLightStatusBar) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    private void doAfterShow() {
        if (state != SHOWING) return;
        state = SHOW;
        onShow();
    }

    public void dismiss() {
        if (state == DISMISS || state == DISMISSING) return;
        state = DISMISSING;
        View content = getPopupContentView();
        content.animate().cancel();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            content.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(250).withEndAction(this::doAfterDismiss);
        } else {
            doAfterDismiss();
        }
    }

    private void doAfterDismiss() {
        if (state != DISMISSING) return;
        state = DISMISS;
        dialog.dismiss();
        onDismiss();
        onDestroy();
    }

    public boolean isShow() {
        return state == SHOWING || state == SHOW;
    }

    public boolean isDismiss() {
        return state == DISMISS;
    }

    /** Sizes the content from the size hooks. Runs once, before onCreate(). */
    protected void initPopupContent() {
        View content = getPopupContentView();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (getPopupWidth() > 0) params.width = getPopupWidth();
        if (getPopupHeight() > 0) params.height = getPopupHeight();
        content.setLayoutParams(params);
    }

    /** Runs once, on the first show(), with the impl view inflated and the dialog made. */
    protected void onCreate() {
    }

    /** Runs when the popup is fully shown. */
    protected void onShow() {
    }

    /** Runs when the popup is fully dismissed. */
    protected void onDismiss() {
    }

    /** Runs after onDismiss(). */
    protected void onDestroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        int max = getMaxWidth();
        if (content != null && max > 0 && content.getMeasuredWidth() > max) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            int mode = params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
            content.measure(MeasureSpec.makeMeasureSpec(max, mode),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            getPopupContentView().getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
