package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of type V from a lottie JSON stream, scaled where that applies.
 */
interface ValueParser<V> {
    /**
     * The interface is package-private, so only code in this package implements or calls it.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
