package com.garrilix.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * A plain dialog without a title, showing the view it is given on a transparent window.
 */
public class CommonAlertDialog extends Dialog {

    public CommonAlertDialog(Activity activity, boolean cancelable) {
        super(activity);
        // This must come before any content view is set, since a window feature cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window, only the given view's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(cancelable);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
