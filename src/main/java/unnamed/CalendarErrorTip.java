package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user that the calendar reminders need calendar access.
 */
public class CalendarErrorTip {
    private static final String MESSAGE = "请在系统设置中允许访问日历，以便添加签到提醒";

    public static void show(Context context) {
        // A finishing activity cannot host a new dialog, and a plain context cannot either, so
        // these get a toast.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(MESSAGE).setPositiveButton("知道了", null).show();
        } else {
            ToastUtils.show(MESSAGE);
        }
    }
}
