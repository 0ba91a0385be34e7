/*
 * Turns Integer keyframes into an int for a given progress, letting a value callback override the
 * result and otherwise interpolating linearly between start and end. getValue and getIntValue both
 * route to computeInt, and getCurrentIntValue feeds it the base class's current keyframe and
 * progress.
 */
package unnamed;

import java.util.List;

public class KeyframeIntAnimation extends KeyframeAnimation<Integer> {

    @Override
    Integer getValue(Keyframe keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public KeyframeIntAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * 获取 Integer 的取值
     */
    Integer getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return computeInt(keyframe, keyframeProgress);
    }

    /**
     * Throws when either end value is missing; a callback returning null falls through to lerp,
     * e.g. start 10, end 20 and progress 0.5 give 15.
     */
    int computeInt(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = valueCallback.getValue(
                    keyframe.startFrame,
                    keyframe.startProgress,
                    keyframe.startValue,
                    keyframe.endValue,
                    keyframeProgress,
                    getLinearCurrentKeyframeProgress(),
                    getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        return MathUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    /**
     * 获取 int 值
     */
    public int getCurrentIntValue() {
        return computeInt(getCurrentKeyframe(), getCurrentProgress());
    }
}
