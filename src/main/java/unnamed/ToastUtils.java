package unnamed;

import android.widget.Toast;

import com.garrilix.common.app.AppHolder;

public class ToastUtils {

    /**
     * A short toast, shown on the main thread.
     */
    public static void show(String message) {
        // Posted through the main-thread handler, so callers on background threads can show a
        // toast.
        TimerUtils.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppHolder.instance, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
