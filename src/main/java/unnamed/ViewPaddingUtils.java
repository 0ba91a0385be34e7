package unnamed;

import android.view.View;

public class ViewPaddingUtils {

    /**
     * Sets the top padding and keeps the other three.
     */
    public static void setPadding(View view, int top) {
        // top is in pixels and replaces the current top padding; it is not added to it.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
