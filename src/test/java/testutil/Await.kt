package testutil

import android.os.Looper
import com.garrilix.common.model.AppConfigModel
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.RequestCallback

/**
 * Runs the main looper until [done] holds, for at most five seconds.
 */
fun awaitMain(done: () -> Boolean) {
    // The limit is wall-clock time, not looper time, so callbacks from other threads get real time
    // to arrive.
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep lets background threads post work before the looper is idled again.
        Thread.sleep(5)
    }
}

/**
 * Like awaitMain, but the main looper's clock moves on too (20 ms a step), so delayed tasks run;
 * for at most ten seconds.
 */
fun awaitClock(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // idleFor also moves the looper clock, so postDelayed tasks come due without waiting for
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(2)
    }
}

/**
 * Loads the app config from the server stand-in: "loaded CODE" or "error CODE MSG".
 */
fun loadConfig(): String {
    var result: String? = null
    AppConfigModel(object : RequestCallback {
        override fun onConfigLoaded(code: Int, msg: String?) { result = "loaded $code" }
        override fun onConfigError(code: Int, msg: String?) { result = "error $code $msg" }
    }).load()
    // The callback may be delivered on the main looper, so the looper is run until it sets a
    // result.
    awaitMain { result != null }
    return result!!
}
