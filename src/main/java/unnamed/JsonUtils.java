package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.gson.Gson;

import java.io.IOException;

public class JsonUtils {
    /**
     * One Gson instance is shared by every call.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Reads a JSON number, or the first number of an array (the rest of the array is skipped).
     */
    static float nextFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        // Anything but a number or an array, null included, is rejected.
        if (token != JsonReader.Token.BEGIN_ARRAY) {
            throw new IllegalArgumentException("Not a number: " + token);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        // Elements after the first are skipped so the reader ends past the closing bracket, ready
        // for the next value.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
