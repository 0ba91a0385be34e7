package com.garrilix.common.helper;

import java.util.UUID;

/**
 * The app session: each launch through the splash starts a new one, which the ad reports carry.
 */
public class SessionHelper {
    private static String sessionId = UUID.randomUUID().toString();

    public static void reset() {
        // Reports sent after this carry the new random id.
        sessionId = UUID.randomUUID().toString();
    }

    public static String getSessionId() {
        return sessionId;
    }
}
