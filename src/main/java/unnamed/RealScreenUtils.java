package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The display's full size, system bars included.
 */
public class RealScreenUtils {

    public static int getRealScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the status and navigation bars, unlike the resources' display
        // metrics.
        manager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
