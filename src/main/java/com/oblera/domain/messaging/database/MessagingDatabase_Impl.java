/*
 * Implements the messaging database on Room: it defines four tables (conversations, messages,
 * partners, user), checks a migrated file against the expected layout, wipes all rows on request,
 * and hands out one lazily built DAO per table. createOpenHelper builds a RoomOpenHelper whose
 * delegate callbacks run when the SQLite file is created, opened or migrated, and each DAO then
 * runs its queries through this instance. The invalidation tracker watches the same four table
 * names, so writes to them can notify observers. clearAllTables must run off the main thread and
 * uses the open helper that createOpenHelper set up.
 */
package com.oblera.domain.messaging.database;

import android.content.Context;
import android.os.Build;

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO_Impl;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO_Impl;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO_Impl;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingDatabase_Impl extends MessagingDatabase {
  // Cached DAO instances, null until first requested; volatile so the unlocked read in each getter
  // sees a fully built object published by another thread.
  public volatile MessagingConversationDAO _messagingConversationDAO;

  public volatile MessagingMessageDAO _messagingMessageDAO;

  public volatile MessagingPartnerDAO _messagingPartnerDAO;

  public volatile MessagingUserDAO _messagingUserDAO;

  // A table left off this list is not tracked for changes, so a query on it would never be re-run
  // when its rows change.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "conversations","messages","partners","user");
  }

  // Deletes every row from all four tables in one transaction, then checkpoints the write-ahead
  // log and vacuums so the freed pages are returned to the file system.
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, since the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, foreign-key checks are deferred to commit inside the transaction; on older
    // devices they are switched off entirely around the deletes instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a change to foreign_keys inside a transaction, so this must happen before
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only for the current transaction and resets at commit, so it is
        // set after beginTransaction and needs no restoring.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows that hold references go first: messages point at conversations and conversations
      // point at partners. The user table has no foreign keys, so it can go last.
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `partners`");
      _db.execSQL("DELETE FROM `user`");
      // Without this flag endTransaction rolls back, so if any DELETE above throws, no table is
      // left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE fails, so the transaction is always closed.
      super.endTransaction();
      // Restores enforcement on older devices on both the success and the failure path.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open, for
      // example an outer transaction the caller began.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the delegate that creates, opens and checks the schema, then asks the configured
  // factory for the concrete helper that uses it.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // 10 is the schema version handed to the open helper. A file at a lower version goes through
    // migrations, and validateMigration then checks the result.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // partnerId must name an existing partners.id. With NO ACTION on delete and foreign keys
        // turned on in onOpen, a partner that still has conversations cannot be deleted. Every
        // header_ and realTime_ column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `integrationContextList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `itemIntegration` TEXT NOT NULL, `initializedStatus` INTEGER NOT NULL, `messageTemplateList` TEXT NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The unique index on conversationId allows many rows with NULL there, because SQLite
        // treats NULLs as distinct, but rejects two rows with the same non-null value.
        _db.execSQL("CREATE  INDEX `partner` ON `conversations` (`partnerId`)");
        _db.execSQL("CREATE UNIQUE INDEX `index_conversations_conversationId` ON `conversations` (`conversationId`)");
        // Each message must point at an existing conversations.id through the conversation column.
        // messageId is nullable, and the unique index below applies the same NULL rule as
        // conversationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeAttributes` TEXT, `message_status` INTEGER NOT NULL, `sendDate` INTEGER NOT NULL, `timestampFromMessageServerId` INTEGER NOT NULL, `conversation` INTEGER NOT NULL, `isFirst` INTEGER NOT NULL, `message_update_at` INTEGER NOT NULL, `clientId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadPrevious` INTEGER NOT NULL, `contentType` TEXT, `remotePath` TEXT, `localPath` TEXT, `attachment_status` INTEGER, `updateAt` INTEGER, FOREIGN KEY(`conversation`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_messages_conversation` ON `messages` (`conversation`)");
        _db.execSQL("CREATE UNIQUE INDEX `index_messages_messageId` ON `messages` (`messageId`)");
        // userServerId is required and made unique by the next index, so each server user maps to
        // at most one partner row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partners` (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_partners_userServerId` ON `partners` (`userServerId`)");
        // No foreign keys or indices; id is a primary key without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))");
        // The identity hash stored here is read back on every open; a file whose stored hash
        // differs from the one expected by this class is rejected instead of being used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7d844751d617e05a814955507bdf4464\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes the four data tables but leaves room_master_table, whose row createAllTables
        // overwrites with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `conversations`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `partners`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Forwards to registered callbacks after the tables exist; mCallbacks is null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stores the open connection first, then turns foreign-key enforcement on. SQLite leaves
        // it off by default on each connection, so without this the references declared above
        // would go unchecked.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Tracking is set up on this connection before user callbacks run, so writes made from an
        // onOpen callback can still be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Builds the expected layout of each table and compares it with the one read from the file,
      // throwing on the first mismatch. For example, if a migration forgot to add
      // realTime_updateAt, the conversations table read from the file lacks that column, equals
      // fails, and opening stops with both layouts in the message.
      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The initial capacity of 28 matches the number of columns in the conversations CREATE
        // statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsConversations = new HashMap<String, androidx.room.util.TableInfo.Column>(28);
        // Arguments are column name, type affinity, not-null flag and primary-key position, which
        // is 1 for the only key column and 0 otherwise. Every entry must agree with
        // createAllTables, or every migrated database fails this check.
        _columnsConversations.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConversations.put("partnerId", new androidx.room.util.TableInfo.Column("partnerId", "INTEGER", true, 0));
        _columnsConversations.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "TEXT", true, 0));
        _columnsConversations.put("itemType", new androidx.room.util.TableInfo.Column("itemType", "TEXT", true, 0));
        _columnsConversations.put("itemPrice", new androidx.room.util.TableInfo.Column("itemPrice", "TEXT", false, 0));
        _columnsConversations.put("itemImage", new androidx.room.util.TableInfo.Column("itemImage", "TEXT", false, 0));
        _columnsConversations.put("itemName", new androidx.room.util.TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsConversations.put("integrationContextList", new androidx.room.util.TableInfo.Column("integrationContextList", "TEXT", true, 0));
        _columnsConversations.put("conversationId", new androidx.room.util.TableInfo.Column("conversationId", "TEXT", false, 0));
        _columnsConversations.put("lastMessagePreview", new androidx.room.util.TableInfo.Column("lastMessagePreview", "TEXT", false, 0));
        _columnsConversations.put("lastMessageDate", new androidx.room.util.TableInfo.Column("lastMessageDate", "INTEGER", false, 0));
        _columnsConversations.put("pageHash", new androidx.room.util.TableInfo.Column("pageHash", "TEXT", false, 0));
        _columnsConversations.put("isAvailable", new androidx.room.util.TableInfo.Column("isAvailable", "INTEGER", true, 0));
        _columnsConversations.put("lastMessageAttachmentCount", new androidx.room.util.TableInfo.Column("lastMessageAttachmentCount", "INTEGER", true, 0));
        _columnsConversations.put("unreadMessages", new androidx.room.util.TableInfo.Column("unreadMessages", "INTEGER", true, 0));
        _columnsConversations.put("shouldLoadMoreConversations", new androidx.room.util.TableInfo.Column("shouldLoadMoreConversations", "INTEGER", true, 0));
        _columnsConversations.put("selectedToBulkDeletion", new androidx.room.util.TableInfo.Column("selectedToBulkDeletion", "INTEGER", true, 0));
        _columnsConversations.put("itemIntegration", new androidx.room.util.TableInfo.Column("itemIntegration", "TEXT", true, 0));
        _columnsConversations.put("initializedStatus", new androidx.room.util.TableInfo.Column("initializedStatus", "INTEGER", true, 0));
        _columnsConversations.put("messageTemplateList", new androidx.room.util.TableInfo.Column("messageTemplateList", "TEXT", true, 0));
        _columnsConversations.put("header_title", new androidx.room.util.TableInfo.Column("header_title", "TEXT", false, 0));
        _columnsConversations.put("header_content", new androidx.room.util.TableInfo.Column("header_content", "TEXT", false, 0));
        _columnsConversations.put("header_showMoreText", new androidx.room.util.TableInfo.Column("header_showMoreText", "TEXT", false, 0));
        _columnsConversations.put("header_updatedAt", new androidx.room.util.TableInfo.Column("header_updatedAt", "INTEGER", false, 0));
        _columnsConversations.put("realTime_status", new androidx.room.util.TableInfo.Column("realTime_status", "TEXT", false, 0));
        _columnsConversations.put("realTime_jid", new androidx.room.util.TableInfo.Column("realTime_jid", "TEXT", false, 0));
        _columnsConversations.put("realTime_isTyping", new androidx.room.util.TableInfo.Column("realTime_isTyping", "INTEGER", false, 0));
        _columnsConversations.put("realTime_updateAt", new androidx.room.util.TableInfo.Column("realTime_updateAt", "INTEGER", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the on-delete and on-update actions, the local
        // columns and the referenced columns.
        _foreignKeysConversations.add(new androidx.room.util.TableInfo.ForeignKey("partners", "NO ACTION", "NO ACTION", Arrays.asList("partnerId"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesConversations = new HashSet<androidx.room.util.TableInfo.Index>(2);
        // Index names must match the created ones exactly, including the bare name partner. The
        // flag marks uniqueness, so conversationId's index must stay unique.
        _indicesConversations.add(new androidx.room.util.TableInfo.Index("partner", false, Arrays.asList("partnerId")));
        _indicesConversations.add(new androidx.room.util.TableInfo.Index("index_conversations_conversationId", true, Arrays.asList("conversationId")));
        final androidx.room.util.TableInfo _infoConversations = new androidx.room.util.TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        // Reads the columns, foreign keys and indices that actually exist in the file for this
        // table.
        final androidx.room.util.TableInfo _existingConversations = androidx.room.util.TableInfo.read(_db, "conversations");
        if (! _infoConversations.equals(_existingConversations)) {
          throw new IllegalStateException("Migration didn't properly handle conversations(com.oblera.domain.messaging.database.model.ConversationModel).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // The messages layout has 19 columns; id is the key column, and the single foreign key
        // leads from conversation to conversations.id.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessages = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        _columnsMessages.put("messageId", new androidx.room.util.TableInfo.Column("messageId", "TEXT", false, 0));
        _columnsMessages.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0));
        _columnsMessages.put("isDirectionIn", new androidx.room.util.TableInfo.Column("isDirectionIn", "INTEGER", true, 0));
        _columnsMessages.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0));
        _columnsMessages.put("typeAttributes", new androidx.room.util.TableInfo.Column("typeAttributes", "TEXT", false, 0));
        _columnsMessages.put("message_status", new androidx.room.util.TableInfo.Column("message_status", "INTEGER", true, 0));
        _columnsMessages.put("sendDate", new androidx.room.util.TableInfo.Column("sendDate", "INTEGER", true, 0));
        _columnsMessages.put("timestampFromMessageServerId", new androidx.room.util.TableInfo.Column("timestampFromMessageServerId", "INTEGER", true, 0));
        _columnsMessages.put("conversation", new androidx.room.util.TableInfo.Column("conversation", "INTEGER", true, 0));
        _columnsMessages.put("isFirst", new androidx.room.util.TableInfo.Column("isFirst", "INTEGER", true, 0));
        _columnsMessages.put("message_update_at", new androidx.room.util.TableInfo.Column("message_update_at", "INTEGER", true, 0));
        _columnsMessages.put("clientId", new androidx.room.util.TableInfo.Column("clientId", "TEXT", false, 0));
        _columnsMessages.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessages.put("loadPrevious", new androidx.room.util.TableInfo.Column("loadPrevious", "INTEGER", true, 0));
        _columnsMessages.put("contentType", new androidx.room.util.TableInfo.Column("contentType", "TEXT", false, 0));
        _columnsMessages.put("remotePath", new androidx.room.util.TableInfo.Column("remotePath", "TEXT", false, 0));
        _columnsMessages.put("localPath", new androidx.room.util.TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsMessages.put("attachment_status", new androidx.room.util.TableInfo.Column("attachment_status", "INTEGER", false, 0));
        _columnsMessages.put("updateAt", new androidx.room.util.TableInfo.Column("updateAt", "INTEGER", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysMessages.add(new androidx.room.util.TableInfo.ForeignKey("conversations", "NO ACTION", "NO ACTION", Arrays.asList("conversation"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMessages = new HashSet<androidx.room.util.TableInfo.Index>(2);
        _indicesMessages.add(new androidx.room.util.TableInfo.Index("index_messages_conversation", false, Arrays.asList("conversation")));
        _indicesMessages.add(new androidx.room.util.TableInfo.Index("index_messages_messageId", true, Arrays.asList("messageId")));
        final androidx.room.util.TableInfo _infoMessages = new androidx.room.util.TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final androidx.room.util.TableInfo _existingMessages = androidx.room.util.TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.oblera.domain.messaging.database.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // The partners layout has no foreign keys. The empty set is still compared, so a foreign
        // key added by a migration would also fail the check.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPartners = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsPartners.put("userServerId", new androidx.room.util.TableInfo.Column("userServerId", "TEXT", true, 0));
        _columnsPartners.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsPartners.put("profilePictureUrl", new androidx.room.util.TableInfo.Column("profilePictureUrl", "TEXT", false, 0));
        _columnsPartners.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartners.put("isBlock", new androidx.room.util.TableInfo.Column("isBlock", "INTEGER", true, 0));
        _columnsPartners.put("isBlockSync", new androidx.room.util.TableInfo.Column("isBlockSync", "INTEGER", true, 0));
        _columnsPartners.put("user_update_at", new androidx.room.util.TableInfo.Column("user_update_at", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPartners = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPartners = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesPartners.add(new androidx.room.util.TableInfo.Index("index_partners_userServerId", true, Arrays.asList("userServerId")));
        final androidx.room.util.TableInfo _infoPartners = new androidx.room.util.TableInfo("partners", _columnsPartners, _foreignKeysPartners, _indicesPartners);
        final androidx.room.util.TableInfo _existingPartners = androidx.room.util.TableInfo.read(_db, "partners");
        if (! _infoPartners.equals(_existingPartners)) {
          throw new IllegalStateException("Migration didn't properly handle partners(com.oblera.domain.messaging.database.model.PartnerModel).\n"
                  + " Expected:\n" + _infoPartners + "\n"
                  + " Found:\n" + _existingPartners);
        }
        // The user table has neither foreign keys nor indices, so only its five columns are
        // compared.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("receiveEmail", new androidx.room.util.TableInfo.Column("receiveEmail", "INTEGER", false, 0));
        _columnsUser.put("profilePictureUrl", new androidx.room.util.TableInfo.Column("profilePictureUrl", "TEXT", false, 0));
        _columnsUser.put("oldestPageHash", new androidx.room.util.TableInfo.Column("oldestPageHash", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.oblera.domain.messaging.database.model.UserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
      }
    }, "7d844751d617e05a814955507bdf4464", "6e85ba7fe09e1b96b71ac06ce3b4168c");
    // A null name is passed through unchanged; for SQLite open helpers a null name means an
    // in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The SQLite configuration builder needs a context, so a missing one is reported here with a
    // clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The callback is the RoomOpenHelper built above, so SQLite's create, open and upgrade events
    // reach the delegate methods.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory taken from the configuration decides which concrete open helper is returned.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Double-checked locking: the unlocked read serves the common case, and the second check inside
  // the lock stops two racing threads from each building a DAO.
  @Override
  public MessagingConversationDAO getConversationDAO() {
    if (_messagingConversationDAO != null) {
      return _messagingConversationDAO;
    } else {
      synchronized(this) {
        if(_messagingConversationDAO == null) {
          _messagingConversationDAO = new MessagingConversationDAO_Impl(this);
        }
        return _messagingConversationDAO;
      }
    }
  }

  // Same lazy pattern as the conversation getter. The lock on this is shared by all four getters,
  // so a slow first build briefly blocks the others' first calls.
  @Override
  public MessagingMessageDAO getMessageDAO() {
    if (_messagingMessageDAO != null) {
      return _messagingMessageDAO;
    } else {
      synchronized(this) {
        if(_messagingMessageDAO == null) {
          _messagingMessageDAO = new MessagingMessageDAO_Impl(this);
        }
        return _messagingMessageDAO;
      }
    }
  }

  // Built at most once; later calls return the cached instance without locking.
  @Override
  public MessagingPartnerDAO getPartnerDAO() {
    if (_messagingPartnerDAO != null) {
      return _messagingPartnerDAO;
    } else {
      synchronized(this) {
        if(_messagingPartnerDAO == null) {
          _messagingPartnerDAO = new MessagingPartnerDAO_Impl(this);
        }
        return _messagingPartnerDAO;
      }
    }
  }

  // The DAO gets this database, so its queries use the open helper and invalidation tracker set up
  // above.
  @Override
  public MessagingUserDAO getUserDAO() {
    if (_messagingUserDAO != null) {
      return _messagingUserDAO;
    } else {
      synchronized(this) {
        if(_messagingUserDAO == null) {
          _messagingUserDAO = new MessagingUserDAO_Impl(this);
        }
        return _messagingUserDAO;
      }
    }
  }
}
