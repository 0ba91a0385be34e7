// Stand-in for the system calendar provider (the host's "com.android.calendar"): the Calendars, Events and Reminders tables, in memory.
package calendarhost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows are kept per table (the first path segment: calendars, events, reminders). A selection is
 * "column=?" terms joined by AND, matched against the selection args; deleting events deletes their
 * reminders, as the system provider does.
 */
public class CalendarProvider extends ContentProvider {
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*");

    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // sortOrder is ignored: rows come in insert order, where the system provider sorts by it.
        List<ContentValues> rows = select(uri, selection, selectionArgs);
        if (projection == null) {
            Set<String> columns = new LinkedHashSet<>();
            for (ContentValues row : rows) {
                columns.addAll(row.keySet());
            }
            projection = columns.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        table(uri).add(row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = select(uri, selection, selectionArgs);
        table(uri).removeAll(rows);
        if ("events".equals(uri.getPathSegments().get(0))) {
            Set<String> ids = new LinkedHashSet<>();
            for (ContentValues row : rows) {
                ids.add(row.getAsString("_id"));
            }
            tables.getOrDefault("reminders", new ArrayList<>()).removeIf(r -> ids.contains(r.getAsString("event_id")));
        }
        return rows.size();
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> rows = select(uri, selection, selectionArgs);
        for (ContentValues row : rows) {
            row.putAll(values);
        }
        return rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private List<ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new ArrayList<>());
    }

    private List<ContentValues> select(Uri uri, String selection, String[] args) {
        List<String> columns = new ArrayList<>();
        if (selection != null) {
            // Only column=? terms joined by AND are understood; any other SQL the system provider
            // would run throws here.
            for (String term : selection.split("(?i)\\s+AND\\s+")) {
                Matcher m = TERM.matcher(term);
                if (!m.matches()) {
                    throw new IllegalArgumentException("unsupported selection: " + selection);
                }
                columns.add(m.group(1));
            }
        }
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : table(uri)) {
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                match = args[i].equals(row.getAsString(columns.get(i)));
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }
}
