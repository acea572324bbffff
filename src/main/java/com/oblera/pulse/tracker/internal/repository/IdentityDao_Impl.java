/*
 * Persists Identity rows in a Room-backed SQLite table and reads them back as Identity objects.
 * The constructor builds an insert adapter, an update adapter and a shared delete statement once,
 * all tied to the same RoomDatabase. add, update and deletePrevious each run one of these inside
 * its own transaction. The four read methods each run a SELECT that yields at most one row, map
 * its eight columns to the Identity constructor, and return null when nothing matches. Rows are
 * ranked by _id, so the highest _id counts as latest and the lowest as oldest.
 */
package com.oblera.pulse.tracker.internal.repository;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class IdentityDao_Impl extends IdentityDao {
  // Database that every adapter, statement and query in this class runs against; the transactions
  // opened below are on this same database.
  public final RoomDatabase __db;

  // Writes all eight columns; with OR REPLACE, an existing row with the same _id is removed and
  // replaced instead of raising a conflict.
  public final EntityInsertionAdapter<Identity> __insertionAdapterOfIdentity;

  // Rewrites the row whose _id matches the given Identity; a value with no matching row changes
  // nothing.
  public final EntityDeletionOrUpdateAdapter<Identity> __updateAdapterOfIdentity;

  // Compiled once and reused by deletePrevious, which must release it after each use.
  public final SharedSQLiteStatement __preparedStmtOfDeletePrevious;

  public IdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentity = new EntityInsertionAdapter<Identity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Identity`(`_id`,`change_type`,`environment_id`,`user_id`,`jwe_token`,`do_tracking_app`,`do_tracking_cis`,`ready`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Identity value) {
        // Parameter positions follow the column list in createQuery, with _id at 1 and ready at 8;
        // reordering either side would put values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.changeType);
        // A null string takes the bindNull path so the column holds SQL NULL; parameters 4 and 5
        // follow the same pattern.
        if (value.environmentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.environmentId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.jweToken == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jweToken);
        }
        stmt.bindLong(6, value.doTrackingApp);
        stmt.bindLong(7, value.doTrackingCis);
        final int _tmp;
        // SQLite has no boolean type, so ready is stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        _tmp = value.isReady() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfIdentity = new EntityDeletionOrUpdateAdapter<Identity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Identity` SET `_id` = ?,`change_type` = ?,`environment_id` = ?,`user_id` = ?,`jwe_token` = ?,`do_tracking_app` = ?,`do_tracking_cis` = ?,`ready` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Identity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.changeType);
        if (value.environmentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.environmentId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.jweToken == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jweToken);
        }
        stmt.bindLong(6, value.doTrackingApp);
        stmt.bindLong(7, value.doTrackingCis);
        final int _tmp;
        _tmp = value.isReady() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The _id is bound twice: parameter 1 sets _id to the value it already has, and parameter
        // 9 selects the row in WHERE, so an update never moves a row to a new _id.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeletePrevious = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than, so the row with currentId itself survives: with rows 3, 5 and 7 and
        // currentId 7, rows 3 and 5 are removed.
        final String _query = "DELETE FROM Identity WHERE _id < ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final Identity id) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentity.insert(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Identity last) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; that count is dropped here, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfIdentity.handle(last);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrevious(final long currentId) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is given back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrevious.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, currentId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrevious.release(_stmt);
    }
  }

  @Override
  public Identity get(final long id) {
    final String _sql = "SELECT * FROM Identity WHERE _id = ?";
    // Takes a pooled query object with one argument slot; it is released in finally and must not
    // be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up before checking for a row, so a missing column throws even
      // when the result is empty.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfEnvironmentId = _cursor.getColumnIndexOrThrow("environment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfJweToken = _cursor.getColumnIndexOrThrow("jwe_token");
      final int _cursorIndexOfDoTrackingApp = _cursor.getColumnIndexOrThrow("do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = _cursor.getColumnIndexOrThrow("do_tracking_cis");
      final int _cursorIndexOfReady = _cursor.getColumnIndexOrThrow("ready");
      final Identity _result;
      // Only the first row is read; when no row has this _id the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        // Reverses the 1/0 encoding used when binding ready.
        _tmpReady = _tmp != 0;
        // Argument order must match the Identity constructor: id, change type, environment id,
        // user id, token, the two tracking ints, then ready.
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identity getLast() {
    // Newest row by _id whatever its ready flag; an empty table returns null.
    final String _sql = "SELECT * FROM Identity ORDER BY _id DESC LIMIT 1";
    // Zero argument slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfEnvironmentId = _cursor.getColumnIndexOrThrow("environment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfJweToken = _cursor.getColumnIndexOrThrow("jwe_token");
      final int _cursorIndexOfDoTrackingApp = _cursor.getColumnIndexOrThrow("do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = _cursor.getColumnIndexOrThrow("do_tracking_cis");
      final int _cursorIndexOfReady = _cursor.getColumnIndexOrThrow("ready");
      final Identity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identity getLastReady() {
    // Only rows with ready exactly 1 qualify, and writes store only 1 or 0, so this picks the
    // highest _id among ready rows: with rows 4 (ready) and 6 (not ready) it returns row 4.
    final String _sql = "SELECT * FROM Identity WHERE `ready` = 1 ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfEnvironmentId = _cursor.getColumnIndexOrThrow("environment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfJweToken = _cursor.getColumnIndexOrThrow("jwe_token");
      final int _cursorIndexOfDoTrackingApp = _cursor.getColumnIndexOrThrow("do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = _cursor.getColumnIndexOrThrow("do_tracking_cis");
      final int _cursorIndexOfReady = _cursor.getColumnIndexOrThrow("ready");
      final Identity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        // Null here means no ready row exists, which can happen even when the table has rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identity getOldestNotReady() {
    // Ascending order with LIMIT 1 gives the lowest _id among rows not yet ready: with rows 2 and
    // 5 not ready and 7 ready, it returns row 2.
    final String _sql = "SELECT * FROM Identity WHERE `ready` = 0 ORDER BY _id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfEnvironmentId = _cursor.getColumnIndexOrThrow("environment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfJweToken = _cursor.getColumnIndexOrThrow("jwe_token");
      final int _cursorIndexOfDoTrackingApp = _cursor.getColumnIndexOrThrow("do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = _cursor.getColumnIndexOrThrow("do_tracking_cis");
      final int _cursorIndexOfReady = _cursor.getColumnIndexOrThrow("ready");
      final Identity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        // Null means the table is empty or every row is ready.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
