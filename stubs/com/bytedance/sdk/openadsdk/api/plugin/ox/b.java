// Replacement for the Pangle SDK's hex encoder used by ox (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.plugin.ox;

public class b {

    /** Lowercase hex, two characters a byte. */
    public static String mb(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            sb.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
        }
        return sb.toString();
    }
}
