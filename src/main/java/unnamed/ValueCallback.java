package unnamed;

/**
 * Lets a caller replace an animation's interpolated value; null keeps the interpolated one.
 */
public interface ValueCallback<T> {
    /**
     * Gets both keyframe ends and every progress value, so it can compute its own result.
     */
    T getValue(float startFrame, float startProgress, T startValue, T endValue,
               float keyframeProgress, float linearKeyframeProgress, float overallProgress);
}
