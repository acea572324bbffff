package com.oblera.pulse.tracker.internal.repository;

import android.content.Context;

import g.w.e;
import g.w.g_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Builds and checks the schema for the Event, Identity and Configuration tables. It also hands out
 * one lazily created DAO of each kind per database instance.
 */
public class PulseDatabase_Impl extends PulseDatabase {
  public volatile EventDao _eventDao;

  public volatile IdentityDao _identityDao;

  public volatile ConfigurationDao _configurationDao;

  public volatile CleanerDao _cleanerDao;

  @Override
  public g.y.a.c_2 createOpenHelper(g.w.a_2 configuration) {
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(2) {
      @Override
      public void createAllTables(g.y.a.b db) {
        ((g.y.a.g.a_2) db).a.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL)");
        g.y.a.g.a_2 frameworkDb = (g.y.a.g.a_2) db;
        // This index runs on every fresh create, right after the Event table. Keep its name in
        // step with the expected index in validateMigration.
        frameworkDb.a.execSQL("CREATE  INDEX `index_Event_identity_ref` ON `Event` (`identity_ref`)");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `Identity` (`_id` INTEGER NOT NULL, `change_type` INTEGER NOT NULL, `environment_id` TEXT, `user_id` TEXT, `jwe_token` TEXT, `do_tracking_app` INTEGER NOT NULL, `do_tracking_cis` INTEGER NOT NULL, `ready` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same literal passed as the first string argument
        // to the open callback below. Change both together, or neither.
        frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9c45e6df61f529a10d14784bc9bba973\")");
      }

      @Override
      public void dropAllTables(g.y.a.b db) {
        ((g.y.a.g.a_2) db).a.execSQL("DROP TABLE IF EXISTS `Event`");
        g.y.a.g.a_2 frameworkDb = (g.y.a.g.a_2) db;
        frameworkDb.a.execSQL("DROP TABLE IF EXISTS `Identity`");
        frameworkDb.a.execSQL("DROP TABLE IF EXISTS `Configuration`");
      }

      @Override
      public void onCreate(g.y.a.b db) {
        // mCallbacks may be null. It is walked by index in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a();
          }
        }
      }

      @Override
      public void onOpen(g.y.a.b db) {
        // The database is stored before the invalidation tracker and the callbacks run, so both
        // see the open handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void validateMigration(g.y.a.b db) {
        // Each expected column, index and foreign key set must match the DDL in createAllTables
        // exactly. Any difference throws on open after a migration, and the first table that
        // differs stops the check.
        final HashMap<String, g.w.m.b.a_2> _columnsEvent = new HashMap<String, g.w.m.b.a_2>(4);
        _columnsEvent.put("_id", new g.w.m.b.a_2("_id", "INTEGER", true, 1));
        _columnsEvent.put("body", new g.w.m.b.a_2("body", "TEXT", true, 0));
        _columnsEvent.put("identity_ref", new g.w.m.b.a_2("identity_ref", "INTEGER", true, 0));
        _columnsEvent.put("ready", new g.w.m.b.a_2("ready", "INTEGER", true, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysEvent = new HashSet<g.w.m.b.b_2>(0);
        final HashSet<g.w.m.b.d_2> _indicesEvent = new HashSet<g.w.m.b.d_2>(1);
        _indicesEvent.add(new g.w.m.b.d_2("index_Event_identity_ref", false, Arrays.asList("identity_ref")));
        final g.w.m.b _infoEvent = new g.w.m.b("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final g.w.m.b _existingEvent = g.w.m.b.a(db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          throw new IllegalStateException("Migration didn't properly handle Event(com.oblera.pulse.tracker.internal.repository.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, g.w.m.b.a_2> _columnsIdentity = new HashMap<String, g.w.m.b.a_2>(8);
        _columnsIdentity.put("_id", new g.w.m.b.a_2("_id", "INTEGER", true, 1));
        _columnsIdentity.put("change_type", new g.w.m.b.a_2("change_type", "INTEGER", true, 0));
        _columnsIdentity.put("environment_id", new g.w.m.b.a_2("environment_id", "TEXT", false, 0));
        _columnsIdentity.put("user_id", new g.w.m.b.a_2("user_id", "TEXT", false, 0));
        _columnsIdentity.put("jwe_token", new g.w.m.b.a_2("jwe_token", "TEXT", false, 0));
        _columnsIdentity.put("do_tracking_app", new g.w.m.b.a_2("do_tracking_app", "INTEGER", true, 0));
        _columnsIdentity.put("do_tracking_cis", new g.w.m.b.a_2("do_tracking_cis", "INTEGER", true, 0));
        _columnsIdentity.put("ready", new g.w.m.b.a_2("ready", "INTEGER", true, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysIdentity = new HashSet<g.w.m.b.b_2>(0);
        final HashSet<g.w.m.b.d_2> _indicesIdentity = new HashSet<g.w.m.b.d_2>(0);
        final g.w.m.b _infoIdentity = new g.w.m.b("Identity", _columnsIdentity, _foreignKeysIdentity, _indicesIdentity);
        final g.w.m.b _existingIdentity = g.w.m.b.a(db, "Identity");
        if (! _infoIdentity.equals(_existingIdentity)) {
          throw new IllegalStateException("Migration didn't properly handle Identity(com.oblera.pulse.tracker.internal.repository.Identity).\n"
                  + " Expected:\n" + _infoIdentity + "\n"
                  + " Found:\n" + _existingIdentity);
        }
        final HashMap<String, g.w.m.b.a_2> _columnsConfiguration = new HashMap<String, g.w.m.b.a_2>(5);
        _columnsConfiguration.put("_id", new g.w.m.b.a_2("_id", "INTEGER", true, 1));
        _columnsConfiguration.put("cis", new g.w.m.b.a_2("cis", "TEXT", false, 0));
        _columnsConfiguration.put("data_collector", new g.w.m.b.a_2("data_collector", "TEXT", false, 0));
        _columnsConfiguration.put("min_version", new g.w.m.b.a_2("min_version", "INTEGER", false, 0));
        _columnsConfiguration.put("cis_refresh_interval", new g.w.m.b.a_2("cis_refresh_interval", "INTEGER", false, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysConfiguration = new HashSet<g.w.m.b.b_2>(0);
        final HashSet<g.w.m.b.d_2> _indicesConfiguration = new HashSet<g.w.m.b.d_2>(0);
        final g.w.m.b _infoConfiguration = new g.w.m.b("Configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final g.w.m.b _existingConfiguration = g.w.m.b.a(db, "Configuration");
        if (! _infoConfiguration.equals(_existingConfiguration)) {
          throw new IllegalStateException("Migration didn't properly handle Configuration(com.oblera.pulse.tracker.internal.repository.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
      }
    }, "9c45e6df61f529a10d14784bc9bba973", "e04f6bb8255a9ea0d021afffa59647e4");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here, before any open-helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g.y.a.c_2.b _sqliteConfig = new g.y.a.c_2.b(_context, _name, _openCallback);
    return ((g.y.a.g.c_2) configuration.a).a(_sqliteConfig);
  }

  @Override
  public e createInvalidationTracker() {
    return new e(this, "Event", "Identity", "Configuration");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking statements, so calling it on the main thread is refused.
    super.assertNotMainThread();
    final g.y.a.b _db = ((g.y.a.g.b) super.getOpenHelper()).a();
    // The three deletes share one transaction. If any of them throws, setTransactionSuccessful is
    // skipped and none of the deletes commit.
    try {
      super.beginTransaction();
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `Event`");
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `Identity`");
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `Configuration`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after the transaction has ended, because SQLite rejects
      // VACUUM inside a transaction. They run even when a delete failed.
      super.endTransaction();
      g.y.a.g.a_2 frameworkDb = (g.y.a.g.a_2) _db;
      frameworkDb.a("PRAGMA wal_checkpoint(FULL)").close();
      if (!frameworkDb.b()) {
        frameworkDb.a.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Double-checked lazy init. The fields are volatile so a thread taking this unsynchronized
    // path sees a fully built DAO. Only one instance per database is ever created.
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
        if(_cleanerDao == null) {
          _cleanerDao = new CleanerDao_Impl(this);
        }
        return _cleanerDao;
      }
    }
  }
}
