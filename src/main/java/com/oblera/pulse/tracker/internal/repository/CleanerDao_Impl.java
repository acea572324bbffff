/*
 * Bounds the Event and Identity tables to their newest rows by deleting every row at or below a
 * cutoff _id. Each trim binds its limit into a reusable compiled statement, runs it in its own
 * transaction and hands the statement back afterwards. clean runs the base class's logic inside
 * one outer transaction, so all of its work commits or rolls back together.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class CleanerDao_Impl extends CleanerDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfTrimEvents;

  public final SharedSQLiteStatement __preparedStmtOfTrimIdentities;

  public CleanerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfTrimEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery walks ids from newest down and skips N rows. With ids 1 to 10 and N 3 it
        // picks 7, so rows 1 to 7 go and three are kept; with N or fewer rows it yields NULL and
        // no row matches.
        final String _query = "DELETE FROM Event WHERE _id <= (SELECT _id FROM Event ORDER BY _id DESC LIMIT 1 OFFSET ?)";
        return _query;
      }
    };
    this.__preparedStmtOfTrimIdentities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Identity WHERE _id <= (SELECT _id FROM Identity ORDER BY _id DESC LIMIT 1 OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void clean(int maxEvents, int maxIdentities) {
    __db.beginTransaction();
    try {
      super.clean(maxEvents, maxIdentities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimEvents(int maxEvents) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfTrimEvents.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) maxEvents);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimEvents.release(_stmt);
    }
  }

  @Override
  public void trimIdentities(int maxIdentities) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfTrimIdentities.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) maxIdentities);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimIdentities.release(_stmt);
    }
  }
}
