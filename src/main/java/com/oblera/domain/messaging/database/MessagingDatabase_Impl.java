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

import g.w.e;
import g.w.f_2;
import g.w.g_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database over four tables. Foreign keys chain messages.conversation to conversations.id
 * and conversations.partnerId to partners.id; user stands alone. Every method below must agree
 * with the SQL in createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingDatabase_Impl extends MessagingDatabase {
  // Volatile so the unlocked read in each getter never sees a half-built DAO. Each field is
  // written once, under the lock on this.
  public volatile MessagingConversationDAO _messagingConversationDAO;

  public volatile MessagingMessageDAO _messagingMessageDAO;

  public volatile MessagingPartnerDAO _messagingPartnerDAO;

  public volatile MessagingUserDAO _messagingUserDAO;

  @Override
  public e createInvalidationTracker() {
    // These names must match the tables created in createAllTables; the same four tables appear in
    // clearAllTables and dropAllTables.
    return new e(this, "conversations","messages","partners","user");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming every table is slow disk work, so this must not run on the main
    // thread.
    super.assertNotMainThread();
    final g.y.a.b _db = ((g.y.a.g.b) super.getOpenHelper()).a();
    // From Lollipop (API 21) on, the foreign-key check is deferred to commit time. Older releases
    // turn enforcement off for the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a foreign_keys change inside an open transaction, so this must come before
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        ((g.y.a.g.a_2) _db).a.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys resets at each commit, so it must be set inside the transaction it
      // applies to.
      if (_supportsDeferForeignKeys) {
        ((g.y.a.g.a_2) _db).a.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `messages`");
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `conversations`");
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `partners`");
      ((g.y.a.g.a_2) _db).a.execSQL("DELETE FROM `user`");
      // Children are deleted before parents (messages, then conversations, then partners), so no
      // row points at a deleted parent even without deferral.
      super.setTransactionSuccessful();
    } finally {
      // The finally block turns enforcement back on even when a delete throws. Otherwise later
      // writes on this connection would skip the foreign-key checks.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        ((g.y.a.g.a_2) _db).a.execSQL("PRAGMA foreign_keys = TRUE");
      }
      ((g.y.a.g.a_2)_db).a("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. Here it reclaims the space the deletes
      // freed, after the checkpoint has moved WAL pages back into the main file.
      if (!((g.y.a.g.a_2)_db).b()) {
        ((g.y.a.g.a_2) _db).a.execSQL("VACUUM");
      }
    }
  }

  @Override
  public g.y.a.c_2 createOpenHelper(g.w.a_2 configuration) {
    // The first string after the callback equals the identity_hash written into room_master_table
    // by createAllTables. A schema change must update both together.
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(10) {
      @Override
      public void createAllTables(g.y.a.b _db) {
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `integrationContextList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `itemIntegration` TEXT NOT NULL, `initializedStatus` INTEGER NOT NULL, `messageTemplateList` TEXT NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE  INDEX `partner` ON `conversations` (`partnerId`)");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE UNIQUE INDEX `index_conversations_conversationId` ON `conversations` (`conversationId`)");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeAttributes` TEXT, `message_status` INTEGER NOT NULL, `sendDate` INTEGER NOT NULL, `timestampFromMessageServerId` INTEGER NOT NULL, `conversation` INTEGER NOT NULL, `isFirst` INTEGER NOT NULL, `message_update_at` INTEGER NOT NULL, `clientId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadPrevious` INTEGER NOT NULL, `contentType` TEXT, `remotePath` TEXT, `localPath` TEXT, `attachment_status` INTEGER, `updateAt` INTEGER, FOREIGN KEY(`conversation`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE  INDEX `index_messages_conversation` ON `messages` (`conversation`)");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE UNIQUE INDEX `index_messages_messageId` ON `messages` (`messageId`)");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `partners` (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE UNIQUE INDEX `index_partners_userServerId` ON `partners` (`userServerId`)");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))");
        ((g.y.a.g.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((g.y.a.g.a_2) _db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7d844751d617e05a814955507bdf4464\")");
      }

      // room_master_table is left in place. createAllTables writes it with INSERT OR REPLACE, so
      // recreating afterwards does not fail on a duplicate row.
      @Override
      public void dropAllTables(g.y.a.b _db) {
        ((g.y.a.g.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `conversations`");
        ((g.y.a.g.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `messages`");
        ((g.y.a.g.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `partners`");
        ((g.y.a.g.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(g.y.a.b _db) {
        // mCallbacks may be null when no callbacks were registered; then creation just skips them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((f_2.b) mCallbacks.get(_i)).a();
          }
        }
      }

      @Override
      public void onOpen(g.y.a.b _db) {
        // mDatabase is stored before anything else runs, so the tracker and the callbacks below
        // see the open database.
        mDatabase = _db;
        ((g.y.a.g.a_2) _db).a.execSQL("PRAGMA foreign_keys = ON");
        // Must follow mDatabase assignment, since the tracker is set up on this same open
        // connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((f_2.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      // Rebuilds the schema that createAllTables produces and compares it with what is on disk,
      // one table at a time. The first mismatch throws IllegalStateException naming the table,
      // with both schemas in the message.
      @Override
      public void validateMigration(g.y.a.b _db) {
        // Capacity 28 is the column count of conversations: one put per column below. Adding a
        // column means a new put here and in the CREATE statement.
        final HashMap<String, g.w.m.b.a_2> _columnsConversations = new HashMap<String, g.w.m.b.a_2>(28);
        // id is the only column with 1 as the last argument, matching its PRIMARY KEY in
        // createAllTables. Every other column gets 0.
        _columnsConversations.put("id", new g.w.m.b.a_2("id", "INTEGER", true, 1));
        _columnsConversations.put("partnerId", new g.w.m.b.a_2("partnerId", "INTEGER", true, 0));
        _columnsConversations.put("itemId", new g.w.m.b.a_2("itemId", "TEXT", true, 0));
        _columnsConversations.put("itemType", new g.w.m.b.a_2("itemType", "TEXT", true, 0));
        _columnsConversations.put("itemPrice", new g.w.m.b.a_2("itemPrice", "TEXT", false, 0));
        _columnsConversations.put("itemImage", new g.w.m.b.a_2("itemImage", "TEXT", false, 0));
        _columnsConversations.put("itemName", new g.w.m.b.a_2("itemName", "TEXT", false, 0));
        _columnsConversations.put("integrationContextList", new g.w.m.b.a_2("integrationContextList", "TEXT", true, 0));
        // Nullable yet covered by a unique index. SQLite lets many rows hold NULL there, so
        // uniqueness binds only set ids.
        _columnsConversations.put("conversationId", new g.w.m.b.a_2("conversationId", "TEXT", false, 0));
        _columnsConversations.put("lastMessagePreview", new g.w.m.b.a_2("lastMessagePreview", "TEXT", false, 0));
        _columnsConversations.put("lastMessageDate", new g.w.m.b.a_2("lastMessageDate", "INTEGER", false, 0));
        _columnsConversations.put("pageHash", new g.w.m.b.a_2("pageHash", "TEXT", false, 0));
        _columnsConversations.put("isAvailable", new g.w.m.b.a_2("isAvailable", "INTEGER", true, 0));
        _columnsConversations.put("lastMessageAttachmentCount", new g.w.m.b.a_2("lastMessageAttachmentCount", "INTEGER", true, 0));
        _columnsConversations.put("unreadMessages", new g.w.m.b.a_2("unreadMessages", "INTEGER", true, 0));
        _columnsConversations.put("shouldLoadMoreConversations", new g.w.m.b.a_2("shouldLoadMoreConversations", "INTEGER", true, 0));
        _columnsConversations.put("selectedToBulkDeletion", new g.w.m.b.a_2("selectedToBulkDeletion", "INTEGER", true, 0));
        _columnsConversations.put("itemIntegration", new g.w.m.b.a_2("itemIntegration", "TEXT", true, 0));
        _columnsConversations.put("initializedStatus", new g.w.m.b.a_2("initializedStatus", "INTEGER", true, 0));
        _columnsConversations.put("messageTemplateList", new g.w.m.b.a_2("messageTemplateList", "TEXT", true, 0));
        _columnsConversations.put("header_title", new g.w.m.b.a_2("header_title", "TEXT", false, 0));
        _columnsConversations.put("header_content", new g.w.m.b.a_2("header_content", "TEXT", false, 0));
        _columnsConversations.put("header_showMoreText", new g.w.m.b.a_2("header_showMoreText", "TEXT", false, 0));
        _columnsConversations.put("header_updatedAt", new g.w.m.b.a_2("header_updatedAt", "INTEGER", false, 0));
        _columnsConversations.put("realTime_status", new g.w.m.b.a_2("realTime_status", "TEXT", false, 0));
        _columnsConversations.put("realTime_jid", new g.w.m.b.a_2("realTime_jid", "TEXT", false, 0));
        _columnsConversations.put("realTime_isTyping", new g.w.m.b.a_2("realTime_isTyping", "INTEGER", false, 0));
        _columnsConversations.put("realTime_updateAt", new g.w.m.b.a_2("realTime_updateAt", "INTEGER", false, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysConversations = new HashSet<g.w.m.b.b_2>(1);
        _foreignKeysConversations.add(new g.w.m.b.b_2("partners", "NO ACTION", "NO ACTION", Arrays.asList("partnerId"), Arrays.asList("id")));
        final HashSet<g.w.m.b.d_2> _indicesConversations = new HashSet<g.w.m.b.d_2>(2);
        // Index names are compared as well, so the index named partner must keep that exact name.
        _indicesConversations.add(new g.w.m.b.d_2("partner", false, Arrays.asList("partnerId")));
        _indicesConversations.add(new g.w.m.b.d_2("index_conversations_conversationId", true, Arrays.asList("conversationId")));
        final g.w.m.b _infoConversations = new g.w.m.b("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final g.w.m.b _existingConversations = g.w.m.b.a(_db, "conversations");
        if (! _infoConversations.equals(_existingConversations)) {
          throw new IllegalStateException("Migration didn't properly handle conversations(com.oblera.domain.messaging.database.model.ConversationModel).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // 19 columns, one put each below.
        final HashMap<String, g.w.m.b.a_2> _columnsMessages = new HashMap<String, g.w.m.b.a_2>(19);
        // Nullable under a unique index, as with conversationId: rows without messageId never
        // collide.
        _columnsMessages.put("messageId", new g.w.m.b.a_2("messageId", "TEXT", false, 0));
        _columnsMessages.put("text", new g.w.m.b.a_2("text", "TEXT", true, 0));
        _columnsMessages.put("isDirectionIn", new g.w.m.b.a_2("isDirectionIn", "INTEGER", true, 0));
        _columnsMessages.put("type", new g.w.m.b.a_2("type", "TEXT", true, 0));
        _columnsMessages.put("typeAttributes", new g.w.m.b.a_2("typeAttributes", "TEXT", false, 0));
        _columnsMessages.put("message_status", new g.w.m.b.a_2("message_status", "INTEGER", true, 0));
        _columnsMessages.put("sendDate", new g.w.m.b.a_2("sendDate", "INTEGER", true, 0));
        _columnsMessages.put("timestampFromMessageServerId", new g.w.m.b.a_2("timestampFromMessageServerId", "INTEGER", true, 0));
        _columnsMessages.put("conversation", new g.w.m.b.a_2("conversation", "INTEGER", true, 0));
        _columnsMessages.put("isFirst", new g.w.m.b.a_2("isFirst", "INTEGER", true, 0));
        _columnsMessages.put("message_update_at", new g.w.m.b.a_2("message_update_at", "INTEGER", true, 0));
        _columnsMessages.put("clientId", new g.w.m.b.a_2("clientId", "TEXT", false, 0));
        // In messages the primary key is not the first column. Column order does not affect the
        // comparison, which looks names up in the map.
        _columnsMessages.put("id", new g.w.m.b.a_2("id", "INTEGER", true, 1));
        _columnsMessages.put("loadPrevious", new g.w.m.b.a_2("loadPrevious", "INTEGER", true, 0));
        _columnsMessages.put("contentType", new g.w.m.b.a_2("contentType", "TEXT", false, 0));
        _columnsMessages.put("remotePath", new g.w.m.b.a_2("remotePath", "TEXT", false, 0));
        _columnsMessages.put("localPath", new g.w.m.b.a_2("localPath", "TEXT", false, 0));
        _columnsMessages.put("attachment_status", new g.w.m.b.a_2("attachment_status", "INTEGER", false, 0));
        _columnsMessages.put("updateAt", new g.w.m.b.a_2("updateAt", "INTEGER", false, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysMessages = new HashSet<g.w.m.b.b_2>(1);
        _foreignKeysMessages.add(new g.w.m.b.b_2("conversations", "NO ACTION", "NO ACTION", Arrays.asList("conversation"), Arrays.asList("id")));
        final HashSet<g.w.m.b.d_2> _indicesMessages = new HashSet<g.w.m.b.d_2>(2);
        _indicesMessages.add(new g.w.m.b.d_2("index_messages_conversation", false, Arrays.asList("conversation")));
        _indicesMessages.add(new g.w.m.b.d_2("index_messages_messageId", true, Arrays.asList("messageId")));
        final g.w.m.b _infoMessages = new g.w.m.b("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final g.w.m.b _existingMessages = g.w.m.b.a(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.oblera.domain.messaging.database.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // 7 columns; partners has no foreign keys, hence the empty set below.
        final HashMap<String, g.w.m.b.a_2> _columnsPartners = new HashMap<String, g.w.m.b.a_2>(7);
        _columnsPartners.put("userServerId", new g.w.m.b.a_2("userServerId", "TEXT", true, 0));
        _columnsPartners.put("name", new g.w.m.b.a_2("name", "TEXT", false, 0));
        _columnsPartners.put("profilePictureUrl", new g.w.m.b.a_2("profilePictureUrl", "TEXT", false, 0));
        _columnsPartners.put("id", new g.w.m.b.a_2("id", "INTEGER", true, 1));
        _columnsPartners.put("isBlock", new g.w.m.b.a_2("isBlock", "INTEGER", true, 0));
        _columnsPartners.put("isBlockSync", new g.w.m.b.a_2("isBlockSync", "INTEGER", true, 0));
        _columnsPartners.put("user_update_at", new g.w.m.b.a_2("user_update_at", "INTEGER", true, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysPartners = new HashSet<g.w.m.b.b_2>(0);
        final HashSet<g.w.m.b.d_2> _indicesPartners = new HashSet<g.w.m.b.d_2>(1);
        _indicesPartners.add(new g.w.m.b.d_2("index_partners_userServerId", true, Arrays.asList("userServerId")));
        final g.w.m.b _infoPartners = new g.w.m.b("partners", _columnsPartners, _foreignKeysPartners, _indicesPartners);
        final g.w.m.b _existingPartners = g.w.m.b.a(_db, "partners");
        if (! _infoPartners.equals(_existingPartners)) {
          throw new IllegalStateException("Migration didn't properly handle partners(com.oblera.domain.messaging.database.model.PartnerModel).\n"
                  + " Expected:\n" + _infoPartners + "\n"
                  + " Found:\n" + _existingPartners);
        }
        // 5 columns. The user id is NOT NULL without AUTOINCREMENT, so inserts must supply it.
        final HashMap<String, g.w.m.b.a_2> _columnsUser = new HashMap<String, g.w.m.b.a_2>(5);
        _columnsUser.put("id", new g.w.m.b.a_2("id", "INTEGER", true, 1));
        _columnsUser.put("name", new g.w.m.b.a_2("name", "TEXT", false, 0));
        _columnsUser.put("receiveEmail", new g.w.m.b.a_2("receiveEmail", "INTEGER", false, 0));
        _columnsUser.put("profilePictureUrl", new g.w.m.b.a_2("profilePictureUrl", "TEXT", false, 0));
        _columnsUser.put("oldestPageHash", new g.w.m.b.a_2("oldestPageHash", "TEXT", false, 0));
        final HashSet<g.w.m.b.b_2> _foreignKeysUser = new HashSet<g.w.m.b.b_2>(0);
        final HashSet<g.w.m.b.d_2> _indicesUser = new HashSet<g.w.m.b.d_2>(0);
        final g.w.m.b _infoUser = new g.w.m.b("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final g.w.m.b _existingUser = g.w.m.b.a(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.oblera.domain.messaging.database.model.UserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
      }
    }, "7d844751d617e05a814955507bdf4464", "6e85ba7fe09e1b96b71ac06ce3b4168c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked only after the callback is built; a null context still fails before
    // any helper exists.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g.y.a.c_2.b _sqliteConfig = new g.y.a.c_2.b(_context, _name, _openCallback);
    return ((g.y.a.g.c_2) configuration.a).a(_sqliteConfig);
  }

  @Override
  public MessagingConversationDAO getConversationDAO() {
    if (_messagingConversationDAO != null) {
      return _messagingConversationDAO;
    } else {
      // Double-checked locking: at most one DAO of each kind per database. All four getters share
      // the lock on this.
      synchronized(this) {
        if(_messagingConversationDAO == null) {
          _messagingConversationDAO = new MessagingConversationDAO_Impl(this);
        }
        return _messagingConversationDAO;
      }
    }
  }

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
