package unnamed;

/**
 * One span of an animation: from startValue at startProgress to endValue at endProgress (0 to 1).
 */
public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startFrame;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(T startValue, T endValue, float startFrame, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    /**
     * startValue must be a Number: another type throws ClassCastException, and null throws
     * NullPointerException.
     */
    public float getStartValueFloat() {
        return ((Number) startValue).floatValue();
    }

    /**
     * Same rule as getStartValueFloat.
     */
    public float getEndValueFloat() {
        return ((Number) endValue).floatValue();
    }
}
