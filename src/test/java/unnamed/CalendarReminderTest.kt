package unnamed

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import calendarhost.CalendarProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class CalendarReminderTest {
    private val titles = listOf("【示例应用】🧧可以登录提现啦~最高5元，看你能提多少", "【示例应用】⚠️紧急提醒，您有现金未提现，将在24小时失效！")
    /**
     * The same code must come back in the permission request and select the calendar path in the
     * result handler.
     */
    private val code = AppConfig.CalendarPermission.calendarRequestCode()
    private val heard = Heard()
    private lateinit var activity: Activity

    class Heard {
        val open = mutableListOf<Boolean>()

        @Subscribe
        fun on(event: PermissionEvent) { open.add(event.isOpen()) }
    }

    @Before
    fun setUp() {
        // Registers the provider under the real calendar authority, so Events and Reminders
        // queries reach it.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every switch change is reported as a PermissionEvent, and the tests wait on these
        // events.
        EventBus.getDefault().register(heard)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(heard)

    /** Title and "yyyyMMdd HH:mm" of every event in the calendar. */
    private fun events() = activity.contentResolver.query(Events.CONTENT_URI, arrayOf(Events.TITLE, Events.DTSTART), null, null, null)!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to DateUtils.formatDate(c.getLong(1), "yyyyMMdd HH:mm") else null }.toList() }

    @Test
    fun switchOnWritesTwoRemindersADayForAWeekAndSwitchOffRemovesThem() {
        shadowOf(activity.application).grantPermissions(WRITE_CALENDAR, READ_CALENDAR)
        // With both permissions granted, true switches the reminders on at once, with no request
        // shown.
        CalendarPermissionHelper().requestPermission(code, activity, null, true)
        awaitMain { heard.open.isNotEmpty() }
        val added = events()
        // 14 events: two a day (09:30 and 20:30) over 7 distinct days.
        assertEquals(14, added.size)
        assertEquals(7, added.map { it.second.substring(0, 8) }.toSet().size)
        assertEquals(setOf(titles[0] to "09:30", titles[1] to "20:30"), added.map { it.first to it.second.substring(9) }.toSet())
        // Each event carries exactly one reminder row.
        assertEquals(14, activity.contentResolver.query(CalendarContract.Reminders.CONTENT_URI, null, null, null, null)!!.use { it.count })
        assertTrue(CalendarPermissionHelper.hasReminders(activity))

        // false switches the reminders off and is reported as a second event with isOpen false.
        CalendarPermissionHelper().requestPermission(code, activity, null, false)
        awaitMain { heard.open.size == 2 }
        assertEquals(listOf(true, false), heard.open)
        assertEquals(setOf(titles[1]), events().map { it.first }.toSet())
        assertFalse(CalendarPermissionHelper.hasReminders(activity))
    }

    @Test
    fun withoutPermissionItAsksAndAGrantWritesTheReminders() {
        // Without the permissions the call only asks for both with the given code, and writes
        // nothing yet.
        CalendarPermissionHelper().requestPermission(code, activity, null, false)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(code, asked.requestCode)
        assertEquals(listOf(WRITE_CALENDAR, READ_CALENDAR), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(WRITE_CALENDAR, READ_CALENDAR)
        // A granted result writes the full week of reminders and reports open.
        CalendarPermissionHelper.onRequestPermissionsResult(activity, null, intArrayOf(PackageManager.PERMISSION_GRANTED))
        awaitMain { heard.open.isNotEmpty() }
        assertEquals(listOf(true), heard.open)
        assertEquals(14, events().size)
    }

    @Test
    fun aDenialIsKeptAndShowsTheTip() {
        // Stored as true first, so the assertion below shows a denial clears it.
        ConfigStore.putBoolean(AppConfig.CalendarPermission.calendarPermissionKey(), true)
        CalendarPermissionHelper.onRequestPermissionsResult(activity, null, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The default passed is true, so false here can only be a stored value.
        assertFalse(ConfigStore.getBoolean(AppConfig.CalendarPermission.calendarPermissionKey(), true))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(events().isEmpty())
    }
}
