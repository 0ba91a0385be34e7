// Stand-in for XPopup's CenterPopupView (XPopup is not served): the impl view in a container
// centered on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** Unless the popup sets its own, a layout that fills its width spans the window up to 480dp. */
    @Override
    protected int getMaxWidth() {
        return (int) (480 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void addInnerContent() {
        FrameLayout container = new FrameLayout(getContext());
        contentView = createImplView(container);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        boolean fill = params != null && params.width == LayoutParams.MATCH_PARENT;
        addView(container, new LayoutParams(fill ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(contentView);
    }
}
