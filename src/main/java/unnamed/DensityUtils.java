package unnamed;

import android.content.res.Resources;

/**
 * dp to px by the system density.
 */
public class DensityUtils {

    public static int dp2px(int dp) {
        // Adding 0.5 rounds, e.g. 3dp at density 2.625 gives 8px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
