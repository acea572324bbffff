/*
 * Defines the concrete database object for three tables: Event, Identity and Configuration.
 * createOpenHelper builds an open helper whose delegate creates, drops and checks those tables,
 * and runs any registered callbacks on create and open. After onOpen has stored the connection,
 * the invalidation tracker and clearAllTables work on these same three tables. The four DAO
 * accessors each build their DAO once on first use, passing this database, and return that same
 * instance afterwards.
 */
package com.oblera.pulse.tracker.internal.repository;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class PulseDatabase_Impl extends PulseDatabase {
  /**
   * The DAO fields are volatile so that the unlocked read in each accessor sees a DAO only after
   * it is fully built by another thread.
   */
  public volatile EventDao _eventDao;

  public volatile IdentityDao _identityDao;

  public volatile ConfigurationDao _configurationDao;

  public volatile CleanerDao _cleanerDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. The two strings after the delegate are
    // hashes the helper checks against the stored schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each table definition here must match what validateMigration expects (column types, NOT
        // NULL flags, primary key and index name), or the check after a migration throws.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL)");
        androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = db;
        // createAllTables only runs on a new or wiped database, so the index is created without an
        // existence check.
        frameworkDb.execSQL("CREATE  INDEX `index_Event_identity_ref` ON `Event` (`identity_ref`)");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Identity` (`_id` INTEGER NOT NULL, `change_type` INTEGER NOT NULL, `environment_id` TEXT, `user_id` TEXT, `jwe_token` TEXT, `do_tracking_app` INTEGER NOT NULL, `do_tracking_cis` INTEGER NOT NULL, `ready` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to RoomOpenHelper below. A mismatch on
        // open means the schema on disk does not match this code.
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9c45e6df61f529a10d14784bc9bba973\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only the three data tables are dropped. room_master_table stays, and createAllTables
        // later overwrites its row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = db;
        frameworkDb.execSQL("DROP TABLE IF EXISTS `Identity`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `Configuration`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped. Otherwise
        // callbacks run in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up before user callbacks
        // run, so a callback that queries the database finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // After a migration, each table's expected shape is rebuilt in memory and compared with
        // TableInfo.read from the live database. Any difference in columns, foreign keys or
        // indices throws, and the message prints both shapes.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEvent = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // The last argument is the column's position in the primary key: 1 marks the single key
        // column, 0 means not part of the key.
        _columnsEvent.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEvent.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", true, 0));
        _columnsEvent.put("identity_ref", new androidx.room.util.TableInfo.Column("identity_ref", "INTEGER", true, 0));
        _columnsEvent.put("ready", new androidx.room.util.TableInfo.Column("ready", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEvent = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The index is compared by name, uniqueness (false) and column list. An index on
        // identity_ref with another name would fail this check.
        _indicesEvent.add(new androidx.room.util.TableInfo.Index("index_Event_identity_ref", false, Arrays.asList("identity_ref")));
        final androidx.room.util.TableInfo _infoEvent = new androidx.room.util.TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final androidx.room.util.TableInfo _existingEvent = androidx.room.util.TableInfo.read(db, "Event");
        // For example, if a migration left `body` nullable, the Column built for it would have
        // notNull true but the read one false, so equals fails and the exception is thrown.
        if (! _infoEvent.equals(_existingEvent)) {
          throw new IllegalStateException("Migration didn't properly handle Event(com.oblera.pulse.tracker.internal.repository.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsIdentity = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsIdentity.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsIdentity.put("change_type", new androidx.room.util.TableInfo.Column("change_type", "INTEGER", true, 0));
        // false here matches the TEXT columns declared without NOT NULL in createAllTables.
        _columnsIdentity.put("environment_id", new androidx.room.util.TableInfo.Column("environment_id", "TEXT", false, 0));
        _columnsIdentity.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsIdentity.put("jwe_token", new androidx.room.util.TableInfo.Column("jwe_token", "TEXT", false, 0));
        _columnsIdentity.put("do_tracking_app", new androidx.room.util.TableInfo.Column("do_tracking_app", "INTEGER", true, 0));
        _columnsIdentity.put("do_tracking_cis", new androidx.room.util.TableInfo.Column("do_tracking_cis", "INTEGER", true, 0));
        _columnsIdentity.put("ready", new androidx.room.util.TableInfo.Column("ready", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysIdentity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesIdentity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoIdentity = new androidx.room.util.TableInfo("Identity", _columnsIdentity, _foreignKeysIdentity, _indicesIdentity);
        final androidx.room.util.TableInfo _existingIdentity = androidx.room.util.TableInfo.read(db, "Identity");
        if (! _infoIdentity.equals(_existingIdentity)) {
          throw new IllegalStateException("Migration didn't properly handle Identity(com.oblera.pulse.tracker.internal.repository.Identity).\n"
                  + " Expected:\n" + _infoIdentity + "\n"
                  + " Found:\n" + _existingIdentity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsConfiguration = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsConfiguration.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsConfiguration.put("cis", new androidx.room.util.TableInfo.Column("cis", "TEXT", false, 0));
        _columnsConfiguration.put("data_collector", new androidx.room.util.TableInfo.Column("data_collector", "TEXT", false, 0));
        _columnsConfiguration.put("min_version", new androidx.room.util.TableInfo.Column("min_version", "INTEGER", false, 0));
        _columnsConfiguration.put("cis_refresh_interval", new androidx.room.util.TableInfo.Column("cis_refresh_interval", "INTEGER", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesConfiguration = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoConfiguration = new androidx.room.util.TableInfo("Configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final androidx.room.util.TableInfo _existingConfiguration = androidx.room.util.TableInfo.read(db, "Configuration");
        if (! _infoConfiguration.equals(_existingConfiguration)) {
          throw new IllegalStateException("Migration didn't properly handle Configuration(com.oblera.pulse.tracker.internal.repository.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
      }
    }, "9c45e6df61f529a10d14784bc9bba973", "e04f6bb8255a9ea0d021afffa59647e4");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails early with a clear message instead of failing later inside the helper
    // factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name comes straight from the configuration. For SupportSQLiteOpenHelper, a null name
    // means an in-memory database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Writes to any of these three tables notify observers registered for them. Table names here
    // must match the SQL names exactly.
    return new InvalidationTracker(this, "Event", "Identity", "Configuration");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or, if one
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Identity`");
      _db.execSQL("DELETE FROM `Configuration`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = _db;
      // The WAL checkpoint runs after the transaction ends, and the cursor is closed at once.
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, such as one opened by a caller who then called this method.
      frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!frameworkDb.inTransaction()) {
        frameworkDb.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Double-checked lazy creation: the fast path skips locking once the DAO exists. The second
    // null check inside the lock stops two threads from each building a DAO.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public IdentityDao identityDao() {
    if (_identityDao != null) {
      return _identityDao;
    } else {
      synchronized(this) {
        if(_identityDao == null) {
          _identityDao = new IdentityDao_Impl(this);
        }
        return _identityDao;
      }
    }
  }

  @Override
  public ConfigurationDao configurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  @Override
  public CleanerDao cleanerDao() {
    if (_cleanerDao != null) {
      return _cleanerDao;
    } else {
      synchronized(this) {
        // Same pattern as the other accessors: all four lock on this database, so building one DAO
        // blocks the others briefly.
        if(_cleanerDao == null) {
          _cleanerDao = new CleanerDao_Impl(this);
        }
        return _cleanerDao;
      }
    }
  }
}
