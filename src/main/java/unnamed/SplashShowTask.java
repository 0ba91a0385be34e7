package unnamed;

/**
 * A task that TimerUtils runs on the main thread.
 */
public abstract class SplashShowTask implements Runnable {
}
