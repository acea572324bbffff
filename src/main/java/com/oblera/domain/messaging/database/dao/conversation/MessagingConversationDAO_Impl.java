/*
 * Whole-row writes go through the entity adapters, which bind every column of a model into one
 * INSERT OR REPLACE or UPDATE. Targeted writes reuse a fixed SQL statement that each method
 * acquires, binds, runs inside its transaction and releases in finally. Synchronous reads acquire
 * a pooled RoomSQLiteQuery, bind it, walk the cursor and release both before returning. Flowable
 * and Single reads bind the query at call time, defer running it to a Callable and keep the query
 * until finalize. Conversation rows hold the partners row id in partnerId, while every method
 * taking a String partnerId resolves it through partners.userServerId.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MessageTemplateListConverter;
import com.oblera.domain.messaging.model.IntegrationContext;
import com.oblera.domain.messaging.model.MessageTemplate;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Data access for the conversations table, plus the partner, user and message lookups the merge
 * of a server conversation needs. Every read maps a full row through the entity cursor converters
 * at the end of the class. Writes run inside their own transaction, so a failure before
 * setTransactionSuccessful leaves the tables unchanged.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * Every adapter and statement below is created against this database, and every method begins
   * and ends its transaction, or runs its query, on it.
   */
  public final RoomDatabase __db;

  /**
   * Each insertion adapter pairs an INSERT OR REPLACE with a bind method whose positions must
   * match the SQL column list one for one. A column added to the SQL needs a matching bind at the
   * same position, or every later value lands in the wrong column.
   */
  public final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

  public final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  public final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  /**
   * The update adapters match rows by id. UPDATE OR ABORT turns a constraint violation into an
   * exception, which leaves the calling method before setTransactionSuccessful and so rolls its
   * transaction back.
   */
  public final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  public final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;
  /**
   * A SharedSQLiteStatement keeps one fixed SQL text and hands out a compiled statement through
   * acquire, reusing it after release. A name ending in _1 belongs to the second overload of the
   * method with that name.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteConversation;
  public final SharedSQLiteStatement __preparedStmtOfDeleteConversation_1;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;
  public final SharedSQLiteStatement __preparedStmtOfInvalidateStaleTyping;
  public final SharedSQLiteStatement __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion;
  public final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion;
  public final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1;
  public final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion;
  public final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1;
  public final SharedSQLiteStatement __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion;
  public final SharedSQLiteStatement __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;
  public final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable;
  public final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable_1;
  public final SharedSQLiteStatement __preparedStmtOfUpdateItemData;
  public final SharedSQLiteStatement __preparedStmtOfUpdateItemDataWithIntegrations;
  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateList;
  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateList_1;
  /**
   * One converter instance per column type serves both directions: binding and reading.
   */
  public final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  public final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  public final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  /**
   * The constructor only ties the adapters and statements to the database; no SQL runs until a
   * method is called.
   */
  public MessagingConversationDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // REPLACE resolves a uniqueness conflict by deleting the row that already holds the key and
    // inserting the new one. A replaced conversation row is therefore rewritten in full, and any
    // column the model leaves null becomes NULL.
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 binds NULL through nullif, so SQLite assigns a new row id.
        return "INSERT OR REPLACE INTO `conversations`(`id`,`partnerId`,`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`integrationContextList`,`conversationId`,`lastMessagePreview`,`lastMessageDate`,`pageHash`,`isAvailable`,`lastMessageAttachmentCount`,`unreadMessages`,`shouldLoadMoreConversations`,`selectedToBulkDeletion`,`itemIntegration`,`initializedStatus`,`messageTemplateList`,`header_title`,`header_content`,`header_showMoreText`,`header_updatedAt`,`realTime_status`,`realTime_jid`,`realTime_isTyping`,`realTime_updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // A nonzero id such as 42 targets row 42: if that row exists, REPLACE removes it and
        // writes the model's values in its place.
        stmt.bindLong(1, value.getId());
        // partnerId is the long id of a partners row, bound as it is; it is not the partner's
        // server id string that several methods below take.
        stmt.bindLong(2, value.getPartnerId());
        // A null item id stores NULL, and the item-keyed lookups below can never find such a row,
        // because itemId == ? is not true for NULL in SQLite.
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        // The list is stored as the converter's single string; a null from the converter stores
        // NULL, and reads pass the column back through listFromString of the same converter.
        final String _tmp = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The model's conversationServerId goes into the column named conversationId, which is the
        // name every raw query in this class uses for the server id.
        if (value.getConversationServerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessagePreview());
        }
        // The date goes through dateTypeConverter, and a null date stores NULL. SQLite sorts NULL
        // below every value, so such a row comes last in the newest-first lists and first in
        // getOldestConversation when it has a pageHash.
        final Long _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // A NULL pageHash keeps the row out of getOldestConversation, which only considers rows
        // with a hash.
        if (value.getPageHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPageHash());
        }
        // Booleans are stored as 1 or 0, and the cursor converter reads any nonzero value as true.
        stmt.bindLong(13, value.isAvailable() ? 1 : 0);
        // The two counts and initializedStatus are stored as raw ints with no mapping and are read
        // back the same way.
        stmt.bindLong(14, value.getLastMessageAttachmentCount());
        stmt.bindLong(15, value.getUnreadMessages());
        stmt.bindLong(16, value.getShouldLoadMoreConversations() ? 1 : 0);
        stmt.bindLong(17, value.getSelectedToBulkDeletion() ? 1 : 0);
        // The model's item integration list is stored in the column itemIntegration;
        // updateItemDataWithIntegrations writes the same column from a ready-made string.
        final String _tmp_2 = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        stmt.bindLong(19, value.getInitializedStatus());
        final String _tmp_3 = __messageTemplateListConverter.stringFromList(value.getMessageTemplateList());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        // An absent embedded model binds NULL into each of its columns, which reads back as null.
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpHeader.getShowMoreText());
          }
          final Long _tmp_4 = __dateTypeConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_4 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_4);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRealTime.getJid());
          }
          // The typing flag always binds 1 or 0 when realTime is present, so its column is NULL
          // only when the whole realTime group is absent.
          stmt.bindLong(27, _tmpRealTime.isTyping() ? 1 : 0);
          final Long _tmp_5 = __dateTypeConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_5 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_5);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // Here the id is the fourth placeholder, so the nullif that turns id 0 into NULL, and with
        // it a fresh row id, sits at position 4 rather than 1.
        return "INSERT OR REPLACE INTO `partners`(`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          // A null userServerId stores NULL, and no method that resolves a partner through
          // userServerId == ? can reach such a partner.
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.isBlock() ? 1 : 0);
        stmt.bindLong(6, value.isBlockSync() ? 1 : 0);
        // updateAt is written through dateTypeConverter, while the partner cursor converter builds
        // the Date straight from the stored long with new Date.
        final Long _tmp = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other two inserts, the user id is bound without nullif, so an id of 0 writes
        // row 0 instead of drawing a new row id.
        return "INSERT OR REPLACE INTO `user`(`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // The user row is keyed by the id the model carries; a model with a different id adds a
        // second row rather than replacing the first.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // receiveEmail is a nullable Boolean kept in three states: null stores NULL, true stores 1
        // and false stores 0.
        final Integer _tmp = value.getReceiveEmail() == null ? null : (value.getReceiveEmail() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldestPageHash());
        }
      }
    };
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // 28 SET placeholders plus the id in WHERE give 29 bind positions; id is set to its own
        // value, so the row keeps its key.
        return "UPDATE OR ABORT `conversations` SET `id` = ?,`partnerId` = ?,`itemId` = ?,`itemType` = ?,`itemPrice` = ?,`itemImage` = ?,`itemName` = ?,`integrationContextList` = ?,`conversationId` = ?,`lastMessagePreview` = ?,`lastMessageDate` = ?,`pageHash` = ?,`isAvailable` = ?,`lastMessageAttachmentCount` = ?,`unreadMessages` = ?,`shouldLoadMoreConversations` = ?,`selectedToBulkDeletion` = ?,`itemIntegration` = ?,`initializedStatus` = ?,`messageTemplateList` = ?,`header_title` = ?,`header_content` = ?,`header_showMoreText` = ?,`header_updatedAt` = ?,`realTime_status` = ?,`realTime_jid` = ?,`realTime_isTyping` = ?,`realTime_updateAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Positions 1 to 28 repeat the insertion bind position for position, so a column change
        // has to be made in both bind methods and both SQL strings.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        final String _tmp = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getConversationServerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessagePreview());
        }
        final Long _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getPageHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPageHash());
        }
        stmt.bindLong(13, value.isAvailable() ? 1 : 0);
        stmt.bindLong(14, value.getLastMessageAttachmentCount());
        stmt.bindLong(15, value.getUnreadMessages());
        stmt.bindLong(16, value.getShouldLoadMoreConversations() ? 1 : 0);
        stmt.bindLong(17, value.getSelectedToBulkDeletion() ? 1 : 0);
        final String _tmp_2 = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        stmt.bindLong(19, value.getInitializedStatus());
        final String _tmp_3 = __messageTemplateListConverter.stringFromList(value.getMessageTemplateList());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        // An absent embedded model binds NULL into each of its columns, which reads back as null.
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpHeader.getShowMoreText());
          }
          final Long _tmp_4 = __dateTypeConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_4 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_4);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRealTime.getJid());
          }
          stmt.bindLong(27, _tmpRealTime.isTyping() ? 1 : 0);
          final Long _tmp_5 = __dateTypeConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_5 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_5);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Position 29 is the WHERE id. When no row carries that id, the update changes nothing and
        // reports 0; it does not insert.
        stmt.bindLong(29, value.getId());
      }
    };
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // Eight positions: the seven SET columns in the order of the insert, then the id again for
        // WHERE.
        return "UPDATE OR ABORT `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.isBlock() ? 1 : 0);
        stmt.bindLong(6, value.isBlockSync() ? 1 : 0);
        final Long _tmp = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third value is compared with partners.userServerId, so deleteConversation(itemId,
        // itemType, partnerId) takes the partner's server id, not the long kept in
        // conversations.partnerId.
        final String _query = "delete from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateStaleTyping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the typing flag is cleared; realTime_status, realTime_jid and realTime_updateAt
        // keep their values.
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every conversation row gets the flag, including rows already flagged.
        final String _query = "update conversations set selectedToBulkDeletion = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here partnerId == ? compares the long row id stored in conversations. The partner-keyed
        // delete and template update instead go through partners.userServerId.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where itemId == ? and itemType == ? and partnerId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 1 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 0 where itemId == ? and itemType == ? and partnerId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag only on the row with this server id; other conversations keep theirs.
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This SQL puts itemType before itemId, matching markItemAsNotAvailable(itemType, itemId).
        // The one-argument statement below ignores the type and so marks the item under every
        // type.
        final String _query = "update conversations set isAvailable = 0 where itemType == ? and itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three SET values bind before the two WHERE values, so bind positions do not follow
        // the method's parameter order.
        final String _query = "update conversations set itemPrice = ?, itemName = ?, itemImage = ? where itemId == ? and itemType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemDataWithIntegrations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds itemIntegration to the SET list, which moves the WHERE values to positions 5 and 6.
        final String _query = "update conversations set itemPrice = ?, itemName = ?, itemImage = ?, itemIntegration = ? where itemId == ? and itemType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the statement below, this one finds the conversation by server id alone.
        final String _query = "update conversations set messageTemplateList = ? where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // As in the partner-keyed delete, the last value is matched against partners.userServerId.
        final String _query = "update conversations set messageTemplateList = ? where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ?)";
        return _query;
      }
    };
  }

  @Override
  public long insertConversation(final ConversationModel conversationModel) {
    // Every write follows this shape: begin, run, mark successful, then endTransaction in finally.
    // If the adapter throws, the success mark is skipped and endTransaction rolls the write back
    // before the exception reaches the caller.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row: a fresh one when the model id was 0,
      // otherwise the model's own id.
      long _result = __insertionAdapterOfConversationModel.insertAndReturnId(conversationModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPartner(final PartnerModel partnerModel) {
    __db.beginTransaction();
    try {
      // Returns the partners row id, which is the value conversations.partnerId refers to through
      // the subqueries on partners.id.
      long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(partnerModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The user table holds one row (id 1), so this inserts or replaces it and returns its row id.
   */
  @Override
  public long updateUser(final UserModel userModel) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserModel.insertAndReturnId(userModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row carries the model's id.
   */
  @Override
  public int updateConversation(final ConversationModel conversationModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfConversationModel.handle(conversationModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are written in one transaction; the count covers every row changed.
   */
  @Override
  public int updateConversations(final List<ConversationModel> conversationModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the UPDATE once per model and sums the counts. If the third of five
      // models aborts, the first two updates are undone as well, since the transaction never gets
      // marked successful.
      _total += __updateAdapterOfConversationModel.handleMultiple(conversationModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartner(final PartnerModel partnerModel) {
    __db.beginTransaction();
    try {
      // Returns nothing; an id with no partners row leaves the table as it was.
      __updateAdapterOfPartnerModel.handle(partnerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteConversation(final String itemId, final String itemType, final String partnerId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      // A null argument binds NULL, and in SQLite == NULL is never true, so a null itemId,
      // itemType or partnerId deletes nothing and returns 0.
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _argIndex = 2;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      _argIndex = 3;
      if (partnerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, partnerId);
      }
      // The number of rows removed, which is 0 when nothing matched and can exceed 1 when several
      // rows match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public int deleteConversation(final String conversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      // The same NULL rule applies: a null conversationId removes no row and returns 0.
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation_1.release(_stmt);
    }
  }

  @Override
  public int deleteAllConversations() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversations.acquire();
    __db.beginTransaction();
    try {
      // Returns how many conversation rows were removed; this statement touches no other table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConversations.release(_stmt);
    }
  }

  @Override
  public void invalidateStaleTyping(final String conversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateStaleTyping.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      // The update count is discarded; a conversationId with no row, or a null one, changes
      // nothing and raises nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInvalidateStaleTyping.release(_stmt);
    }
  }

  @Override
  public void markAllConversationListAsSelectedToBulkDeletion() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  @Override
  public void markConversationAsSelectedToBulkDeletion(final String itemId, final String itemType, final long partnerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _argIndex = 2;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, partnerId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  @Override
  public void markConversationAsSelectedToBulkDeletion(final String conversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      // This selects by server id, so rows whose conversationId column is NULL can only be flagged
      // by markAllConversationListAsSelectedToBulkDeletion or by the item-keyed overload.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  @Override
  public void markConversationAsNotSelectedToBulkDeletion(final String itemId, final String itemType, final long partnerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _argIndex = 2;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, partnerId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  @Override
  public void markConversationAsNotSelectedToBulkDeletion(final String conversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  @Override
  public void markConversationListAsNotSelectedToBulkDeletion() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      // Clears the flag on every row, undoing both the all-rows and the per-conversation
      // selections.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  @Override
  public void markConversationAsShouldNotLoadMoreConversations(final String conversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.release(_stmt);
    }
  }

  @Override
  public void markItemAsNotAvailable(final String itemType, final String itemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsNotAvailable.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      _argIndex = 2;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable.release(_stmt);
    }
  }

  @Override
  public void markItemAsNotAvailable(final String itemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsNotAvailable_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable_1.release(_stmt);
    }
  }

  /**
   * Example of the position mapping: updateItemData("7", "car", "10", "Red car", "u") binds "10",
   * "Red car" and "u" to positions 1 to 3 and "7" and "car" to positions 4 and 5. Every row with
   * item id 7 and type car then gets the new price, name and image, whatever its partner.
   */
  @Override
  public void updateItemData(final String id, final String type, final String price, final String name, final String imageUrl) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, price);
      }
      _argIndex = 2;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 3;
      if (imageUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imageUrl);
      }
      _argIndex = 4;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 5;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemData.release(_stmt);
    }
  }

  /**
   * integrations is written to itemIntegration as given. The cursor converter parses that column
   * with ListOfStringTypeConverter, so the string has to be in the form that converter's
   * stringFromList produces.
   */
  @Override
  public void updateItemDataWithIntegrations(final String id, final String type, final String price, final String name, final String imageUrl, final String integrations) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemDataWithIntegrations.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, price);
      }
      _argIndex = 2;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 3;
      if (imageUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imageUrl);
      }
      _argIndex = 4;
      if (integrations == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, integrations);
      }
      _argIndex = 5;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 6;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemDataWithIntegrations.release(_stmt);
    }
  }

  /**
   * The template list arrives already serialized and is stored as given. Reads parse it with
   * MessageTemplateListConverter, so the string has to be in that converter's form.
   */
  @Override
  public void updateMessageTemplateList(final String conversationId, final String messageTemplateList) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageTemplateList.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (messageTemplateList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messageTemplateList);
      }
      _argIndex = 2;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageTemplateList.release(_stmt);
    }
  }

  /**
   * partnerId is the partner's server id, matched through partners.userServerId; it binds last, at
   * position 4, although it is the first parameter.
   */
  @Override
  public void updateMessageTemplateList(final String partnerId, final String itemId, final String itemType, final String messageTemplateList) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageTemplateList_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex;
      _argIndex = 1;
      if (messageTemplateList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messageTemplateList);
      }
      _argIndex = 2;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _argIndex = 3;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      _argIndex = 4;
      if (partnerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, partnerId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageTemplateList_1.release(_stmt);
    }
  }

  /**
   * Lists the rows flagged for bulk deletion in no set order, since the query has no ORDER BY; an
   * empty list means nothing is flagged.
   */
  @Override
  public List<ConversationModel> bulkSelectionConversationList() {
    final String _sql = "select * from conversations where selectedToBulkDeletion == 1";
    // The second argument of acquire is how many bind arguments the query takes, 0 here; the
    // pooled query goes back through release in finally, together with the closing of the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the cursor's row count before rows are read, so it holds exactly
      // one model per row.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        _item = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null rather than throwing when no conversation has this server id.
   */
  @Override
  public ConversationModel getConversation(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The query runs on the caller's thread; the cursor is closed and the query released in
    // finally whether the conversion succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by local row id, the value insertConversation returns, rather than by server id.
   */
  @Override
  public ConversationModel getConversation(final long id) {
    final String _sql = "select * from conversations where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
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
  public ConversationModel getConversationFromServerId(final String conversationId) {
    // Same SQL and binding as getConversation(String) and getConversationAtomic, so all three give
    // the same row for the same id.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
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
  public Flowable<ConversationModel> getConversationFlowable(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The query re-runs whenever a table it reads changes; a missing row emits nothing.
    return RxRoom.createFlowable(__db, new String[]{"conversations"}, new Callable<ConversationModel>() {
      // Runs once per emission against the same bound query, which is why the query is not
      // released here after the cursor closes.
      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query has to outlive every re-run, so it returns to the pool only when this
      // Callable is finalized, not when a subscriber cancels.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ConversationModel> getConversationFlowable(final long id) {
    final String _sql = "select * from conversations where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query re-runs whenever a table it reads changes; a missing row emits nothing.
    return RxRoom.createFlowable(__db, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single.fromCallable runs nothing until subscription and queries again for each subscriber, on
   * the thread that subscribes.
   */
  @Override
  public Single<ConversationModel> getConversationSingle(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return Single.fromCallable(new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing row becomes an EmptyResultSetException
          // delivered through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Parameters come as partnerId, itemType, itemId but bind at positions 3, 1 and 2 to follow the
   * SQL; partnerId is matched against partners.userServerId.
   */
  @Override
  public Single<ConversationModel> getConversationSingle(final String partnerId, final String itemType, final String itemId) {
    final String _sql = "select * from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    return Single.fromCallable(new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing row becomes an EmptyResultSetException
          // delivered through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * partners is among the watched tables because the subquery reads it, so a matching partner
   * inserted after subscription makes the conversation appear without any write to conversations.
   */
  @Override
  public Flowable<ConversationModel> getConversationFlowable(final String partnerId, final String itemType, final String itemId) {
    final String _sql = "select * from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    // The query re-runs whenever a table it reads changes; a missing row emits nothing.
    return RxRoom.createFlowable(__db, new String[]{"conversations","partners"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous form of the same lookup: no row gives null here, where getConversationSingle fails
   * with EmptyResultSetException.
   */
  @Override
  public ConversationModel getConversation(final String partnerId, final String itemType, final String itemId) {
    final String _sql = "select * from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ignores the item type: when one partner has the same item id under several types, limit 1
   * without ORDER BY leaves unspecified which row comes back.
   */
  @Override
  public ConversationModel getConversationByItemIdAndPartnerId(final String itemId, final String partnerId) {
    final String _sql = "select * from conversations where itemId == ? and partnerId in (select id from partners where userServerId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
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
  public ConversationModel getConversationAtomic(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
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
  public Flowable<List<ConversationModel>> getConversationList() {
    // The Flowable emits the whole sorted list again after any write to conversations, even one
    // that only changes a row's selection flag.
    final String _sql = "select * from conversations order by lastMessageDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever a table it reads changes; a missing row emits nothing.
    return RxRoom.createFlowable(__db, new String[]{"conversations"}, new Callable<List<ConversationModel>>() {
      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationModel _item;
            _item = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An empty table gives an empty list here, not the EmptyResultSetException that the single-row
   * Singles raise.
   */
  @Override
  public Single<List<ConversationModel>> getSingleConversationList() {
    final String _sql = "select * from conversations order by lastMessageDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ConversationModel>>() {
      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationModel _item;
            _item = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same rows as getConversationList, but read once on the caller's thread and in table order
   * rather than by date.
   */
  @Override
  public List<ConversationModel> getUnsortedConversationListAtomic() {
    final String _sql = "select * from conversations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        _item = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes the rows of every partners row whose userServerId matches, so partner rows sharing a
   * server id yield one combined list.
   */
  @Override
  public List<ConversationModel> getConversationsByPartnerId(final String partnerId) {
    final String _sql = "select * from conversations where partnerId in (select id from partners where userServerId == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        _item = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the messages table, for which this class has no write adapter; the message cursor
   * converter below maps its columns.
   */
  @Override
  public MessageModel getMessageFromServerId(final String messageId) {
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelMessageModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keyed by the server id, unlike the long partnerId stored on conversations; returns null when
   * no partner has it.
   */
  @Override
  public PartnerModel getPartner(final String partnerId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final PartnerModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelPartnerModel(_cursor);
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
  public PartnerModel getPartnerFromConversationId(final String conversationId) {
    // Resolves the conversation's partnerId through the subquery, so null comes back both for an
    // unknown conversation and for one whose partners row is gone.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final PartnerModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelPartnerModel(_cursor);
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
  public UserModel getUser() {
    // No ORDER BY: if the table holds several rows, which one comes first is not fixed.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final UserModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelUserModel(_cursor);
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
  public Single<ConversationModel> getNewestConversation() {
    // Takes the greatest lastMessageDate; a row with a NULL date is picked only when every row's
    // date is NULL.
    final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing row becomes an EmptyResultSetException
          // delivered through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ConversationModel getOldestConversation() {
    // Example: of a row dated yesterday with a hash and a row with a hash but a NULL date, the
    // NULL-dated row is returned, since NULL sorts first in ascending order. Rows with no hash are
    // never returned.
    final String _sql = "select * from conversations where pageHash is not null order by lastMessageDate asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds every column by name, so it works for any select * from conversations whatever the
   * column order; the constructor takes the two embedded groups among its arguments, not at the
   * end.
   */
  private ConversationModel __entityCursorConverter_comObleraDomainMessagingDatabaseModelConversationModel(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfPartnerId = cursor.getColumnIndex("partnerId");
    final int _cursorIndexOfItemId = cursor.getColumnIndex("itemId");
    final int _cursorIndexOfItemType = cursor.getColumnIndex("itemType");
    final int _cursorIndexOfItemPrice = cursor.getColumnIndex("itemPrice");
    final int _cursorIndexOfItemImage = cursor.getColumnIndex("itemImage");
    final int _cursorIndexOfItemName = cursor.getColumnIndex("itemName");
    final int _cursorIndexOfIntegrationContextList = cursor.getColumnIndex("integrationContextList");
    final int _cursorIndexOfConversationServerId = cursor.getColumnIndex("conversationId");
    final int _cursorIndexOfLastMessagePreview = cursor.getColumnIndex("lastMessagePreview");
    final int _cursorIndexOfLastMessageDate = cursor.getColumnIndex("lastMessageDate");
    final int _cursorIndexOfPageHash = cursor.getColumnIndex("pageHash");
    final int _cursorIndexOfIsAvailable = cursor.getColumnIndex("isAvailable");
    final int _cursorIndexOfLastMessageAttachmentCount = cursor.getColumnIndex("lastMessageAttachmentCount");
    final int _cursorIndexOfUnreadMessages = cursor.getColumnIndex("unreadMessages");
    final int _cursorIndexOfShouldLoadMoreConversations = cursor.getColumnIndex("shouldLoadMoreConversations");
    final int _cursorIndexOfSelectedToBulkDeletion = cursor.getColumnIndex("selectedToBulkDeletion");
    final int _cursorIndexOfItemIntegrationList = cursor.getColumnIndex("itemIntegration");
    final int _cursorIndexOfInitializedStatus = cursor.getColumnIndex("initializedStatus");
    final int _cursorIndexOfMessageTemplateList = cursor.getColumnIndex("messageTemplateList");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("header_title");
    final int _cursorIndexOfContent = cursor.getColumnIndex("header_content");
    final int _cursorIndexOfShowMoreText = cursor.getColumnIndex("header_showMoreText");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("header_updatedAt");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("realTime_status");
    final int _cursorIndexOfJid = cursor.getColumnIndex("realTime_jid");
    final int _cursorIndexOfTyping = cursor.getColumnIndex("realTime_isTyping");
    final int _cursorIndexOfUpdateAt = cursor.getColumnIndex("realTime_updateAt");
    final ConversationModel _entity;
    final HeaderEmbeddedModel _tmpHeader;
    // The embedded header is null only when all four of its columns are NULL.
    if (!(cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfContent) && cursor.isNull(_cursorIndexOfShowMoreText) && cursor.isNull(_cursorIndexOfUpdatedAt))) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      final Date _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
      // A header whose updatedAt column is NULL gets the time of this read, so two reads of the
      // same row can give different dates.
      _tmpHeader = new HeaderEmbeddedModel(cursor.getString(_cursorIndexOfTitle), cursor.getString(_cursorIndexOfContent), cursor.getString(_cursorIndexOfShowMoreText), _tmpUpdatedAt != null ? _tmpUpdatedAt : new Date());
    } else {
      _tmpHeader = null;
    }
    final RealTimeEmbeddedModel _tmpRealTime;
    // invalidateStaleTyping writes 0 to realTime_isTyping even on a row with no realTime group.
    // That makes this check pass on a later read, which then builds a realTime model with a null
    // jid and typing false.
    if (!(cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfJid) && cursor.isNull(_cursorIndexOfTyping) && cursor.isNull(_cursorIndexOfUpdateAt))) {
      final String _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      // NULL in the typing column reads as false.
      final boolean _tmpTyping = !cursor.isNull(_cursorIndexOfTyping) && cursor.getInt(_cursorIndexOfTyping) != 0;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdateAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfUpdateAt);
      }
      final Date _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_1);
      // The status falls back to unknown when NULL and the date to the time of reading, so a
      // present realTime model always carries a non-null status and date.
      _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus != null ? _tmpStatus : "unknown", cursor.getString(_cursorIndexOfJid), _tmpTyping, _tmpUpdateAt != null ? _tmpUpdateAt : new Date());
    } else {
      _tmpRealTime = null;
    }
    // Text columns give null for NULL, so item fields, preview and server id can all come back
    // null.
    final long _tmpId = cursor.getLong(_cursorIndexOfId);
    final long _tmpPartnerId = cursor.getLong(_cursorIndexOfPartnerId);
    final String _tmpItemId = cursor.getString(_cursorIndexOfItemId);
    final String _tmpItemType = cursor.getString(_cursorIndexOfItemType);
    final String _tmpItemPrice = cursor.getString(_cursorIndexOfItemPrice);
    final String _tmpItemImage = cursor.getString(_cursorIndexOfItemImage);
    final String _tmpItemName = cursor.getString(_cursorIndexOfItemName);
    // The three list columns go back through the converters that wrote them; what a NULL string
    // turns into is up to each converter's listFromString.
    final List<IntegrationContext> _tmpIntegrationContextList = __integrationContextListConverter.listFromString(cursor.getString(_cursorIndexOfIntegrationContextList));
    final String _tmpConversationServerId = cursor.getString(_cursorIndexOfConversationServerId);
    final String _tmpLastMessagePreview = cursor.getString(_cursorIndexOfLastMessagePreview);
    final Long _tmp_2;
    if (cursor.isNull(_cursorIndexOfLastMessageDate)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getLong(_cursorIndexOfLastMessageDate);
    }
    // lastMessageDate keeps NULL as a null Date, unlike the embedded dates, which fall back to the
    // time of reading.
    final Date _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_2);
    final String _tmpPageHash = cursor.getString(_cursorIndexOfPageHash);
    final boolean _tmpIsAvailable = cursor.getInt(_cursorIndexOfIsAvailable) != 0;
    final int _tmpLastMessageAttachmentCount = cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
    final int _tmpUnreadMessages = cursor.getInt(_cursorIndexOfUnreadMessages);
    final boolean _tmpShouldLoadMoreConversations = cursor.getInt(_cursorIndexOfShouldLoadMoreConversations) != 0;
    final boolean _tmpSelectedToBulkDeletion = cursor.getInt(_cursorIndexOfSelectedToBulkDeletion) != 0;
    final List<String> _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(cursor.getString(_cursorIndexOfItemIntegrationList));
    final int _tmpInitializedStatus = cursor.getInt(_cursorIndexOfInitializedStatus);
    final List<MessageTemplate> _tmpMessageTemplateList = __messageTemplateListConverter.listFromString(cursor.getString(_cursorIndexOfMessageTemplateList));
    // Arguments follow the constructor, not the column order: header comes after the server id and
    // realTime after unreadMessages.
    _entity = new ConversationModel(_tmpId,_tmpPartnerId,_tmpItemId,_tmpItemType,_tmpItemPrice,_tmpItemImage,_tmpItemName,_tmpIntegrationContextList,_tmpConversationServerId,_tmpHeader,_tmpLastMessagePreview,_tmpLastMessageDate,_tmpPageHash,_tmpIsAvailable,_tmpLastMessageAttachmentCount,_tmpUnreadMessages,_tmpRealTime,_tmpShouldLoadMoreConversations,_tmpSelectedToBulkDeletion,_tmpItemIntegrationList,_tmpInitializedStatus,_tmpMessageTemplateList);
    return _entity;
  }

  /**
   * Builds the message through setters from a messages row; the attachment is read first and set
   * last.
   */
  private MessageModel __entityCursorConverter_comObleraDomainMessagingDatabaseModelMessageModel(Cursor cursor) {
    final int _cursorIndexOfMessageServerId = cursor.getColumnIndex("messageId");
    final int _cursorIndexOfText = cursor.getColumnIndex("text");
    final int _cursorIndexOfDirectionIn = cursor.getColumnIndex("isDirectionIn");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfTypeAttributes = cursor.getColumnIndex("typeAttributes");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("message_status");
    final int _cursorIndexOfSendDate = cursor.getColumnIndex("sendDate");
    final int _cursorIndexOfServerIdTimestamp = cursor.getColumnIndex("timestampFromMessageServerId");
    final int _cursorIndexOfConversationId = cursor.getColumnIndex("conversation");
    final int _cursorIndexOfIsFirst = cursor.getColumnIndex("isFirst");
    final int _cursorIndexOfUpdateAt = cursor.getColumnIndex("message_update_at");
    final int _cursorIndexOfClientId = cursor.getColumnIndex("clientId");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLoadPrevious = cursor.getColumnIndex("loadPrevious");
    final int _cursorIndexOfContentType = cursor.getColumnIndex("contentType");
    final int _cursorIndexOfRemotePath = cursor.getColumnIndex("remotePath");
    final int _cursorIndexOfLocalPath = cursor.getColumnIndex("localPath");
    final int _cursorIndexOfStatus_1 = cursor.getColumnIndex("attachment_status");
    final int _cursorIndexOfUpdateAt_1 = cursor.getColumnIndex("updateAt");
    final MessageModel _entity;
    final AttachmentEmbeddedModel _tmpAttachment;
    // The attachment is null only when all five of its columns are NULL.
    if (!(cursor.isNull(_cursorIndexOfContentType) && cursor.isNull(_cursorIndexOfRemotePath) && cursor.isNull(_cursorIndexOfLocalPath) && cursor.isNull(_cursorIndexOfStatus_1) && cursor.isNull(_cursorIndexOfUpdateAt_1))) {
      // The attachment object is created only when some attachment column holds a value, then
      // filled field by field.
      _tmpAttachment = new AttachmentEmbeddedModel();
      _tmpAttachment.setContentType(cursor.getString(_cursorIndexOfContentType));
      _tmpAttachment.setRemotePath(cursor.getString(_cursorIndexOfRemotePath));
      _tmpAttachment.setLocalPath(cursor.getString(_cursorIndexOfLocalPath));
      _tmpAttachment.setStatus(cursor.getInt(_cursorIndexOfStatus_1));
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfUpdateAt_1)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfUpdateAt_1);
      }
      final Date _tmpAttachmentUpdateAt = __dateTypeConverter.fromTimestamp(_tmp);
      // A NULL updateAt leaves whatever value the AttachmentEmbeddedModel constructor gave it.
      if (_tmpAttachmentUpdateAt != null) {
        _tmpAttachment.setUpdateAt(_tmpAttachmentUpdateAt);
      }
    } else {
      _tmpAttachment = null;
    }
    _entity = new MessageModel();
    _entity.setMessageServerId(cursor.getString(_cursorIndexOfMessageServerId));
    _entity.setText(cursor.getString(_cursorIndexOfText));
    _entity.setDirectionIn(cursor.getInt(_cursorIndexOfDirectionIn) != 0);
    _entity.setType(cursor.getString(_cursorIndexOfType));
    // typeAttributes go through the static MapTypeConverter, not through an instance field like
    // the other converters.
    _entity.setTypeAttributes(MapTypeConverter.mapFromString(cursor.getString(_cursorIndexOfTypeAttributes)));
    _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    // sendDate and the message update date are built straight from the stored long with new Date,
    // not through dateTypeConverter; the partner update date below is read the same way.
    _entity.setSendDate(new Date(cursor.getLong(_cursorIndexOfSendDate)));
    _entity.setTimestampFromMessageServerId(cursor.getLong(_cursorIndexOfServerIdTimestamp));
    _entity.setConversation(cursor.getLong(_cursorIndexOfConversationId));
    _entity.setFirst(cursor.getInt(_cursorIndexOfIsFirst) != 0);
    _entity.setUpdateAt(new Date(cursor.getLong(_cursorIndexOfUpdateAt)));
    _entity.setClientId(cursor.getString(_cursorIndexOfClientId));
    _entity.setId(cursor.getLong(_cursorIndexOfId));
    _entity.setLoadPrevious(cursor.getInt(_cursorIndexOfLoadPrevious) != 0);
    _entity.setAttachment(_tmpAttachment);
    return _entity;
  }

  /**
   * Partner rows map straight into the constructor; only the update date needs wrapping.
   */
  private PartnerModel __entityCursorConverter_comObleraDomainMessagingDatabaseModelPartnerModel(Cursor cursor) {
    final int _cursorIndexOfUserServerId = cursor.getColumnIndex("userServerId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfProfilePictureUrl = cursor.getColumnIndex("profilePictureUrl");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfIsBlock = cursor.getColumnIndex("isBlock");
    final int _cursorIndexOfIsBlockSync = cursor.getColumnIndex("isBlockSync");
    final int _cursorIndexOfUpdateAt = cursor.getColumnIndex("user_update_at");
    final PartnerModel _entity;
    final String _tmpUserServerId = cursor.getString(_cursorIndexOfUserServerId);
    final String _tmpName = cursor.getString(_cursorIndexOfName);
    final String _tmpProfilePictureUrl = cursor.getString(_cursorIndexOfProfilePictureUrl);
    final long _tmpId = cursor.getLong(_cursorIndexOfId);
    final boolean _tmpIsBlock = cursor.getInt(_cursorIndexOfIsBlock) != 0;
    final boolean _tmpIsBlockSync = cursor.getInt(_cursorIndexOfIsBlockSync) != 0;
    final Date _tmpUpdateAt = new Date(cursor.getLong(_cursorIndexOfUpdateAt));
    _entity = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
    return _entity;
  }

  private UserModel __entityCursorConverter_comObleraDomainMessagingDatabaseModelUserModel(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfReceiveEmail = cursor.getColumnIndex("receiveEmail");
    final int _cursorIndexOfProfilePictureUrl = cursor.getColumnIndex("profilePictureUrl");
    final int _cursorIndexOfOldestPageHash = cursor.getColumnIndex("oldestPageHash");
    // The user model is filled through setters; only receiveEmail needs a NULL check, since it is
    // a nullable Boolean.
    final UserModel _entity = new UserModel();
    _entity.setId(cursor.getLong(_cursorIndexOfId));
    _entity.setName(cursor.getString(_cursorIndexOfName));
    final Integer _tmp;
    if (cursor.isNull(_cursorIndexOfReceiveEmail)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfReceiveEmail);
    }
    // Reverses the tri-state write: NULL gives null, 0 gives false, and any other number gives
    // true.
    _entity.setReceiveEmail(_tmp == null ? null : _tmp != 0);
    _entity.setProfilePictureUrl(cursor.getString(_cursorIndexOfProfilePictureUrl));
    _entity.setOldestPageHash(cursor.getString(_cursorIndexOfOldestPageHash));
    return _entity;
  }
}
