package unnamed;

import android.view.View;
import android.view.Window;

public class WindowUtils {

    /**
     * Lays the window's content out over the whole screen, under the status bar, which stays shown.
     */
    public static void setFullscreen(Window window) {
        View decor = window.getDecorView();
        // Existing flags are kept; LAYOUT_STABLE keeps insets steady when the system bars hide or
        // show.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
