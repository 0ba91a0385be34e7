package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image URL into an ImageView: fetched and decoded on a background thread, set on the
 * main thread. A view rebound to another URL meanwhile keeps the newer image.
 */
public class ImageLoader {
    /**
     * At most two downloads run at once; the rest wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Weak keys drop entries for views that are gone; the newest URL per view wins.
     */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    public static void load(Context context, String url, ImageView imageView) {
        // Call on the main thread: this map is also read there, and it is not synchronised.
        PENDING.put(imageView, url);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Logger.e("ImageLoader", url + ": " + e);
            }
            Bitmap result = bitmap;
            HANDLER.post(() -> {
                // Example: a view bound to A and then B drops A's result and shows B's. Loading
                // the same URL twice shows the first result, and the second finds no entry.
                if (url.equals(PENDING.get(imageView))) {
                    PENDING.remove(imageView);
                    // A failed fetch or decode leaves the view's current image.
                    if (result != null) {
                        imageView.setImageBitmap(result);
                    }
                }
            });
        });
    }
}
