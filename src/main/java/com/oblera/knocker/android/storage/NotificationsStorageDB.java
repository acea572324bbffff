/*
 * Keeps the most recent notifications in a local SQLite database through SQLiteOpenHelper. Each
 * notification is a row in the notification table. Its data map is stored as key/value rows in
 * notifdata, linked by the parent's row _id rather than by its notification id. storeNotification
 * inserts both, then trims the oldest rows until no more than storageLimit remain, and reads
 * rebuild a KnockerNotification from a notification row plus its notifdata rows. A schema version
 * change drops both tables, so stored notifications are lost on upgrade.
 */
package com.oblera.knocker.android.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.oblera.knocker.android.model.KnockerNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsStorageDB extends SQLiteOpenHelper implements NotificationsStorage {
    static final String DATABASE_NAME = "Knocker.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database, which
     * drops and recreates both tables.
     */
    private static final int DATABASE_VERSION = 4;

    private static final String TAG = NotificationsStorageDB.class.getSimpleName();
    /**
     * Number of notifications kept when the one-argument constructor is used.
     */
    private static final int DEFAULT_STORAGE_LIMIT = 20;
    /**
     * Upper bound on notification rows after each store; it is at least 1, as checked in the
     * constructor.
     */
    private final int storageLimit;

    public NotificationsStorageDB(Context context) {
        this(context, DEFAULT_STORAGE_LIMIT);
    }

    public NotificationsStorageDB(Context context, int storageLimit) {
        // Java requires the super call first, so the limit is checked after it; a limit of zero or
        // below throws IllegalArgumentException.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        if (storageLimit < 1) {
            throw new IllegalArgumentException("Storage limit must be at least 1");
        }
        this.storageLimit = storageLimit;
    }

    public void onCreate(SQLiteDatabase db) {
        // notification_id holds the notification's own id, while _id is the SQLite row id that
        // notifdata.notification_id points to; date holds the store time in milliseconds and
        // orders both reads and trimming.
        db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY, notification_id TEXT, " +
                "notification_user_id TEXT, site_id TEXT, request_id TEXT, event_id TEXT, " +
                "site_name TEXT, content_type TEXT, content_id TEXT, content TEXT, product TEXT, date INTEGER )");
        db.execSQL("CREATE TABLE notifdata (_id INTEGER PRIMARY KEY, notification_id INTEGER, " +
                "key TEXT, value TEXT )");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discards all stored notifications instead of migrating them, then rebuilds the empty
        // schema.
        db.execSQL("DROP TABLE IF EXISTS notification");
        db.execSQL("DROP TABLE IF EXISTS notifdata");
        onCreate(db);
    }

    @Override
    public void clear() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("notification", null, null);
        db.delete("notifdata", null, null);
    }

    @Override
    public KnockerNotification getNotification(String id) {
        final SQLiteDatabase db = this.getReadableDatabase();
        // Matches on the notification id string, not the row _id; with no ORDER BY, if several
        // rows share that id the first row the query returns is used.
        final Cursor cursor = db.query(
                "notification",
                new String[]{"_id", "notification_id", "notification_user_id", "site_id", "request_id",
                        "event_id", "site_name", "content_type", "content_id", "content", "product", "date"},
                "notification_id = ?",
                new String[]{
                        id
                },
                null,
                null,
                null);
        try {
            if (cursor.moveToFirst()) {
                // A matching row can still give null if it lacks a required field; no matching row
                // gives null as well.
                return getKnockerNotificationFromCursor(db, cursor);
            }
        } finally {
            // Closed in finally so the cursor is released even if building the notification
            // throws.
            cursor.close();
        }
        return null;
    }

    @Override
    public KnockerNotification getLastNotification() {
        // Reuses the newest-first query with a limit of 1. An empty table, or a newest row that
        // fails the required-field check, gives an empty list and so null.
        List<KnockerNotification> notifications = getLastNotifications(1);
        if (notifications.size() == 0) {
            return null;
        }
        return notifications.get(0);
    }

    private KnockerNotification getKnockerNotificationFromCursor(SQLiteDatabase db, Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so every
        // query feeding this method must select all of these columns.
        final int dbId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        final String id = cursor.getString(cursor.getColumnIndexOrThrow("notification_id"));
        final String userid = cursor.getString(cursor.getColumnIndexOrThrow("notification_user_id"));
        final String serviceId = cursor.getString(cursor.getColumnIndexOrThrow("site_id"));
        final String requestId = cursor.getString(cursor.getColumnIndexOrThrow("request_id"));
        final String eventId = cursor.getString(cursor.getColumnIndexOrThrow("event_id"));
        final String siteName = cursor.getString(cursor.getColumnIndexOrThrow("site_name"));
        final String contentType = cursor.getString(cursor.getColumnIndexOrThrow("content_type"));
        final String contentId = cursor.getString(cursor.getColumnIndexOrThrow("content_id"));
        final String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        final String product = cursor.getString(cursor.getColumnIndexOrThrow("product"));
        // A row missing the notification id, service id or request id yields null instead of a
        // notification; those three are the Builder's required arguments.
        if (dbId != -1 && id != null && serviceId != null && requestId != null) {
            // The data map is looked up by the row _id, the same value storeNotification wrote
            // into notifdata.notification_id.
            final Map<String, String> data = getData(db, dbId);
            return new KnockerNotification.Builder(id, serviceId, requestId)
                    .withUserId(userid)
                    .withEventId(eventId)
                    .withSiteName(siteName)
                    .withContentType(contentType)
                    .withContentId(contentId)
                    .withContent(content)
                    .withProduct(product)
                    .withData(data)
                    .build();
        }
        return null;
    }

    private Map<String, String> getData(SQLiteDatabase db, int key) {
        // The int row id is passed as a string argument; SQLite's numeric affinity on the INTEGER
        // column lets it match the stored value.
        final Cursor cursor = db.query("notifdata",
                new String[]{"_id", "notification_id", "key", "value"},
                "notification_id = ?",
                new String[]{
                        String.valueOf(key)
                },
                null,
                null,
                null);
        final Map<String, String> data = new HashMap<String, String>();
        try {
            while (cursor.moveToNext()) {
                final String key_s = cursor.getString(cursor.getColumnIndexOrThrow("key"));
                final String value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                // If a key appears in several rows, the last one read wins, because put
                // overwrites.
                data.put(key_s, value);
            }
        } finally {
            cursor.close();
        }
        return data;
    }

    @Override
    public void storeNotification(KnockerNotification notification) {
        // Wall-clock milliseconds; two stores in the same millisecond tie on date, and the _id
        // tie-break used in both orderings keeps them in insert order.
        final long date = System.currentTimeMillis();
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues notificationValues = new ContentValues();
        notificationValues.put("date", date);
        notificationValues.put("notification_id", notification.getNotificationId());
        notificationValues.put("notification_user_id", notification.getUserId());
        notificationValues.put("site_id", notification.getServiceId());
        notificationValues.put("request_id", notification.getRequestId());
        notificationValues.put("event_id", notification.getEventId());
        notificationValues.put("site_name", notification.getSiteName());
        notificationValues.put("content_type", notification.getContentType());
        notificationValues.put("content_id", notification.getContentId());
        notificationValues.put("content", notification.getContent());
        notificationValues.put("product", notification.getProduct());
        // The returned row id is what links the data rows below to this notification.
        final long noti_lid = db.insert("notification", null, notificationValues);

        // The data rows are written in one transaction so the map is committed as a whole; the
        // parent insert above runs outside it.
        db.beginTransactionNonExclusive();
        final SQLiteStatement statement = db.compileStatement(
                "INSERT OR REPLACE INTO notifdata ( notification_id, key, value ) VALUES ( ?, ?, ? )");
        for (Map.Entry<String, String> entry : notification.getData().entrySet()) {
            executeStatement(noti_lid, entry.getKey(), entry.getValue(), statement);
        }
        statement.close();
        db.setTransactionSuccessful();
        db.endTransaction();

        // Trimming runs after every store. With the default limit of 20, a 21st row makes
        // entriesCount 21, and 21 - 20 = 1 row is removed, chosen as the oldest by date and then
        // by _id.
        final long entriesCount = DatabaseUtils.queryNumEntries(db, "notification");
        if (entriesCount > storageLimit) {
            removeOldestEntries(entriesCount - storageLimit);
        }
    }

    /**
     * Selects the oldest rows by date, then _id, limited to numberOfEntriesToRemove, and deletes
     * them and their notifdata rows by row _id in one transaction.
     */
    private void removeOldestEntries(long numberOfEntriesToRemove) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final Cursor cursor = db.query("notification",
                new String[]{"_id", "notification_id"},
                null,
                null,
                null,
                null,
                "date ASC, _id ASC",
                String.valueOf(numberOfEntriesToRemove));

        final List<String> idsToBeRemoved = new ArrayList<String>();
        try {
            while (cursor.moveToNext()) {
                idsToBeRemoved.add(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            }
        } finally {
            cursor.close();
        }
        // If no rows were selected there is nothing to delete, so this is logged as an error and
        // the method returns without opening a transaction.
        if (idsToBeRemoved.size() == 0) {
            Log.e(TAG, "Can't find the oldest entry");
            return;
        }

        db.beginTransactionNonExclusive();
        for (String id : idsToBeRemoved) {
            final String[] whereArg = new String[]{id};
            // Each notification row and its data rows are deleted by the same row _id within the
            // one transaction.
            db.delete("notification", "_id = ?", whereArg);
            db.delete("notifdata", "notification_id = ?", whereArg);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    private void executeStatement(long rowid, String key, String value, SQLiteStatement statement) {
        statement.bindLong(1, rowid);
        // bindString rejects null with IllegalArgumentException, so every key and value in the
        // data map must be non-null.
        statement.bindString(2, key);
        statement.bindString(3, value);
        statement.execute();
        // Clearing the bindings lets the same compiled statement be reused for the next entry.
        statement.clearBindings();
    }

    @Override
    public List<KnockerNotification> getLastNotifications(int count) {
        final SQLiteDatabase db = this.getReadableDatabase();
        // Newest first by date, with the higher _id first on a date tie. count limits the rows
        // read, so fewer than count notifications come back when rows fail the required-field
        // check.
        final Cursor cursor = db.query(
                "notification",
                new String[]{"_id", "notification_id", "notification_user_id", "site_id", "request_id",
                        "site_id", "request_id", "event_id", "site_name", "content_type", "content_id",
                        "content", "product", "date"},
                null,
                null,
                null,
                null,
                "date DESC, _id DESC",
                String.valueOf(count));
        final List<KnockerNotification> notifications = new ArrayList<KnockerNotification>();
        try {
            while (cursor.moveToNext()) {
                final KnockerNotification notification = getKnockerNotificationFromCursor(db, cursor);
                if (notification != null) {
                    notifications.add(notification);
                }
            }
        } finally {
            cursor.close();
        }
        return notifications;
    }
}
