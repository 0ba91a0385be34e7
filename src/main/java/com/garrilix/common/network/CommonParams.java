package com.garrilix.common.network;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import unnamed.DeviceInfoCollector;
import unnamed.UidProvider;

/**
 * The form fields every app-server request carries.
 */
public class CommonParams {

    /**
     * The user id, the time and what DeviceInfoCollector gathers.
     */
    public static Map<String, String> commonParams() {
        // The sorted TreeMap copy leaves DeviceInfoCollector's own map untouched.
        TreeMap<String, String> params = new TreeMap<>(DeviceInfoCollector.collect());
        // Put after the device info, so a "uid" from DeviceInfoCollector would be replaced.
        params.put("uid", UidProvider.getInstance().getUid());
        // The timestamp is in seconds: 12345678 ms becomes 12345.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    /**
     * The request's own fields with the common ones, and a sign: the MD5 of all of them as
     * key=value pairs joined by '&' in key order.
     */
    public static Map<String, String> signParams(TreeMap<String, String> fields) {
        TreeMap<String, String> params = new TreeMap<>(commonParams());
        // The call's own fields win over common ones with the same key.
        params.putAll(fields);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries come in key order, so {b=2, a=1} yields "a=1&b=2". Values are not
            // URL-encoded here.
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The sign is added after the text is built, so it does not sign itself.
        params.put("sign", md5(text.toString()));
        return params;
    }

    /**
     * The signed common fields, for reward requests.
     */
    public static Map<String, String> rewardParams() {
        return signParams(new TreeMap<>());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so the result is always 32 lowercase hex digits;
            // BigInteger's own toString would drop them.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
