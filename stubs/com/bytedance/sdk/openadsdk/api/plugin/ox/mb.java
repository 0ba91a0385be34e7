// Replacement for the Pangle SDK's AES cipher used by ox (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.plugin.ox;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class mb {

    /**
     * AES/CBC/PKCS5Padding of plain with the key's and the iv's characters as bytes; the cipher
     * text in Base64, or null on any failure.
     */
    public static String mb(String plain, String iv, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
