/*
 * Maps PartnerModel objects to and from rows of the `partners` table in one RoomDatabase, and
 * looks partners up by local id, by server id, or through the `conversations` table. Writes go
 * through a prebuilt insert adapter, a prebuilt update adapter or two shared statements. Each
 * write runs inside a begin, mark-successful, end transaction, so an exception rolls it back.
 * Reads come in three shapes: plain calls that return a model or null, Flowables that re-run their
 * query when the tables they watch change, and Singles that fail with EmptyResultSetException when
 * nothing matches. Every read builds a PartnerModel from a cursor row the same way, and one
 * DateTypeConverter serves both reads and writes for the timestamp column.
 */
package com.oblera.domain.messaging.database.dao.partner;

import android.database.Cursor;

import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Concrete DAO bound to one database. The write adapters and shared statements are built once in
 * the constructor and reused by every call, while each read builds its own query object per call.
 */
public final class MessagingPartnerDAO_Impl extends MessagingPartnerDAO {
  /**
   * The database that every transaction, statement and cursor in this class runs against; it is
   * also passed to the adapters and shared statements when they are built.
   */
  public final RoomDatabase __db;

  /**
   * Writes one PartnerModel with INSERT OR REPLACE. insertPartner is the only caller shown.
   */
  public final EntityInsertionAdapter __insertionAdapterOfPartnerModel;

  /**
   * Rewrites every column of the row whose id equals the model's id. updatePartner is the only
   * caller shown.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfPartnerModel;

  /**
   * Reusable compiled statement. Callers acquire it, execute it and release it in a finally block
   * so the next call can acquire it again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPartners;

  /**
   * Shared statement for the block-flag update. markAsBlocked acquires it, binds the flag and
   * server id, and releases it in finally even when the update throws.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAsBlocked;

  /**
   * Converts between Date and a Long timestamp in both directions. The same instance is used by
   * both adapters' bind code and by every read, so values are written and read back through one
   * mapping.
   */
  public final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Builds the two adapters and two shared statements against the given database. Nothing is
   * queried or written here; each helper only supplies its SQL and binding code for later calls.
   */
  public MessagingPartnerDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes below depend on this column order: 1 userServerId, 2 name, 3
        // profilePictureUrl, 4 id, 5 isBlock, 6 isBlockSync, 7 user_update_at. nullif turns an id
        // of 0 into NULL, so a model with id 0 is stored without an explicit id, while one with id
        // 42 is stored with 42. OR REPLACE means a row that conflicts on a unique or primary key
        // is deleted and this row is inserted in its place.
        return "INSERT OR REPLACE INTO `partners`(`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // A null string must go through bindNull so the column holds SQL NULL. The same check
        // repeats for each text column.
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
        // id is a primitive long, so it is never null here; the value 0 is the case the nullif in
        // the SQL handles.
        stmt.bindLong(4, value.getId());
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. Reads turn any nonzero
        // value back into true.
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The converter yields a Long that may be null, for example for a null date. A null is
        // bound as NULL rather than as a number.
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all seven columns and finds the row through the eighth placeholder on id. OR
        // REPLACE applies when the new values collide with a unique constraint held by a different
        // row: that other row is deleted so this update can complete.
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // Bindings 1 to 7 repeat the insert adapter's logic in the same order, so a change to the
        // column list has to be made in both adapters.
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
        // Position 4 sets id to the same value that position 8 matches on, so the row keeps its
        // id.
        stmt.bindLong(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // The WHERE binding. A model whose id matches no row changes nothing, and handle then
        // reports 0.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPartners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every partner row is removed in one statement.
        final String _query = "delete from partners";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsBlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only isBlock changes; isBlockSync and the other columns keep their values. Placeholder 1
        // takes the flag as 1 or 0, and placeholder 2 takes the server id.
        final String _query = "update partners set isBlock = ? where userServerId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts in a transaction of its own. If insertAndReturnId throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back. Returns the row id SQLite reports for the inserted row,
   * for example the id assigned when the model's id was 0.
   */
  @Override
  public long insertPartner(final PartnerModel partner) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(partner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int markAsBlocked(final String partnerId, final boolean block) {
    // Acquires the statement before the transaction opens. The finally block ends the transaction
    // first and then releases the statement, on success and on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsBlocked.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = block ? 1 : 0;
      // The boolean is stored as 1 or 0, the same encoding the adapters use.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null server id binds NULL. In SQL, `userServerId = NULL` is never true, so no row is
      // updated and the method returns 0.
      if (partnerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, partnerId);
      }
      // Returns the number of rows changed: 0 when no partner has that server id, and more than 1
      // if several rows share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsBlocked.release(_stmt);
    }
  }

  /**
   * Updates in its own transaction. A failure inside handle skips setTransactionSuccessful, so the
   * change is rolled back.
   */
  @Override
  public int updatePartner(final PartnerModel partner) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the model through the update adapter and reports how many rows changed. That
      // count is returned unchanged: 1 for a matched id, 0 otherwise.
      _total += __updateAdapterOfPartnerModel.handle(partner);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every partner in a transaction. The shared statement is released after the transaction
   * ends, in the finally block.
   */
  @Override
  public int deleteAllPartners() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPartners.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPartners.release(_stmt);
    }
  }

  @Override
  public PartnerModel getPartner(final long id) {
    // Finds a partner by local id, and returns null when no row has that id. Matching by id == ?
    // with limit 1 gives at most one row.
    final String _sql = "select * from partners where id == ? limit 1";
    // Takes a pooled query sized for one argument. It has to be released after use, which the
    // finally block below does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This read runs synchronously on the calling thread, with no transaction of its own.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading the row. getColumnIndexOrThrow
      // throws if a name is missing from the result, so a table without one of these seven columns
      // fails here instead of yielding a partly filled model.
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // moveToFirst returns false when the query matched nothing, and the method then returns null
      // instead of a model.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        // Reads the stored integer and treats any nonzero value as true: 1 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        // The isNull check keeps a NULL timestamp as null instead of reading it through getLong as
        // a number.
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        // fromTimestamp turns the Long back into a Date and is given the null as well when the
        // column was NULL.
        _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
        // Constructor arguments follow the table's column order: server id, name, picture URL, id,
        // block flag, block-sync flag, update date.
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query to its pool. Both run even when reading the
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a partner by server id and returns null when there is none. It runs the same query and
   * mapping as getPartnerFromPartnerId.
   */
  @Override
  public PartnerModel getPartnerAtomic(final String partnerId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null partnerId binds NULL, which never equals any userServerId in SQL, so the result is
    // null.
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // At most one row comes back because of limit 1; no row means a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        // NULL timestamps stay null here, the same handling as every other read.
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor first, then query release, regardless of how the block exits.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches a row on either the server id or the local id. With limit 1 and no ORDER BY, if one
   * row matches the server id and a different row matches the local id, the query does not fix
   * which one is returned. Example: partnerId "A" matches nothing and localPartnerId 7 exists, so
   * the row with id 7 comes back.
   */
  @Override
  public PartnerModel getPartnerAtomic(final String partnerId, final long localPartnerId) {
    final String _sql = "select * from partners where userServerId == ? or id == ? limit 1";
    // Two placeholders: 1 is the server id and 2 is the local id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null partnerId can never match, so only the local-id condition can select a row.
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, localPartnerId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // Returns null only when neither condition matched any row.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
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
   * Looks up by server id and returns null when absent. The query is identical to the one-argument
   * getPartnerAtomic.
   */
  @Override
  public PartnerModel getPartnerFromPartnerId(final String partnerId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // No match, or a null partnerId, leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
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
   * Finds the partner of a conversation by its conversationId string. The subquery collects
   * conversations.partnerId values, and the outer query matches them against partners.id.
   */
  @Override
  public PartnerModel getPartnerFromConversationId(final String conversationId) {
    // Returns null when no conversation has that conversationId, or when its partnerId matches no
    // partner. If several conversations match, limit 1 returns a single partner.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // An empty result here can come from either table, since the outer query depends on the
      // subquery's ids.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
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
   * Observes the partner of a conversation found by the conversations table's own id instead of
   * its conversationId string.
   */
  @Override
  public Flowable<PartnerModel> getPartnerFromConversationId(final long id) {
    // The conversation is matched on conversations.id with `=`, which compares the same way as
    // `==` elsewhere in this class.
    final String _sql = "select * from partners where id in (select partnerId from conversations where id = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the method is called. Every later run of the callable
    // reuses this bound query.
    _statement.bindLong(_argIndex, id);
    // Both tables are listed because the result depends on both. A change to `partners` or to
    // `conversations` makes the callable run again and the query be re-read.
    return RxRoom.createFlowable(__db, new String[]{"partners","conversations"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        // The query runs each time the callable runs, not once when the method is called, so each
        // emission reflects the current table contents.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            // A null result means no match. RxJava 2 streams cannot carry null, so a missing
            // partner cannot be delivered as an item.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound query has to stay usable for the
          // next run.
          _cursor.close();
        }
      }

      // The pooled query is released when this callable object is finalized, not after each run,
      // since every re-query reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one partner by server id. Only `partners` is listed, because the query reads no other
   * table.
   */
  @Override
  public Flowable<PartnerModel> getPartnerFlowable(final String partnerId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bind happens once, before subscription. A null id binds NULL and so can never match a
    // row.
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    return RxRoom.createFlowable(__db, new String[]{"partners"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        // Runs again after every change to the partners table, each time with a new cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // Null when no partner has that server id, at the time of this run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared bound query only once, when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Observes the partner of a conversation found by its conversationId string. It joins through
   * the subquery the same way as the non-reactive version.
   */
  @Override
  public Flowable<PartnerModel> getPartnerFlowableFromConversationId(final String conversationId) {
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Listing `conversations` too means that changing a conversation's partnerId also triggers a
    // re-query, not only edits to partner rows.
    return RxRoom.createFlowable(__db, new String[]{"partners","conversations"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // The result can change from null to a model, or back, as rows are added or removed in
          // either table.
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
   * Returns a Single for the partner whose userServerId equals the argument, which is named
   * conversationId here but compared only against userServerId.
   */
  @Override
  public Single<PartnerModel> getPartnerSingleFromPartnerId(final String conversationId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which never matches, so the Single fails with
    // EmptyResultSetException.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // fromCallable runs the query on each subscription rather than at method call. The bound query
    // is created once, here, and shared by all subscriptions.
    return Single.fromCallable(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException whose message includes the SQL text.
          // The Single therefore ends with an error instead of a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when the exception above is thrown.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the callable is finalized, since a second subscription
        // would reuse it.
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single for the partner of the conversation with this conversationId string, through
   * the same subquery used by the other conversation lookups.
   */
  @Override
  public Single<PartnerModel> getPartnerSingleFromConversationId(final String conversationId) {
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversationId binds NULL, so the subquery finds no conversation and the Single
    // errors.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return Single.fromCallable(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // An unknown conversation, or one whose partnerId matches no partner row, both end here
          // in EmptyResultSetException.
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
   * Returns a Single for the partner with this local id. It fails with EmptyResultSetException
   * when no row has that id, where getPartner would return null.
   */
  @Override
  public Single<PartnerModel> getPartnerSingleFromLocalDatabaseId(final long id) {
    final String _sql = "select * from partners where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long cannot be null, so this bind has no null branch; an id of 0 simply matches
    // whatever row, if any, has id 0.
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // No row with that id means the subscriber gets an error instead of a value.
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
   * Returns a Single matched on userServerId, even though the parameter is named conversationId.
   * It runs the same query and empty-result handling as getPartnerSingleFromPartnerId.
   */
  @Override
  public Single<PartnerModel> getPartnerSingle(final String conversationId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return Single.fromCallable(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
          final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // As in the other Singles, an empty result is turned into EmptyResultSetException
          // carrying the query text, rather than a null value.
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
        // The bound query goes back to its pool only when this callable is finalized, so repeated
        // subscriptions keep using it.
        _statement.release();
      }
    });
  }
}
