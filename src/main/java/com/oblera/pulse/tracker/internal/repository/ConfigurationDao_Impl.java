/*
 * Reads and writes the one Configuration row through Room. insert binds the object's five fields
 * into an INSERT OR REPLACE statement inside a transaction. get reads at most one row back into a
 * Configuration and returns null when the table is empty.
 */
package com.oblera.pulse.tracker.internal.repository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public class ConfigurationDao_Impl extends ConfigurationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // Every Configuration carries id 0, so when _id is the table's key a later insert replaces
        // the stored row instead of adding a second one.
        return "INSERT OR REPLACE INTO `Configuration`(`_id`,`cis`,`data_collector`,`min_version`,`cis_refresh_interval`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Configuration value) {
        stmt.bindLong(1, value.id);
        // Null fields are bound as SQL NULL; the two Integer fields are widened to long for
        // bindLong.
        if (value.cis == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cis);
        }
        if (value.datacollector == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.datacollector);
        }
        if (value.minVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, (long) value.minVersion.intValue());
        }
        if (value.cisRefreshInterval == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, (long) value.cisRefreshInterval.intValue());
        }
      }
    };
  }

  @Override
  public Configuration get() {
    final String _sql = "SELECT * FROM `Configuration` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking up indexes by name throws if a column is missing, so a schema mismatch fails here
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfCis = _cursor.getColumnIndexOrThrow("cis");
      final int _cursorIndexOfDatacollector = _cursor.getColumnIndexOrThrow("data_collector");
      final int _cursorIndexOfMinVersion = _cursor.getColumnIndexOrThrow("min_version");
      final int _cursorIndexOfCisRefreshInterval = _cursor.getColumnIndexOrThrow("cis_refresh_interval");
      final Configuration _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCis;
        _tmpCis = _cursor.getString(_cursorIndexOfCis);
        final String _tmpDatacollector;
        _tmpDatacollector = _cursor.getString(_cursorIndexOfDatacollector);
        final Integer _tmpMinVersion;
        // NULL is checked first so a missing number comes back as null rather than as a primitive
        // read from the cursor.
        if (_cursor.isNull(_cursorIndexOfMinVersion)) {
          _tmpMinVersion = null;
        } else {
          _tmpMinVersion = _cursor.getInt(_cursorIndexOfMinVersion);
        }
        final Integer _tmpCisRefreshInterval;
        if (_cursor.isNull(_cursorIndexOfCisRefreshInterval)) {
          _tmpCisRefreshInterval = null;
        } else {
          _tmpCisRefreshInterval = _cursor.getInt(_cursorIndexOfCisRefreshInterval);
        }
        // The stored _id must pass the constructor's check that the id is 0.
        _result = new Configuration(_tmpId,_tmpCis,_tmpDatacollector,_tmpMinVersion,_tmpCisRefreshInterval);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Configuration configuration) {
    // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
    // back, so the insert is all-or-nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfiguration.insert(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
