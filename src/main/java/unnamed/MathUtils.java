package unnamed;

public class MathUtils {

    /**
     * Interpolates from a to b in float and drops the fraction.
     */
    public static int lerp(float a, float b, float fraction) {
        // The cast truncates toward zero: lerp(0, 10, 0.55f) gives 5 and lerp(0, -10, 0.55f) gives
        // -5.
        return (int) (a + fraction * (b - a));
    }
}
