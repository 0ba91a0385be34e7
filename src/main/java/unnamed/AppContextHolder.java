package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.braravia.helper.AdManager;
import com.braravia.helper.MsdkAdChannel;
import com.braravia.helper.PlatformHelper;
import com.braravia.utils.TrackManager;
import com.game.sign_in.helper.SignInHelper;

/**
 * Passes the game screen's lifecycle to the ads, the analytics and the Unity bridge, starting the
 * ads and the analytics with the first game screen.
 */
public class AppContextHolder {
    public static Context context;

    public static void onCreate(AppCompatActivity activity, AdListener listener) {
        // The first game screen starts everything once per process; a re-created screen only
        // passes its lifecycle below.
        if (context == null) {
            // The application context is kept, so the static field does not hold the activity.
            context = activity.getApplicationContext();
            TrackManager.init(context);
            TrackManager.initTrack();
            AdManager.init(context, new MsdkAdChannel());
        }
        // Runs for every game screen, including re-created ones, so each new activity is handed
        // on.
        PlatformHelper.onCreate(activity);
        TrackManager.onCreate(activity);
        AdManager.onCreate(activity, listener);
        // The game opens the sign-in, whose phone check asks permissions through this screen.
        SignInHelper.Companion.getInstance().registerLaunchers(activity, null);
    }

    public static void onNewIntent(Intent intent) {
        AdManager.onNewIntent(intent);
    }

    public static void onResume(Activity activity) {
        AdManager.onResume(activity);
        TrackManager.onResume();
    }

    public static void onPause(Activity activity) {
        AdManager.onPause(activity);
        TrackManager.onPause();
    }

    public static void onDestroy(Activity activity) {
        AdManager.onDestroy(activity);
    }

    /** The permissions the game screen asks for. */
    public static String[] getPermissions() {
        // A new array each call, so a caller may change it freely.
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
