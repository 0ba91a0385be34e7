// Stand-in for the Unity engine's UnityPlayer (Unity is not served): the player's view, a plain
// FrameLayout with no game in it, and UnitySendMessage, which keeps every message it is given (the
// game object, method and argument) so that a run can read what the app told the game.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final List<Message> messages = new ArrayList<>();

    /** One message to the game: the method called on a game object, with its argument. */
    public static class Message {
        public final String gameObject;
        public final String method;
        public final String arg;

        Message(String gameObject, String method, String arg) {
            this.gameObject = gameObject;
            this.method = method;
            this.arg = arg;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + arg + ")";
        }
    }

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        synchronized (messages) {
            messages.add(new Message(gameObject, method, arg));
        }
    }

    /** The messages sent so far, oldest first. */
    public static List<Message> sentMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /**
     * Unity's UnityPlayer has no such method; it only clears this stub's record of messages.
     */
    public static void clearMessages() {
        synchronized (messages) {
            messages.clear();
        }
    }
}
