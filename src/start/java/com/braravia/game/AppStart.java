package com.braravia.game;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.model.AppConfigModel;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import calendarhost.CalendarProvider;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application, then the launcher
 * activity and each screen it goes on to, printing what every screen shows. The game server
 * stand-in runs in the same JVM, and the calendar provider stand-in is registered as the host's.
 * It plays the user's part (agrees to the agreement, allows the permissions, gives a valid ID for
 * the real-name check) and then the game's (the PlatformHelper and AdManager calls the Unity game
 * makes; WeChat, the host's, answers the app's WXEntryActivity), printing what the game is told. A
 * second run (a new process: no config loaded yet) goes from the launcher through the splash to the
 * game.
 * Run with: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The action of the intent that requestPermissions starts. Such intents are answered in place,
     * not run as screens.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private Application app;
    /**
     * How many of UnityPlayer's sent messages have been printed so far. It persists across calls,
     * so each message is printed once, under the call after which it first appeared.
     */
    private int messagesShown;
    /**
     * The real-name dialog already filled in. Without it, a dialog still showing after submit
     * would be filled and submitted again on every poll.
     */
    private Dialog answered;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started before any screen, so the screens' requests have a server to reach.
        GameServer.start(app);
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        System.out.println("Application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity is in the build.");
            return;
        }
        // Only the first launcher match is run.
        main.setClassName(app, launchers.get(0).activityInfo.name);
        System.out.println("First run:");
        // A copy is passed so that main is unchanged for the second run.
        Activity game = run(new Intent(main));
        if (game == null) {
            return;
        }
        playTheGame();
        System.out.println("Second run:");
        // A fresh, empty config makes the second run start like a new process that has loaded
        // nothing.
        AppConfigModel.appConfigBean = new AppConfigBean();
        run(new Intent(main));
    }

    /** Runs each screen from the given one on; the game screen, when reached, is returned. */
    private Activity run(Intent next) {
        // Capped at 10 screens so that screens opening each other cannot loop forever.
        for (int screens = 0; next != null && screens < 10; screens++) {
            Class<? extends Activity> type;
            try {
                // The class is loaded by name, so a launcher missing from the build prints a line
                // instead of failing the run.
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println(next.getComponent().getClassName() + " is not in the build.");
                return null;
            }
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("Screen: " + type.getName() + texts(activity.getWindow().getDecorView()));
            next = null;
            // The game screen gets 500 ms to start something else; other screens get up to 20 s,
            // for example a splash waiting on the server.
            long end = System.currentTimeMillis() + (activity instanceof UnityPlayerActivity ? 500 : 20000);
            while (true) {
                Intent started = shadowOf(app).getNextStartedActivity();
                // A permission request is answered and the loop keeps polling the same screen; it
                // does not count as the next screen.
                if (started != null && REQUEST_PERMISSIONS.equals(started.getAction())) {
                    allow(activity, started);
                } else if (started != null) {
                    next = started;
                    break;
                } else if (activity.isFinishing() || System.currentTimeMillis() > end) {
                    break;
                }
                idle(20);
                playTheUser(activity);
            }
            // The game screen is returned even if it started another activity; that intent is left
            // for game() to read.
            if (activity instanceof UnityPlayerActivity) {
                return activity;
            }
            System.out.println("  -> " + (next != null ? "opens " + next.getComponent().getShortClassName() : "closes"));
        }
        return null;
    }

    /**
     * Advances the main looper by this much virtual time, then sleeps 2 ms of real time so threads
     * other than the main one can post their results.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Agrees to the agreement, and fills in the real-name check with a valid ID. */
    private void playTheUser(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Found by its fragment tag. If the tag changes, the run waits on the agreement until
            // the timeout.
            DialogFragment agreement = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
            Dialog dialog = agreement == null ? null : agreement.getDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:" + texts(dialog.getWindow().getDecorView()));
                System.out.println("  the user taps 同意");
                dialog.findViewById(com.home.activity.R.id.agree_tv).performClick();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View submit = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(com.home.activity.R.id.ensure_btn);
        // The ID-card field tells the real-name dialog apart from other dialogs that also have an
        // ensure_btn.
        if (submit != null && dialog != answered && dialog.findViewById(com.home.activity.R.id.id_card_edt) != null) {
            answered = dialog;
            System.out.println("  dialog:" + texts(dialog.getWindow().getDecorView()));
            System.out.println("  the user enters 张三, 11010519491231002X and taps 提交");
            ((TextView) dialog.findViewById(com.home.activity.R.id.name_edt)).setText("张三");
            ((TextView) dialog.findViewById(com.home.activity.R.id.id_card_edt)).setText("11010519491231002X");
            submit.performClick();
        }
    }

    /** The system asks for the permissions, and the user allows them. */
    private void allow(Activity activity, Intent request) {
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        System.out.println("  the system asks for " + String.join(", ", asked) + "; the user allows");
        shadowOf(app).grantPermissions(asked);
        // The request code comes from the for-result record made by requestPermissions. The
        // zero-filled array means every permission is PERMISSION_GRANTED, which is 0.
        activity.onRequestPermissionsResult(shadowOf(activity).getNextStartedActivityForResult().requestCode, asked, new int[asked.length]);
    }

    /** The Unity game's calls into the app, and what the app tells the game back. */
    private void playTheGame() throws Exception {
        System.out.println("The game calls:");
        game("com.braravia.helper.PlatformHelper", "hideLoadingView");
        game("com.braravia.helper.PlatformHelper", "getUserInfo");
        game("com.braravia.helper.PlatformHelper", "getGameData");
        game("com.braravia.helper.PlatformHelper", "isRedVersion");
        game("com.braravia.helper.PlatformHelper", "login", 1);
        game("com.braravia.helper.PlatformHelper", "login", 2);
        game("com.braravia.helper.AdManager", "initAd");
        game("com.braravia.helper.AdManager", "showVideo", "20001");
        game("com.braravia.helper.PlatformHelper", "showUserAgreement");
    }

    /**
     * Matches on name and parameter count only, and the first match wins. invoke(null, ...)
     * requires a static method. If nothing matches, nothing is printed.
     */
    private void game(String type, String name, Object... args) throws Exception {
        for (Method method : Class.forName(type).getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object answer = method.invoke(null, args);
                Intent opened = null;
                // 200 steps of 20 ms give 4 s of looper time per call. Only the last non-WeChat
                // activity started is kept.
                for (int i = 0; i < 200; i++) {
                    idle(20);
                    Intent started = shadowOf(app).getNextStartedActivity();
                    if (started != null && started.getComponent() != null && started.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity")) {
                        // WeChat (the host's) answers the app by starting its WXEntryActivity.
                        Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).create();
                    } else if (started != null) {
                        opened = started;
                    }
                }
                StringBuilder call = new StringBuilder("  ").append(type.substring(type.lastIndexOf('.') + 1)).append('.').append(name).append('(');
                for (int i = 0; i < args.length; i++) {
                    call.append(i > 0 ? ", " : "").append(args[i]);
                }
                System.out.println(call.append(')').append(answer != null ? " = " + answer : ""));
                List<UnityPlayer.Message> messages = UnityPlayer.sentMessages();
                for (; messagesShown < messages.size(); messagesShown++) {
                    System.out.println("    UnitySendMessage " + messages.get(messagesShown));
                }
                if (opened != null && opened.getComponent() != null) {
                    System.out.println("    opens " + opened.getComponent().getShortClassName() + " " + opened.getExtras());
                }
                return;
            }
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n    ").append(((TextView) view).getText().toString().replace("\n", "\n    "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
