package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from layout values given in design pixels, on a design 750 pixels wide.
 */
public class ViewBindingHelper {

    /**
     * Screen pixels per design pixel.
     */
    public static float getScale() {
        // Uses the whole display's width, not the window's. Example: at 1080 pixels the scale is
        // 1.44, so 100 design pixels become 144.
        return Resources.getSystem().getDisplayMetrics().widthPixels / 750f;
    }

    private static int scaled(int designPx) {
        // Rounds to the nearest pixel: 1 design pixel at scale 1.44 gives 1.
        return Math.round(designPx * getScale());
    }

    /**
     * Sets the width, height and minimum height that are above 0; 0 leaves that one as it is.
     */
    public static void applySize(View view, int width, int height, int minHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params, width and height are skipped, but the minimum height still
        // applies.
        if (params != null) {
            if (width > 0) {
                params.width = scaled(width);
            }
            if (height > 0) {
                params.height = scaled(height);
            }
            view.setLayoutParams(params);
        }
        if (minHeight > 0) {
            view.setMinimumHeight(scaled(minHeight));
        }
    }

    public static void applyMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params hold no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(scaled(left), scaled(top), scaled(right), scaled(bottom));
            view.setLayoutParams(params);
        }
    }
}
