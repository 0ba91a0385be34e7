package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen sizes and dp conversion. A null context falls back to the one given to init.
 */
public class ScreenUtils {
    private static Context appContext;

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held after it closes.
        appContext = context.getApplicationContext();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * True when the display's real height or width is larger than the app's, the difference being
     * the navigation bar.
     */
    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics shown = activity.getResources().getDisplayMetrics();
        // Either dimension counts, because in landscape the navigation bar can sit at the side.
        return real.heightPixels > shown.heightPixels || real.widthPixels > shown.widthPixels;
    }

    /**
     * True when the activity's status bar draws dark icons on a light background.
     */
    public static boolean isLightStatusBar(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context used before init throws a NullPointerException.
        return (context != null ? context : appContext).getResources().getDisplayMetrics();
    }
}
