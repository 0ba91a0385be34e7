package com.garrilix.common.helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garrilix.common.R;

/**
 * A screen's own title bar: a back arrow that finishes the screen.
 */
public class ToolbarHelper {

    public static void setup(AppCompatActivity activity, Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.flow_icon_back);
        // The arrow finishes this activity. The listener holds the activity for as long as the
        // toolbar lives.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }
}
