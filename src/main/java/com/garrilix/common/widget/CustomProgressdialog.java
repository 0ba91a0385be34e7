package com.garrilix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading dialog: a spinner over a message on a dark rounded card.
 */
public class CustomProgressdialog extends Dialog {
    private final TextView messageView;

    public CustomProgressdialog(Context context, String message, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, so at density 3 this is 60 px.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, padding / 2, 0, 0);
        layout.addView(messageView);
        // messageView must be assigned before this, since setMessage writes into it.
        setMessage(message);

        setContentView(layout);
        // The dialog window's own background is cleared so only the rounded card shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
