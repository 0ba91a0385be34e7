package com.bytedance.sdk.openadsdk.api.plugin.ox;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

public class ox {

    /**
     * On API 26 and above this tries the platform's strong SecureRandom. If that throws, it falls
     * back to the default instance, which is also what older versions always get.
     */
    private static SecureRandom b() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable e) {
                // fall through
            }
        }
        return new SecureRandom();
    }

    /**
     * Draws 16 random bytes and accepts only a 32-character encoding; any other result gives null.
     */
    public static String mb() {
        String v = mb(16);
        if (v == null || v.length() != 32) {
            return null;
        }
        return v;
    }

    /**
     * Returns null if generating or encoding the bytes throws.
     */
    public static String mb(final int bytes) {
        Random random = b();
        try {
            byte[] token = new byte[bytes];
            random.nextBytes(token);
            return b.mb(token);
        } catch (Exception e) {
            return null;
        }
    }

    @JProtect
    public static String mb(String src) {
        // Null or empty input comes back unchanged, with no version prefix.
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        final String t = mb();
        final String k = mb(t, 32);
        final String n = ox();
        String data = null;
        if (k != null && n != null) {
            data = mb.mb(src, n, k);
        }
        // cipher version 3, followed by the key seed, the nonce and the encrypted text
        StringBuilder sb = new StringBuilder();
        // The output starts with the digit 3, then t and n as drawn. The key given to mb.mb is t
        // with its halves swapped.
        sb.append(3).append(t).append(n).append(data);
        return sb.toString();
    }

    /**
     * Swaps the two halves, e.g. ("abcdef", 6) gives "defabc". Returns null when the length is not
     * exactly len.
     */
    public static String mb(String src, int len) {
        if (src == null || src.length() != len) {
            return null;
        }
        final int half = len / 2;
        return src.substring(half, len) + src.substring(0, half);
    }

    /**
     * @return JSONObject : {"message": *, "cypher": *}
     */
    @JProtect
    public static JSONObject mb(final JSONObject json) {
        // A null argument yields an empty object. An empty result or any exception sends the plain
        // JSON text with cypher 0.
        JSONObject retJson = new JSONObject();
        if (json == null) {
            return retJson;
        }
        try {
            final String message = (mb(json.toString()));
            if (!TextUtils.isEmpty(message)) {
                retJson.put("message", message);
                retJson.put("cypher", 3);
            } else {
                retJson.put("message", json.toString());
                retJson.put("cypher", 0);
            }

        } catch (Throwable e) {
            try {
                retJson.put("message", json.toString());
                retJson.put("cypher", 0);
            } catch (Throwable e2) {
                // ignore
            }
        }
        return retJson;
    }

    /**
     * Draws 8 random bytes and accepts only a 16-character encoding.
     */
    public static String ox() {
        String v = mb(8);
        if (v == null || v.length() != 16) {
            return null;
        }
        return v;
    }
}
