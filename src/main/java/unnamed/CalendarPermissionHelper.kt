/*
 * Asks for calendar access and, once it is held, either writes a week of twice-daily reminder
 * events or checks one reminder, then reports the outcome. Calendar work runs on the RxJava IO
 * scheduler and results are handled on the main thread: one outcome posts a PermissionEvent
 * through EventBus, the other shows CalendarErrorTip. When access is missing, the system request
 * is raised and the companion's onRequestPermissionsResult takes the grant results, calling
 * requestPermission again on a fresh helper in save mode. ShareUtils does every calendar read and
 * write, finding reminders by their titles.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * 日历权限请求助手
 * 用于处理日历权限的申请、日程创建和弹窗展示逻辑
 */
class CalendarPermissionHelper {

    /**
     * Set from isSave on each requestPermission call and read later inside the IO task. True picks
     * the seven-day save branch and false picks the single-reminder branch.
     */
    private var pendingSave: Boolean = false

    /**
     * 请求日历权限
     * @param isSave 为 true 时写入连续7天的提醒，否则只处理单个提醒
     */
    fun requestPermission(requestCode: Int, mContext: Activity, fragment: Fragment?, isSave: Boolean) {
        this.pendingSave = isSave

        // If the permission check throws a RuntimeException, the trace is printed and the method
        // returns without requesting anything or showing a tip.
        val writePermission = try {
            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // Only WRITE_CALENDAR is checked, but write and read are requested together. The answer
        // arrives in the Activity's or Fragment's permission callback, not in this method.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
            // A Fragment request sends the result to that Fragment's callback; with no Fragment it
            // goes to the Activity.
            if (fragment != null) {
                fragment.requestPermissions(permissions, requestCode)
            } else {
                ActivityCompat.requestPermissions(mContext, permissions, requestCode)
            }
        } else {
            // 已有权限，直接执行操作
            Observable.create<Boolean> { emitter ->
                val shouldShow = if (pendingSave) {
                    // 写入连续7天的提醒
                    if (!ShareUtils.isCalendarUnavailable(mContext)) {
                        // saveTodayEvents subscribes its own Observable and returns at once, so
                        // true here only means the calendar was available, not that events were
                        // written.
                        saveTodayEvents(mContext)
                        true
                    } else {
                        false
                    }
                } else {
                    // 检查单个日历提醒
                    if (!ShareUtils.isCalendarUnavailable(mContext)) {
                        removeReminder(mContext)
                        true
                    } else {
                        false
                    }
                }
                // Emits only the availability result; the save or check outcome is reported
                // separately by the nested task's own subscriber.
                emitter.onNext(shouldShow)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { shouldShow ->
                    // 根据条件决定是否展示弹窗
                    if (!shouldShow) {
                        CalendarErrorTip.show(mContext)
                    }
                }
        }
    }

    /**
     * 检查单个日历提醒
     */
    private fun removeReminder(context: Context?) {
        // A null context returns quietly, with no event and no tip.
        context ?: return

        Observable.create<Boolean> { emitter ->
            ShareUtils.deleteCalendarEvent(
                context,
                "【示例应用】🧧可以登录提现啦~最高5元，看你能提多少"
            )

            // True only when the calendar is available and checkCalendarEvent still finds this
            // title right after deleteCalendarEvent was called with it.
            val shouldShow =
                !ShareUtils.isCalendarUnavailable(context.applicationContext) &&
                        ShareUtils.checkCalendarEvent(
                            context.applicationContext,
                            "【示例应用】🧧可以登录提现啦~最高5元，看你能提多少"
                        )

            emitter.onNext(shouldShow)
        }
            .subscribeOn(Schedulers.io())  // IO线程执行
            .observeOn(AndroidSchedulers.mainThread())  // 主线程处理结果
            .subscribe { shouldShow ->
                if (shouldShow) {
                    // 发布权限事件，不显示弹窗
                    EventBus.getDefault().post(PermissionEvent(false))
                } else {
                    // Reached when the calendar is unavailable or the title is not found.
                    CalendarErrorTip.show(context)
                }
            }
    }

    /**
     * 保存连续7天的提醒事件
     */
    private fun saveTodayEvents(context: Context) {
        // On the IO scheduler: delete under both titles, add 7 days × 2 = 14 events, then verify
        // both title and description pairs.
        Observable.create<Boolean> { emitter ->
            ShareUtils.deleteCalendarEvent(
                context,
                "【示例应用】🧧可以登录提现啦~最高5元，看你能提多少"
            )

            // The second title is the one used for the evening events; both titles are deleted
            // before any add.
            ShareUtils.deleteCalendarEvent(
                context,
                "【示例应用】⚠️紧急提醒，您有现金未提现，将在24小时失效！"
            )

            // 计算连续7天的日期字符串（yyyyMMdd）
            val baseDateStr = DateUtils.formatDate(
                System.currentTimeMillis(),
                "yyyyMMdd"
            )
            // Adds 0 to 6 to the yyyyMMdd value as a plain integer and turns each sum back into an
            // 8-digit string, so day digits 05 give 05 through 11.
            val dayTimestamps = (0 until 7).map { (baseDateStr.toInt() + it).toString() }

            // 为每一天设置两个日历事件
            for (timestamp in dayTimestamps) {
                // =====================================================
                // 每天 9:30 与 20:30 各一个提醒
                // =====================================================
                val year = timestamp.substring(0, 4).toInt()
                // Calendar.MONTH is zero-based, so the digits 01 become 0 before going to
                // toMillis.
                val month = timestamp.substring(4, 6).toInt() - 1
                val day = timestamp.substring(6, 8).toInt()
                // Both times are built in the device's default time zone, through
                // Calendar.getInstance in toMillis.
                val morningTime = toMillis(year, month, day, 9, 30)
                val eveningTime = toMillis(year, month, day, 20, 30)

                // Each day gets the first title at 9:30 and the second at 20:30, both with the
                // same description and a last argument of 0.
                ShareUtils.addCalendarEvent(
                    context,
                    "【示例应用】🧧可以登录提现啦~最高5元，看你能提多少",  // title
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",  // description
                    morningTime,
                    0
                )

                ShareUtils.addCalendarEvent(
                    context,
                    "【示例应用】⚠️紧急提醒，您有现金未提现，将在24小时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                    eveningTime,
                    0
                )
            }

            // True when verifyCalendarEvent returns false for at least one title and description
            // pair. The subscriber then posts PermissionEvent(true), and it shows CalendarErrorTip
            // only when both pairs verify.
            val shouldPopup =
                !ShareUtils.verifyCalendarEvent(
                    context.applicationContext,
                    "【示例应用】🧧可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                ) ||
                        !ShareUtils.verifyCalendarEvent(
                            context.applicationContext,
                            "【示例应用】⚠️紧急提醒，您有现金未提现，将在24小时失效！",
                            "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                        )

            emitter.onNext(shouldPopup)
        }
            .subscribeOn(Schedulers.io())  // IO线程处理耗时操作
            .observeOn(AndroidSchedulers.mainThread())  // 主线程处理结果
            .subscribe { shouldPopup ->
                if (shouldPopup) {
                    // 发布权限事件，不显示弹窗
                    EventBus.getDefault().post(PermissionEvent(true))
                } else {
                    CalendarErrorTip.show(context)
                }
            }
    }

    companion object {
        /**
         * 将年月日时分转换为时间戳
         */
        fun toMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
            // Starts from the current local time, then sets every field from year down to
            // millisecond, so the result depends only on the arguments and the default time zone.
            // The month argument is zero-based.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * 处理权限请求结果
         */
        fun onRequestPermissionsResult(
            activity: Activity?,
            fragment: Fragment?,
            grantResults: IntArray
        ) {
            // Only grantResults[0] decides the outcome; for the array requested above that is
            // WRITE_CALENDAR. An empty array counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                Observable.create<Boolean> { emitter ->
                    val shouldShowPopup =
                        !ShareUtils.isCalendarUnavailable(
                            activity
                        )

                    // On a grant, a new helper's requestPermission runs on the IO thread with
                    // isSave true, so it goes straight to the save branch now that access is held.
                    // activity must be non-null on this path because of the !!.
                    if (shouldShowPopup) {
                        // 创建新的 Helper 实例进行权限请求
                        CalendarPermissionHelper().requestPermission(
                            AppConfig.CalendarPermission.calendarRequestCode(),
                            activity!!,
                            fragment,
                            true
                        )
                        emitter.onNext(true)
                    } else {
                        emitter.onNext(false)
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { shouldShowPopup ->
                        if (!shouldShowPopup) {
                            CalendarErrorTip.show(activity)
                        }
                    }
            } else {
                // 权限被拒绝
                ConfigStore.putBoolean(AppConfig.CalendarPermission.calendarPermissionKey(), false)
                // A denial stores false under the calendar permission key in ConfigStore and shows
                // the tip at once on the calling thread.
                CalendarErrorTip.show(activity)
            }
        }

        /**
         * 检查两个提醒是否都未通过检查
         */
        fun hasReminders(mContext: Context): Boolean {
            // Returns true only when checkCalendarEvent finds neither title; if either title is
            // found the result is false.
            return (!ShareUtils.checkCalendarEvent(
                mContext.applicationContext,
                "【示例应用】🧧可以登录提现啦~最高5元，看你能提多少"
            ) && !ShareUtils.checkCalendarEvent(
                mContext.applicationContext,
                "【示例应用】⚠️紧急提醒，您有现金未提现，将在24小时失效！"
            ))
        }
    }
}
