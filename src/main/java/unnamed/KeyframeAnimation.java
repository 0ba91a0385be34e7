package unnamed;

import java.util.List;

/**
 * Holds the keyframes and the overall progress; subclasses turn a keyframe and its progress into
 * a value.
 */
public abstract class KeyframeAnimation<T> {
    private final List<? extends Keyframe<T>> keyframes;
    private float progress;
    ValueCallback<T> valueCallback;

    KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    public void setProgress(float progress) {
        this.progress = progress;
    }

    float getOverallProgress() {
        return progress;
    }

    /**
     * The last keyframe that has started at the current progress, else the first one.
     */
    Keyframe<T> getCurrentKeyframe() {
        // An empty list throws here. The last keyframe starting at or before progress wins, so
        // keyframes must be sorted by startProgress; a progress before every start gets the first.
        Keyframe<T> current = keyframes.get(0);
        for (Keyframe<T> keyframe : keyframes) {
            if (progress >= keyframe.startProgress) {
                current = keyframe;
            }
        }
        return current;
    }

    /**
     * How far the current keyframe has run, from 0 to 1.
     */
    float getLinearCurrentKeyframeProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        float span = keyframe.endProgress - keyframe.startProgress;
        // A zero or negative span would divide by zero, so the keyframe counts as not started.
        if (span <= 0f) {
            return 0f;
        }
        // Example: start 0.2, end 0.6 and progress 0.5 give 0.75; a progress outside the span is
        // clamped to 0 or 1.
        return Math.max(0f, Math.min(1f, (progress - keyframe.startProgress) / span));
    }

    float getCurrentProgress() {
        return getLinearCurrentKeyframeProgress();
    }
}
