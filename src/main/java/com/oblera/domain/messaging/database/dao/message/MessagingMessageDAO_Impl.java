/*
 * Stores, changes and reads chat messages in a Room SQLite database, converting between
 * MessageModel objects and rows of the messages table. Inserts and full-row updates go through two
 * entity adapters that flatten the model into 19 columns. Status changes and deletes go through
 * reusable shared statements. Each of these writes runs in its own transaction, which commits only
 * when the statement completes without throwing. Reads either run on the calling thread and return
 * a model, null or a list, or are deferred into RxJava Single and Flowable objects that re-run the
 * same bound query on each subscription or table change. Several queries reach messages through
 * subqueries on the conversations and partners tables, so callers can address them by server ids
 * instead of local row ids.
 */
package com.oblera.domain.messaging.database.dao.message;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete data-access class whose abstract parent declares the operations. Every override here
 * runs its SQL through the one RoomDatabase given to the constructor, so writes made here are seen
 * by the Flowable queries further down that watch the same tables.
 */
public final class MessagingMessageDAO_Impl extends MessagingMessageDAO {
  /**
   * Database that owns connections, transactions and Room's table-change tracking. The adapters,
   * the shared statements and every query below are bound to this instance.
   */
  public final RoomDatabase __db;
  /**
   * Runs the INSERT OR REPLACE statement. It calls the bind method below for each model and
   * returns the new row id.
   */
  public final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;
  /**
   * One converter instance is shared by every write and read in this class. It turns Date values
   * into Long timestamps on the way in and timestamps back into dates on the way out. When it
   * yields null on the write side, the column is stored as NULL.
   */
  public final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
  /**
   * Runs the full-row UPDATE OR REPLACE keyed by the model's local id, and reports how many rows
   * changed.
   */
  public final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;
  /**
   * Each SharedSQLiteStatement compiles its SQL once. acquire hands back that cached statement
   * while no other caller holds it, and hands out a fresh one otherwise. Every method that
   * acquires one releases it in a finally block, so the cached statement is free again for the
   * next call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;
  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;
  /**
   * The _1 suffix marks the overload that filters on a different key. Message status is set by
   * local id in the first statement and by server messageId here. The attachment-status pair below
   * is the other way round.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus_1;
  public final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentStatus;
  public final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentStatus_1;
  /**
   * Guarded updates: the new attachment status is written only where the current value equals an
   * expected one. The first form targets one row by id, the _1 form targets every row.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAttachmentStatusAsIf;
  public final SharedSQLiteStatement __preparedStmtOfMarkAttachmentStatusAsIf_1;
  public final SharedSQLiteStatement __preparedStmtOfDeleteMessage;
  /**
   * Two bulk deletes over whole conversations. One finds the conversation by its server id, the
   * other by item and partner.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteMessages;
  public final SharedSQLiteStatement __preparedStmtOfDeleteMessages_1;
  /**
   * Builds all adapters and shared statements up front. None of them compiles SQL yet: a statement
   * is prepared when it is first acquired or first run by its adapter.
   */
  public MessagingMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      // Supplies the insert SQL, which is compiled once and reused for every insert through this
      // adapter.
      @Override
      public String createQuery() {
        // The column list is in the exact order the bind method fills placeholders 1 to 19; adding
        // a column means updating both. OR REPLACE makes a row that collides on a unique
        // constraint replace the old row instead of failing. nullif(?, 0) stores NULL for an id of
        // 0. If id is an INTEGER PRIMARY KEY, that lets SQLite assign the row id.
        return "INSERT OR REPLACE INTO `messages`(`messageId`,`text`,`isDirectionIn`,`type`,`typeAttributes`,`message_status`,`sendDate`,`timestampFromMessageServerId`,`conversation`,`isFirst`,`message_update_at`,`clientId`,`id`,`loadPrevious`,`contentType`,`remotePath`,`localPath`,`attachment_status`,`updateAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      // Copies one model into the 19 placeholders. Android's bindString rejects null, so each
      // nullable object field takes the bindNull branch instead of binding a null string.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        if (value.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          // The model's messageServerId is stored in the column named messageId, while the model's
          // id goes to the id column. The lookups by messageId further down therefore match this
          // server value, not the local id.
          stmt.bindString(1, value.getMessageServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        _tmp = value.isDirectionIn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp_1;
        // The whole type-attributes map is serialized into one text column by MapTypeConverter. A
        // null result from the converter is stored as NULL.
        _tmp_1 = MapTypeConverter.stringFromMap(value.getTypeAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The message's own status goes into message_status. The similarly named attachment_status
        // column at position 18 belongs to the embedded attachment.
        stmt.bindLong(6, value.getStatus());
        final Long _tmp_2;
        // The send date is converted to a Long before binding. A null Long from the converter
        // leaves sendDate NULL, which the readers map back through fromTimestamp(null).
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getSendDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // The server timestamp is bound with bindLong and no null check. It is also the sort key
        // of every list query below.
        stmt.bindLong(8, value.getTimestampFromMessageServerId());
        // conversation holds the local row id of a conversation. The subqueries below compare it
        // against conversations.id, never against the server conversationId.
        stmt.bindLong(9, value.getConversation());
        final int _tmp_3;
        _tmp_3 = value.isFirst() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final Long _tmp_4;
        // The message's update time is stored in message_update_at. The bare updateAt column is
        // the attachment's own time, bound at position 19.
        _tmp_4 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // The client-side id is kept as text and may be NULL. getMessageFromClientId looks rows up
        // by this column.
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientId());
        }
        // The id here feeds the nullif(?, 0) in the SQL. A model whose id is 0 writes NULL into
        // id. A non-zero id is written as given and, through OR REPLACE, can overwrite an existing
        // row with that id when id is a unique key.
        stmt.bindLong(13, value.getId());
        final int _tmp_5;
        _tmp_5 = value.getLoadPrevious() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // The embedded attachment has no table of its own: its five fields are flattened into
        // columns 15 to 19 of the same row.
        final AttachmentEmbeddedModel _tmpAttachment;
        _tmpAttachment = value.getAttachment();
        // A null attachment writes all five attachment columns as NULL. The readers rebuild an
        // attachment only when at least one of those five is non-NULL, so a null attachment reads
        // back as null.
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getContentType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAttachment.getContentType());
          }
          if (_tmpAttachment.getRemotePath() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAttachment.getRemotePath());
          }
          if (_tmpAttachment.getLocalPath() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAttachment.getLocalPath());
          }
          // The attachment status is bound with bindLong inside this branch, so any row written
          // with a non-null attachment has a non-NULL attachment_status. For example, an
          // attachment whose type, paths and date are all null but whose status is 0 still reads
          // back as an attachment with status 0.
          stmt.bindLong(18, _tmpAttachment.getStatus());
          final Long _tmp_6;
          _tmp_6 = __dateTypeConverter.dateToTimestamp(_tmpAttachment.getUpdateAt());
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_6);
          }
        } else {
          // All five columns must be cleared here because the statement is reused between inserts.
          // Skipping one would leave a value bound from an earlier model.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Full-row update adapter. handle binds the model and executes the statement once per model.
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, id included, and the row is found by the model's id bound as
        // parameter 20. OR REPLACE means that if the new values collide with another row's unique
        // key, that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `messages` SET `messageId` = ?,`text` = ?,`isDirectionIn` = ?,`type` = ?,`typeAttributes` = ?,`message_status` = ?,`sendDate` = ?,`timestampFromMessageServerId` = ?,`conversation` = ?,`isFirst` = ?,`message_update_at` = ?,`clientId` = ?,`id` = ?,`loadPrevious` = ?,`contentType` = ?,`remotePath` = ?,`localPath` = ?,`attachment_status` = ?,`updateAt` = ? WHERE `id` = ?";
      }

      // Binds parameters 1 to 19 exactly as the insert adapter does, then the WHERE key. Both bind
      // methods must keep the same column order as their SQL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        if (value.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        _tmp = value.isDirectionIn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp_1;
        _tmp_1 = MapTypeConverter.stringFromMap(value.getTypeAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getStatus());
        final Long _tmp_2;
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getSendDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getTimestampFromMessageServerId());
        stmt.bindLong(9, value.getConversation());
        final int _tmp_3;
        _tmp_3 = value.isFirst() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientId());
        }
        // Unlike the insert, there is no nullif here. A model with id 0 writes 0 and is matched
        // against id = 0.
        stmt.bindLong(13, value.getId());
        final int _tmp_5;
        _tmp_5 = value.getLoadPrevious() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final AttachmentEmbeddedModel _tmpAttachment;
        _tmpAttachment = value.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getContentType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAttachment.getContentType());
          }
          if (_tmpAttachment.getRemotePath() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAttachment.getRemotePath());
          }
          if (_tmpAttachment.getLocalPath() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAttachment.getLocalPath());
          }
          stmt.bindLong(18, _tmpAttachment.getStatus());
          final Long _tmp_6;
          _tmp_6 = __dateTypeConverter.dateToTimestamp(_tmpAttachment.getUpdateAt());
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_6);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The same id is used both as the new value of id and in the WHERE clause, so this adapter
        // never changes a row's key.
        stmt.bindLong(20, value.getId());
      }
    };
    // Delete without a WHERE clause: every message of every conversation is removed.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from messages";
        return _query;
      }
    };
    // Sets message_status for one local id. The SQL takes the status first and the id second.
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set message_status = ? where id == ?";
        return _query;
      }
    };
    // Same status update, but matched on the server messageId column.
    this.__preparedStmtOfUpdateMessageStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set message_status = ? where messageId == ?";
        return _query;
      }
    };
    // Sets only attachment_status, matched by server messageId. The other four attachment columns
    // keep their values.
    this.__preparedStmtOfUpdateAttachmentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set attachment_status = ? where messageId == ?";
        return _query;
      }
    };
    // Same attachment-status update, matched by local id.
    this.__preparedStmtOfUpdateAttachmentStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set attachment_status = ? where id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAttachmentStatusAsIf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compare-and-set on a single row. The row changes only if its attachment_status still
        // equals the expected value. SQLite applies writes one at a time, so two callers that both
        // expect the same old status cannot both succeed.
        final String _query = "update messages set attachment_status = ? where id == ? and attachment_status = ?";
        return _query;
      }
    };
    // The same compare-and-set, applied to the whole table.
    this.__preparedStmtOfMarkAttachmentStatusAsIf_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without an id, every row holding the expected attachment status is moved at once. Rows
        // with a NULL attachment_status, such as messages written with a null attachment, never
        // match, because NULL = ? is not true in SQL.
        final String _query = "update messages set attachment_status = ? where attachment_status = ?";
        return _query;
      }
    };
    // Delete by local row id.
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from messages where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery resolves the server conversationId to local conversation ids. If no
        // conversation has that id, the subquery is empty and nothing is deleted.
        final String _query = "delete from messages where conversation in (select id from conversations where conversationId = ?)";
        return _query;
      }
    };
    // Delete by item and partner.
    this.__preparedStmtOfDeleteMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The conversation is chosen by item and by a partner resolved from the partners table
        // through userServerId. The placeholder order here is itemId, itemType, userServerId, and
        // the binding in the three-argument deleteMessages follows it.
        final String _query = "delete from messages where conversation in (select id from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )) ";
        return _query;
      }
    };
  }

  /**
   * Inserts one message in its own transaction and returns the row id from insertAndReturnId. If
   * this is called inside an outer transaction, it joins that transaction, and the outer one
   * decides the final commit.
   */
  @Override
  public long insertMessage(final MessageModel message) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row. For example, a model with id 0 is
      // stored with NULL in id and, if id is an INTEGER PRIMARY KEY, the returned value is the id
      // SQLite picked.
      long _result = __insertionAdapterOfMessageModel.insertAndReturnId(message);
      // Reached only if the insert did not throw. Without this call, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally so the transaction is closed on both success and failure.
      // When the outermost transaction ends, Room checks which tables changed and re-runs the
      // Flowable queries watching them.
      __db.endTransaction();
    }
  }

  /**
   * Replaces every column of the row whose id equals the model's id. Returns how many rows
   * changed: 1 when such a row exists, 0 when none does. A caller can use 0 to detect a missing
   * row.
   */
  @Override
  public int updateMessage(final MessageModel message) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the affected-row count from executeUpdateDelete. The running total adds
      // that single value to zero.
      _total += __updateAdapterOfMessageModel.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the messages table and returns how many rows were removed, 0 on an empty table.
   */
  @Override
  public int deleteAllMessages() {
    // The statement is acquired before the transaction opens and released after it ends. Because
    // the release is in the finally block, it runs even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the statement changed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays held while the transaction can
      // still roll back.
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  /**
   * Sets the message status of the row with this local id and returns the number of rows changed,
   * 1 or 0.
   */
  @Override
  public int updateMessageStatus(final long id, final int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind order follows the SQL, not the parameter list: status at 1, then id at 2, although
      // the method takes id first.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  /**
   * Sets the status of messages by server messageId and returns how many rows changed. If several
   * rows share that messageId, all of them are updated and counted.
   */
  @Override
  public int updateMessageStatus(final String serverid, final int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // A null serverid binds NULL. Because messageId == NULL is never true in SQL, such a call
      // changes no row and returns 0.
      if (serverid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serverid);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus_1.release(_stmt);
    }
  }

  /**
   * Writes only attachment_status for rows with this server messageId. On a message stored without
   * an attachment, this makes that column non-NULL, so later reads rebuild an attachment whose
   * other fields are null. For example, status 2 written to such a row reads back as an attachment
   * with status 2 and null type, paths and date.
   */
  @Override
  public int updateAttachmentStatus(final String messageServerId, final int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // A null messageServerId matches no row and the method returns 0.
      if (messageServerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messageServerId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttachmentStatus.release(_stmt);
    }
  }

  /**
   * Same attachment-status write keyed by local id. Returns 0 when no row has that id.
   */
  @Override
  public int updateAttachmentStatus(final long id, final int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentStatus_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttachmentStatus_1.release(_stmt);
    }
  }

  /**
   * Returns the number of rows changed: 1 when the swap happened, 0 when the row is missing or
   * holds another status. Example: a row with id 7 and attachment_status 1.
   * markAttachmentStatusAsIf(7, 2, 1) returns 1 and leaves status 2. Repeating the same call
   * returns 0, because the status is no longer 1.
   */
  @Override
  public int markAttachmentStatusAsIf(final long id, final int newStatus, final int expectedStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAttachmentStatusAsIf.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholders are bound in SQL order: newStatus at 1, id at 2, expectedStatus at 3.
      // Reordering the SQL would require reordering these binds too.
      _stmt.bindLong(_argIndex, newStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, expectedStatus);
      // The count returned here is the only signal of whether the guard held. The method does not
      // read the row's current status.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAttachmentStatusAsIf.release(_stmt);
    }
  }

  /**
   * Moves every row from expectedStatus to newStatus in one statement and returns how many moved.
   * Example: three rows at status 1 and one at 4. Calling with (5, 1) returns 3 and leaves the
   * fourth row at 4. With equal statuses, matching rows are rewritten to the same value and are
   * still counted.
   */
  @Override
  public int markAttachmentStatusAsIf(final int newStatus, final int expectedStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAttachmentStatusAsIf_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, expectedStatus);
      // The transaction makes the bulk change all-or-nothing: if the update throws partway, no row
      // keeps the new status.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAttachmentStatusAsIf_1.release(_stmt);
    }
  }

  /**
   * Deletes one row. The messageId parameter is compared with the local id column, not with the
   * server messageId column. Returns 1 if the row existed and 0 otherwise.
   */
  @Override
  public int deleteMessage(final long messageId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The single placeholder is bound at position 1 as a long.
      _stmt.bindLong(_argIndex, messageId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  /**
   * Deletes every message of the conversation whose server conversationId matches, in one
   * statement, and returns how many were removed. A null id binds NULL and deletes nothing.
   */
  @Override
  public int deleteMessages(final String conversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Null is bound explicitly because bindString rejects null. NULL in the subquery simply
      // matches no conversation.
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
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  /**
   * Deletes every message of the conversations matching the item and the partner's userServerId,
   * and returns the count removed. If any argument is null, no conversation matches and nothing is
   * deleted.
   */
  @Override
  public int deleteMessages(final String itemId, final String itemType, final String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages_1.acquire();
    __db.beginTransaction();
    try {
      // Binds itemId at 1, itemType at 2 and userId at 3, matching this delete's placeholder
      // order. The read queries below list itemType first, so the two kinds of call are bound in
      // different orders.
      int _argIndex = 1;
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
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages_1.release(_stmt);
    }
  }

  /**
   * Looks a message up by local id, lazily. The id is bound now, but the query runs only when the
   * Single is subscribed, and again for each further subscriber, each time against the current
   * table.
   */
  @Override
  public Single<MessageModel> getMessage(final long modelId) {
    final String _sql = "select * from messages where id == ? limit 1";
    // Takes a pooled query object sized for one argument. In the Single and Flowable methods, it
    // is returned to the pool only from finalize, because call() may run more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modelId);
    // Single.fromCallable runs call() on subscription and emits its result or its exception. It
    // does not choose a thread, so the caller picks one with subscribeOn.
    return Single.fromCallable(new Callable<MessageModel>() {
      // Releases the pooled query once the Callable is garbage collected, when call() can no
      // longer run. Releasing earlier would let the pool hand the same object, with other
      // bindings, to another query while this Single could still use it.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MessageModel call() throws Exception {
        // Room's query refuses to run on the main thread unless the database was built to allow
        // it. The calling thread is whatever thread subscribes.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name, because select * returns them in the table's order.
          // getColumnIndexOrThrow throws if an expected column is missing, for instance after a
          // schema change that removes one.
          final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
          final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
          final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
          final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
          final MessageModel _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result and then
          // to the EmptyResultSetException below.
          if(_cursor.moveToFirst()) {
            final AttachmentEmbeddedModel _tmpAttachment;
            // An attachment is rebuilt only when at least one of its five columns is non-NULL.
            // When all five are NULL, the message gets a null attachment, matching how both
            // adapters write a null attachment.
            if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
              _tmpAttachment = new AttachmentEmbeddedModel();
              _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
              _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
              _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
              }
              // The attachment time is read as a nullable Long, so a NULL column reaches
              // fromTimestamp as null instead of depending on what getLong returns for NULL.
              _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
            }  else  {
              _tmpAttachment = null;
            }
            _result = new MessageModel();
            _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            // Any non-zero integer reads as true, so the 1 and 0 written by the adapters turn back
            // into the original flag.
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            // The stored text goes back through MapTypeConverter to rebuild the attributes map.
            _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            // The server timestamp and the conversation id are read with getLong and no null
            // check, because the adapters always bind them with bindLong.
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
            final boolean _tmpIsFirst;
            _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
            _result.setFirst(_tmpIsFirst);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
            _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            // The local id read here is the value the update adapter uses as its WHERE key, so a
            // model read here can be passed straight to updateMessage.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            // The attachment is attached last. It was built first because its presence test reads
            // the same cursor row.
            _result.setAttachment(_tmpAttachment);
          } else {
            _result = null;
          }
          // A missing row reaches this check as null and becomes an EmptyResultSetException
          // carrying the SQL text. The Single delivers it to onError, since an RxJava Single
          // cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays bound for a later subscription
          // and is released in finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same lookup by local id as getMessage, but run at once on the calling thread. When no row has
   * the id, it returns null instead of signalling an error.
   */
  @Override
  public MessageModel getMessageAtomic(final long modelId) {
    final String _sql = "select * from messages where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modelId);
    // The query runs immediately. The finally block below closes the cursor and then returns the
    // query object to the pool, so it must not be used after this method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final AttachmentEmbeddedModel _tmpAttachment;
        // Example: a row whose contentType, remotePath, localPath and updateAt are NULL but whose
        // attachment_status is 0 still yields an attachment, with status 0 and null fields.
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _result = new MessageModel();
        _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        _result.setType(_cursor.getString(_cursorIndexOfType));
        // A NULL typeAttributes column arrives here as a null string. What the model then holds
        // depends on MapTypeConverter.mapFromString.
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _result.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
        _result.setAttachment(_tmpAttachment);
      } else {
        _result = null;
      }
      // null here means no row matched, and callers must handle it.
      return _result;
    } finally {
      _cursor.close();
      // Releasing after the cursor is closed returns the query to the pool only once nothing reads
      // from it.
      _statement.release();
    }
  }

  /**
   * Returns a conversation's messages on the calling thread, keyed by the local conversation row
   * id, newest first. An unknown id gives an empty list; the method never returns null.
   */
  @Override
  public List<MessageModel> getMessagesFromConversationId(long conversationId) {
    // Rows with equal timestamps come back in no defined order, because the ORDER BY has no second
    // key.
    final String _sql = "select * from messages where conversation == ? order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      // The list is presized to the cursor's row count, so adding the rows never has to grow it.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once in the query's order. An
      // empty cursor skips the loop and leaves the list empty.
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        final AttachmentEmbeddedModel _tmpAttachment;
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _item = new MessageModel();
        _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _item.setDirectionIn(_tmpIsDirectionIn);
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _item.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _item.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _item.setLoadPrevious(_tmpLoadPrevious);
        // A new attachment object is built per row, so no two messages in the list share one.
        _item.setAttachment(_tmpAttachment);
        // Rows are appended in cursor order, so the list keeps the newest-first ordering of the
        // SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the messages of the conversation with this server conversationId, newest first. It emits
   * again whenever Room sees a write to the messages or conversations table, since either can
   * change the subquery's result.
   */
  @Override
  public Flowable<List<MessageModel>> getMessagesFromConversationIdFlowable(
      final String conversationServerId) {
    // The conversation is resolved by subquery on every run. A conversation row inserted later
    // with this id starts contributing messages on the next emission.
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?)  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // The table array tells Room which tables to watch. A table added to the SQL must be added
    // here too, or changes to it will not trigger a new emission.
    return RxRoom.createFlowable(__db, new String[]{"messages","conversations"}, new Callable<List<MessageModel>>() {
      // The bound query must outlive every emission, so it goes back to the pool only when the
      // Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModel> call() throws Exception {
        // call() runs once per emission, reusing the same bound query and building a fresh list
        // each time.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
          final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
          final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
          final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
          // Each emission gets its own list. Subscribers holding an earlier list do not see it
          // change.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final AttachmentEmbeddedModel _tmpAttachment;
            // The attachment presence rule is the same here as in every reader, so a message's
            // attachment does not depend on which query returned it.
            if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
              _tmpAttachment = new AttachmentEmbeddedModel();
              _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
              _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
              _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
              }
              _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
            }  else  {
              _tmpAttachment = null;
            }
            _item = new MessageModel();
            _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            _item.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
            _item.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
            final boolean _tmpIsFirst;
            _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
            _item.setFirst(_tmpIsFirst);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _item.setAttachment(_tmpAttachment);
            _result.add(_item);
          }
          // An empty list is a normal emission here, not an error. It also covers a conversation
          // id that matches nothing.
          return _result;
        } finally {
          // Closing the cursor after each run keeps an open cursor from being held between
          // emissions.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Streams the messages of the conversations matching an item type, an item id and a partner. The
   * partnerId argument is compared with partners.userServerId, not with the partner's local id.
   * Results are newest first, and a new list is emitted on every write to messages, conversations
   * or partners.
   */
  @Override
  public Flowable<List<MessageModel>> getMessagesFromConversationInfoFlowable(
      final String itemType, final String itemId, final String partnerId) {
    // Three levels: messages filtered by conversation ids, conversations filtered by item and by
    // partner ids, and partner ids found by userServerId.
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binds itemType at 1, itemId at 2 and partnerId at 3, matching this query's placeholder
    // order. This is the reverse of the first two in the three-argument delete.
    int _argIndex = 1;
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
    // partners is watched as well, because the userServerId lookup goes through it. A write to any
    // of the three tables re-runs the query and emits its result, even when these rows did not
    // change.
    return RxRoom.createFlowable(__db, new String[]{"messages","conversations","partners"}, new Callable<List<MessageModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
          final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
          final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
          final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final AttachmentEmbeddedModel _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
              _tmpAttachment = new AttachmentEmbeddedModel();
              _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
              _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
              _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
              }
              _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
            }  else  {
              _tmpAttachment = null;
            }
            _item = new MessageModel();
            _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            _item.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
            _item.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
            final boolean _tmpIsFirst;
            _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
            _item.setFirst(_tmpIsFirst);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _item.setAttachment(_tmpAttachment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same SQL as the Flowable by server conversationId, but run once on the calling thread. The
   * result is a snapshot and does not follow later changes.
   */
  @Override
  public List<MessageModel> getMessagesFromConversationServerId(final String conversationServerId) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?)  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // The query runs before the try block, and the pooled object is released in finally once the
    // list is built.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      // The list holds one model per row, newest first, and is empty when no conversation has this
      // id.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        final AttachmentEmbeddedModel _tmpAttachment;
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _item = new MessageModel();
        _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _item.setDirectionIn(_tmpIsDirectionIn);
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _item.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _item.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _item.setLoadPrevious(_tmpLoadPrevious);
        _item.setAttachment(_tmpAttachment);
        _result.add(_item);
      }
      // The returned list is a new ArrayList the caller may modify without affecting the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest message in the conversation that already carries a server messageId, or
   * null if there is none. Rows whose messageId is NULL are skipped even if they are newer.
   * Example: rows at timestamps 300 with messageId NULL and 200 with a messageId return the row at
   * 200.
   */
  @Override
  public MessageModel getNewestMessageWithServerIdFromConversationServerId(
      final String conversationId) {
    // The messageId is not null filter runs before the sort and limit, so the single row kept is
    // the newest among rows with a server id.
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?) and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      final MessageModel _result;
      // An empty cursor means either no such conversation or no message with a server id yet. Both
      // return null.
      if(_cursor.moveToFirst()) {
        final AttachmentEmbeddedModel _tmpAttachment;
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _result = new MessageModel();
        _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _result.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
        _result.setAttachment(_tmpAttachment);
      } else {
        _result = null;
      }
      // Returns null instead of throwing, so a caller can tell an empty conversation from a
      // failure.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rule as the previous method, with the conversation chosen by item type, item id and the
   * partner's userServerId. If any argument is null, no conversation matches and the result is
   * null.
   */
  @Override
  public MessageModel getNewestMessageWithServerIdFromConversationInfo(final String itemType,
      final String itemId, final String partnerId) {
    // This query is the info-based Flowable query plus the messageId is not null filter, with
    // limit 1 applied after the newest-first sort.
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound in the query's order of itemType, itemId and partnerId, which is also
    // the method's parameter order.
    int _argIndex = 1;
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
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      final MessageModel _result;
      // At most one row comes back because of limit 1, so moveToFirst either lands on it or
      // reports none.
      if(_cursor.moveToFirst()) {
        final AttachmentEmbeddedModel _tmpAttachment;
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _result = new MessageModel();
        _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _result.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
        _result.setAttachment(_tmpAttachment);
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
   * Looks a message up by its client-side id and returns null if absent. If several rows share a
   * clientId, limit 1 without ORDER BY returns one of them with no defined choice.
   */
  @Override
  public MessageModel getMessageFromClientId(final String clientId) {
    // clientId is compared with ==, which in SQLite is the same as =.
    final String _sql = "select * from messages where clientId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId binds NULL. clientId == NULL is never true, so the method returns null
    // without any row matching.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final AttachmentEmbeddedModel _tmpAttachment;
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _result = new MessageModel();
        _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _result.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
        _result.setAttachment(_tmpAttachment);
      } else {
        _result = null;
      }
      // null means no row carried this clientId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a message up by server messageId on the calling thread, returning null when none matches
   * or when messageid is null.
   */
  @Override
  public MessageModel getMessageFromServerId(final String messageid) {
    // Same lookup as the Single variant below. With several rows sharing a messageId, one of them
    // is returned with no defined choice.
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final AttachmentEmbeddedModel _tmpAttachment;
        if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
          _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
          _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
        }  else  {
          _tmpAttachment = null;
        }
        _result = new MessageModel();
        _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
        _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
        final boolean _tmpIsFirst;
        _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
        _result.setFirst(_tmpIsFirst);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
        _result.setAttachment(_tmpAttachment);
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
   * Like getMessageFromServerId, but deferred to subscription and failing with
   * EmptyResultSetException instead of returning null. A null messageId therefore ends in that
   * error, since NULL matches no row.
   */
  @Override
  public Single<MessageModel> getMessageFromServerIdSingle(final String messageId) {
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Each subscription runs the lookup again, so a row inserted after the Single was created is
    // found by a later subscriber.
    return Single.fromCallable(new Callable<MessageModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MessageModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
          final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
          final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
          final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
          final MessageModel _result;
          if(_cursor.moveToFirst()) {
            final AttachmentEmbeddedModel _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
              _tmpAttachment = new AttachmentEmbeddedModel();
              _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
              _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
              _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
              }
              _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
            }  else  {
              _tmpAttachment = null;
            }
            _result = new MessageModel();
            _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
            final boolean _tmpIsFirst;
            _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
            _result.setFirst(_tmpIsFirst);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
            _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            _result.setAttachment(_tmpAttachment);
          } else {
            _result = null;
          }
          // Turning the absent row into an error keeps a null value out of the Single.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the largest timestampFromMessageServerId among a conversation's messages, found by
   * sorting newest first and keeping one row. Example: timestamps 120, 450 and 300 give 450.
   */
  @Override
  public long getLastMessageDateFromConversationId(final long conversationIdLong) {
    final String _sql = "select timestampFromMessageServerId from messages where conversation == ? order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationIdLong);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // Only column 0 is selected, so the value is read by position without a name lookup.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // With no messages in the conversation the method returns 0. Callers cannot tell that
        // apart from a stored timestamp of 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches a conversation's messages whose status is in the given set, oldest first, as a Single
   * that runs on subscription. The SQL text depends on how many statuses are passed, so it is
   * assembled here on each call.
   */
  @Override
  public Single<List<MessageModel>> getIdleMessages(String conversationId, final int[] statuses) {
    // The fixed parts of the SQL are appended around one placeholder for the server conversationId
    // and a variable-length IN list for the statuses.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from messages where conversation in  (select id from conversations where conversationId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and message_status in(");
    // statuses.length is read before anything is bound, so a null array throws
    // NullPointerException when the method is called, not inside the Single.
    final int _inputSize = statuses.length;
    // appendPlaceholders writes one ? per status, separated by commas. For statuses {1, 3} the
    // clause becomes message_status in(?,?). An empty array gives an empty list, which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike the other list queries, this one sorts ascending, oldest first.
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // One slot for the conversation id plus one per status. For {1, 3} that is 3 arguments: the
    // conversationId at 1, then 1 at 2 and 3 at 3.
    final int _argCount = 1 + _inputSize;
    // The pooled query must have at least as many argument slots as there are placeholders, so the
    // size computed above is passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    // Statuses are bound in array order starting at 2. Duplicates in the array are harmless, since
    // IN matches a value once.
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The Single yields an empty list, not an error, when nothing matches. The pooled query is
    // released in finalize, like the other deferred reads.
    return Single.fromCallable(new Callable<List<MessageModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
          final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
          final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
          final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
          // The list is sized from the cursor and filled in ascending timestamp order.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item_1;
            final AttachmentEmbeddedModel _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
              _tmpAttachment = new AttachmentEmbeddedModel();
              _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
              _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
              _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
              }
              _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
            }  else  {
              _tmpAttachment = null;
            }
            _item_1 = new MessageModel();
            _item_1.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            _item_1.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
            _item_1.setDirectionIn(_tmpIsDirectionIn);
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            _item_1.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item_1.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item_1.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
            _item_1.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
            final boolean _tmpIsFirst;
            _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
            _item_1.setFirst(_tmpIsFirst);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item_1.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
            _item_1.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item_1.setLoadPrevious(_tmpLoadPrevious);
            _item_1.setAttachment(_tmpAttachment);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same status filter and oldest-first order, but the conversation is chosen by item type, item
   * id and the partner's userServerId, passed as pid.
   */
  @Override
  public Single<List<MessageModel>> getIdleMessages(final String itemType, final String itemId,
      final String pid, final int[] statuses) {
    // The SQL is built the same way as in the other overload, with three fixed placeholders before
    // the IN list.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from messages where conversation in  (select id from conversations where itemType == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and itemId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and partnerId in (select id from partners where userServerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("))  and message_status in(");
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // Three fixed slots plus one per status. For statuses {0, 2} the count is 5: itemType, itemId
    // and pid at 1 to 3, and the statuses at 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    // Statuses start right after the three conversation filters. Starting at any other index would
    // shift every bound value against its placeholder.
    _argIndex = 4;
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs only on subscription. If any of itemType, itemId or pid is null, no
    // conversation matches and the Single yields an empty list.
    return Single.fromCallable(new Callable<List<MessageModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
          final int _cursorIndexOfServerIdTimestamp = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation");
          final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
          final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
          // Rows come out oldest first, each mapped through the same attachment, boolean and date
          // rules as the other readers.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item_1;
            final AttachmentEmbeddedModel _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
              _tmpAttachment = new AttachmentEmbeddedModel();
              _tmpAttachment.setContentType(_cursor.getString(_cursorIndexOfContentType));
              _tmpAttachment.setRemotePath(_cursor.getString(_cursorIndexOfRemotePath));
              _tmpAttachment.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpAttachment.setStatus(_cursor.getInt(_cursorIndexOfStatus_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
              }
              _tmpAttachment.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp));
            }  else  {
              _tmpAttachment = null;
            }
            _item_1 = new MessageModel();
            _item_1.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            _item_1.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfDirectionIn) != 0;
            _item_1.setDirectionIn(_tmpIsDirectionIn);
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            _item_1.setTypeAttributes(MapTypeConverter.mapFromString(_cursor.getString(_cursorIndexOfTypeAttributes)));
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item_1.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item_1.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfServerIdTimestamp));
            _item_1.setConversation(_cursor.getLong(_cursorIndexOfConversationId));
            final boolean _tmpIsFirst;
            _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
            _item_1.setFirst(_tmpIsFirst);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item_1.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_2));
            _item_1.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item_1.setLoadPrevious(_tmpLoadPrevious);
            _item_1.setAttachment(_tmpAttachment);
            _result.add(_item_1);
          }
          // The list is complete when returned. A later subscription builds a new one from the
          // current table.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
