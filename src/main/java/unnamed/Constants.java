package unnamed;

/**
 * Positions that tell which flow asked for a reward video or a phone check.
 */
public class Constants {
    /**
     * Values must stay distinct, since each names one flow.
     */
    public static final int DEFAULT_POSITION = 0;
    public static final int SIGN_IN_VIDEO_POSITION = 10001;
    public static final int SIGN_IN_AUTH_POSITION = 10002;
}
