package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

/**
 * The sign-in reminders in the system calendar, through CalendarContract.
 * checkCalendarEvent and verifyCalendarEvent answer true when the event is ABSENT: CalendarPermissionHelper
 * reports "removed" when the check after a delete is true, and "added" when the verify after adding is false.
 */
public class ShareUtils {
    private static final String ACCOUNT = "braravia";

    /**
     * True when context is null or no calendar provider client can be acquired. The client is
     * closed at once, since only its existence matters.
     */
    public static boolean isCalendarUnavailable(Context context) {
        if (context == null) {
            return true;
        }
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(CalendarContract.AUTHORITY);
        if (client == null) {
            return true;
        }
        client.close();
        return false;
    }

    public static int deleteCalendarEvent(Context context, String title) {
        // Deletes every event with this title, in every calendar, and returns the number of rows
        // removed.
        return context.getContentResolver().delete(Events.CONTENT_URI, Events.TITLE + "=?", new String[]{title});
    }

    /** True when no event has this title. */
    public static boolean checkCalendarEvent(Context context, String title) {
        return count(context, Events.TITLE + "=?", title) == 0;
    }

    /** True when no event has this title and description. */
    public static boolean verifyCalendarEvent(Context context, String title, String description) {
        return count(context, Events.TITLE + "=? AND " + Events.DESCRIPTION + "=?", title, description) == 0;
    }

    /**
     * Adds an event at startMillis with an alert reminderMinutes before it.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startMillis, int reminderMinutes) {
        ContentResolver resolver = context.getContentResolver();
        // Without a writable calendar, no event is added.
        long calendarId = calendarId(resolver);
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(Events.CALENDAR_ID, calendarId);
        event.put(Events.TITLE, title);
        event.put(Events.DESCRIPTION, description);
        event.put(Events.DTSTART, startMillis);
        // The event has zero length: it starts and ends at startMillis.
        event.put(Events.DTEND, startMillis);
        // The provider needs a time zone for every inserted event, so the device's own is used.
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // This marks that the event has the reminder inserted below.
        event.put(Events.HAS_ALARM, 1);
        Uri uri = resolver.insert(Events.CONTENT_URI, event);
        if (uri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The reminder is tied to the new event through the id parsed from its URI.
        reminder.put(Reminders.EVENT_ID, ContentUris.parseId(uri));
        reminder.put(Reminders.MINUTES, reminderMinutes);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        // If this insert fails, the event stays without an alert and the method returns false.
        return resolver.insert(Reminders.CONTENT_URI, reminder) != null;
    }

    private static int count(Context context, String selection, String... args) {
        try (Cursor cursor = context.getContentResolver().query(Events.CONTENT_URI, new String[]{Events._ID}, selection, args, null)) {
            // A null cursor counts as zero rows, so check and verify then report the event as
            // absent.
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    /**
     * A calendar the app may write to; a local calendar of the app's own is added when there is none.
     */
    private static long calendarId(ContentResolver resolver) {
        // The first calendar with owner access is taken, whichever account it belongs to.
        try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID},
                Calendars.CALENDAR_ACCESS_LEVEL + "=?", new String[]{String.valueOf(Calendars.CAL_ACCESS_OWNER)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        // Only a sync adapter may insert calendars, and the provider needs the sync-adapter flag
        // plus the account name and type in the URI.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        ContentValues values = new ContentValues();
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT);
        // A local account needs no sync service behind it.
        values.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(Calendars.NAME, ACCOUNT);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, "签到提醒");
        values.put(Calendars.CALENDAR_COLOR, 0xFFE53935);
        // Owner access means the next calendarId finds this calendar instead of adding another
        // one.
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.OWNER_ACCOUNT, ACCOUNT);
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri calendar = resolver.insert(uri, values);
        // -1 tells addCalendarEvent that no calendar could be found or made.
        return calendar == null ? -1 : ContentUris.parseId(calendar);
    }
}
