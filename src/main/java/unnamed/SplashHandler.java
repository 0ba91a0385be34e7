package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A main-thread handler that passes its messages to a callback.
 */
public class SplashHandler extends Handler {
    private final MessageCallback callback;

    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    public SplashHandler(MessageCallback callback) {
        // Bound to the main looper, so messages are handled on the main thread whichever thread
        // sends them.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes to the callback, and none is handled here.
        callback.handleMessage(msg);
    }
}
