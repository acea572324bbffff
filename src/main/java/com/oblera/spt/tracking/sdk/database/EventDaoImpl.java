/*
 * Stores tracked events as rows of one SQLite table and reads them back for sending. Each
 * operation goes through the process-wide EventDatabaseHelper and catches every exception. It
 * returns that exception as DaoResult.failure instead of throwing, so callers check the result
 * rather than wrap the call. save writes rows with a retry count of zero and findAll lists them
 * oldest first. Each row is then either removed by delete or kept with a new count through
 * updateRetryCount.
 */
package com.oblera.spt.tracking.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Keeps the events in table events of a SQLite database. All instances in the process share one
 * helper, so the agent's thread and the dispatcher write through the same connection.
 */
public class EventDaoImpl implements EventDao {
    static final String DATABASE_NAME = "spt_events.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which discards
     * every stored event.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "events";

    private static EventDatabaseHelper helper;

    private final EventDatabaseHelper dbHelper;

    public EventDaoImpl(Context context) {
        this.dbHelper = getHelper(context);
    }

    /**
     * Synchronized so two threads building the first instances at once still share one helper; it
     * keeps the application context, not the caller's, because the static field outlives any
     * single activity.
     */
    private static synchronized EventDatabaseHelper getHelper(Context context) {
        if (helper == null) {
            helper = new EventDatabaseHelper(context.getApplicationContext());
        }
        return helper;
    }

    @Override
    public DaoResult<Long> save(BaseEvent event) {
        try {
            ContentValues values = new ContentValues();
            values.put("event", event.serialize());
            values.put("retry_count", 0);
            values.put("created", System.currentTimeMillis());
            // insertOrThrow raises on a failed insert instead of returning -1, so every failure
            // ends in the catch below; on success the value is the new row's _id.
            long id = dbHelper.getWritableDatabase().insertOrThrow(TABLE, null, values);
            return DaoResult.success(id);
        } catch (Exception e) {
            return DaoResult.failure(e);
        }
    }

    @Override
    public DaoResult<Queue<EventRow>> findAll() {
        try {
            // Ascending _id gives insertion order, since AUTOINCREMENT ids only grow; an empty
            // table yields an empty queue as a success.
            Cursor cursor = dbHelper.getReadableDatabase().query(TABLE,
                    new String[]{"_id", "event", "retry_count"},
                    null, null, null, null, "_id ASC");
            Queue<EventRow> rows = new LinkedList<>();
            try {
                while (cursor.moveToNext()) {
                    rows.add(new EventRow(
                            cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("event")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("retry_count"))));
                }
            } finally {
                // Closed in finally so the cursor is released even when a column lookup throws
                // partway through the rows.
                cursor.close();
            }
            return DaoResult.success(rows);
        } catch (Exception e) {
            return DaoResult.failure(e);
        }
    }

    @Override
    public DaoResult<Integer> delete(long id) {
        try {
            // A count of 0 means no row had this id, and it is still reported as a success.
            int count = dbHelper.getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
            return DaoResult.success(count);
        } catch (Exception e) {
            return DaoResult.failure(e);
        }
    }

    @Override
    public DaoResult<Integer> updateRetryCount(long id, int retryCount) {
        try {
            ContentValues values = new ContentValues();
            values.put("retry_count", retryCount);
            // Returns 0, as a success, when the row is gone, for example after it was deleted
            // between findAll and this call.
            int count = dbHelper.getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{String.valueOf(id)});
            return DaoResult.success(count);
        } catch (Exception e) {
            return DaoResult.failure(e);
        }
    }

    @Override
    public DaoResult<Integer> deleteAll() {
        try {
            int count = dbHelper.getWritableDatabase().delete(TABLE, null, null);
            return DaoResult.success(count);
        } catch (Exception e) {
            return DaoResult.failure(e);
        }
    }

    private static class EventDatabaseHelper extends SQLiteOpenHelper {

        EventDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "event TEXT NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0, created INTEGER)");
        }

        /**
         * Stored events are not migrated: the table is dropped and created again.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
