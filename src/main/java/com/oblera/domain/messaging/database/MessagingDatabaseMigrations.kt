/*
 * Holds the Room schema migrations for the messaging database from version 1 to version 10, along
 * with the SQL builders and helpers they share. Room runs each `Migration` object on the open
 * `SupportSQLiteDatabase` when upgrading from its start version to its end version. Some steps
 * only add columns with defaults, and some only delete rows. Others rebuild a table: rows are
 * copied into a temporary table, the real table is dropped and recreated through a
 * `dropAndCreate*` helper that also rebuilds its indexes, and the rows are copied back. The
 * temporary table is dropped in a `finally` block. All steps work on the same four tables:
 * `conversations`, `partners`, `messages` and `user`.
 */
package com.oblera.domain.messaging.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * `isAvailable` is NOT NULL, so the column needs a default when it is added to an existing table;
 * every existing conversation row gets 1.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE conversations ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 1")
    }
}

/**
 * Full version-3 definition of `conversations`, used by MIGRATION_2_3 on empty tables. Header
 * fields here are unprefixed (`title`, `content`, `showMoreText`, `updatedAt`); version 8 renames
 * them with a `header_` prefix.
 */
const val CONVERSATION_CREATION_V3 = "CREATE TABLE IF NOT EXISTS conversations (" +
    "itemIntegration TEXT NOT NULL, integrationContextList TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId TEXT, partnerId INTEGER NOT NULL, oldestMessageId TEXT, itemId TEXT, itemType TEXT, itemPrice TEXT, itemImage TEXT, itemName TEXT, " +
    "lastMessagePreview TEXT, lastMessageDate INTEGER, pageHash TEXT, isAvailable INTEGER NOT NULL, lastMessageAttachmentCount INTEGER NOT NULL, unreadMessages INTEGER NOT NULL, title TEXT, content TEXT, showMoreText TEXT, " +
    "updatedAt INTEGER, realTime_status TEXT, realTime_jid TEXT, realTime_isTyping INTEGER, " +
    "realTime_updateAt INTEGER, " +
    "FOREIGN KEY(partnerId) REFERENCES partners(id) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * Keeps no data: it empties all four tables, then drops and recreates `conversations` with the
 * version-3 schema and its two indexes.
 */
val MIGRATION_2_3 = dropAndCreateNewConversationMigration(2, 3, CONVERSATION_CREATION_V3)

/**
 * Changes no schema; it only deletes every row from the four tables.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.deleteTables()
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Both new flags default to 0, so existing conversation rows satisfy NOT NULL.
        db.execSQL("ALTER TABLE conversations ADD COLUMN shouldLoadMoreConversations INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE conversations ADD COLUMN selectedToBulkDeletion INTEGER NOT NULL DEFAULT 0")
        migrateUser(db)
    }

    // Rebuilds `user` by renaming the old table aside, creating the new shape, copying rows and
    // dropping the old copy. Columns missing from the new definition are lost when `user_extra` is
    // dropped. `timezone` is not in the copy list, so it stays NULL on every copied row.
    private fun migrateUser(db: SupportSQLiteDatabase) {
        // The rename has to come first: while the old table still holds the name `user`, the
        // CREATE TABLE IF NOT EXISTS would do nothing.
        db.execSQL("ALTER TABLE user RENAME TO user_extra")
        db.execSQL("CREATE TABLE IF NOT EXISTS user (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `receiveEmail` INTEGER, " +
            "`profilePictureUrl` TEXT, `locale` TEXT, `timezone` TEXT, " +
            "`oldestPageHash` TEXT, PRIMARY KEY(`id`))")
        // Columns are mapped by position, so the seventh selected column, `oldestConversationId`,
        // is stored in `oldestPageHash`.
        db.execSQL("INSERT INTO user(id, name, email, receiveEmail, profilePictureUrl, locale, oldestPageHash) " +
            "SELECT id, name, email, receiveEmail, profilePictureUrl, locale, oldestConversationId " +
            "FROM user_extra")
        db.execSQL("DROP TABLE user_extra;")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The column is nullable with a NULL default, so existing messages get NULL.
        db.execSQL("ALTER TABLE messages ADD COLUMN clientId TEXT DEFAULT NULL")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing rows start at 0; MIGRATION_8_9 later changes some of these 0 values to 2.
        db.execSQL("ALTER TABLE conversations ADD COLUMN initializedStatus INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Rebuilds `conversations`, `partners` and `user` to their version-8 definitions, one after
 * another, each through its own temporary table.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Conversation column list; the prefix is put before the header columns
        fun conversationColumns(headerStrat: String = "header_"): String = StringBuilder()
            .append("id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, ")
            .append("integrationContextList, conversationId, ")
            .append("${headerStrat}title, ${headerStrat}content, ${headerStrat}showMoreText, ${headerStrat}updatedAt, ")
            .append("oldestMessageId, ")
            .append("lastMessagePreview, ")
            .append("lastMessageDate, ")
            .append("pageHash, ")
            .append("isAvailable, ")
            .append("lastMessageAttachmentCount, ")
            .append("unreadMessages, ")
            .append("realTime_status, ")
            .append("realTime_jid, ")
            .append("realTime_isTyping, ")
            .append("realTime_updateAt, ")
            .append("shouldLoadMoreConversations,")
            .append("selectedToBulkDeletion,")
            .append("itemIntegration, ")
            .append("initializedStatus ")
            .toString()
        // The first copy renames the header columns by position: `conversationColumns("")` selects
        // `title, content, showMoreText, updatedAt` from the old table, and
        // `conversationColumns()` inserts them into `header_title, header_content,
        // header_showMoreText, header_updatedAt`. The copy back uses prefixed names on both sides
        // because both tables then have the version-8 shape.
        fun migrateConversation() {
            val tmpTable = "conversation_tmp"
            try {
                // The temporary table comes from the same version-8 builder under another name, so
                // its columns match the final table exactly.
                db.execSQL(creationConversationSqlVersion8(tmpTable))
                db.execSQL("INSERT INTO $tmpTable (${conversationColumns()}) SELECT ${conversationColumns("")} FROM conversations")
                // Replaces the old table and its two indexes with the version-8 definition;
                // `creationConversationSqlVersion8()` uses its default name, so it creates
                // `conversations` itself.
                db.dropAndCreateConversation(creationConversationSqlVersion8())
                db.execSQL("INSERT INTO conversations (${conversationColumns()}) SELECT ${conversationColumns()} FROM $tmpTable")
            } finally {
                // Runs whether the steps succeed or throw. An exception still propagates, but the
                // temporary table does not linger into a later migration that reuses the same
                // name.
                db.execSQL("DROP TABLE IF EXISTS $tmpTable")
            }
        }

        // Partner column names do not change, so one list serves both copies. The recreated table
        // gets a unique index on `userServerId`, so the copy back fails with a constraint error if
        // two rows share a `userServerId`.
        fun migratePartner() {
            val tmpTable = "partner_tmp"
            val colums = "`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"
            try {
                db.execSQL(createPartnerSqlVersion8(tmpTable))
                db.execSQL("INSERT INTO $tmpTable ($colums) SELECT $colums FROM partners")
                db.dropAndCreatePartner(createPartnerSqlVersion8())
                db.execSQL("INSERT INTO partners ($colums) SELECT $colums FROM $tmpTable")
            } finally {
                db.execSQL("DROP TABLE IF EXISTS $tmpTable")
            }
        }
        // Only five columns survive. `email`, `locale` and `timezone` from the version-5 `user`
        // table are not in the version-8 definition, so their values are dropped.
        fun migrateUser() {
            val tmpTable = "user_tmp"
            val colums = "`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"
            try {
                db.execSQL(createUserSqlVersion8(tmpTable))
                db.execSQL("INSERT INTO $tmpTable ($colums) SELECT $colums FROM user")
                db.dropAndCreateUser(createUserSqlVersion8())
                db.execSQL("INSERT INTO user ($colums) SELECT $colums FROM $tmpTable")
            } finally {
                db.execSQL("DROP TABLE IF EXISTS $tmpTable")
            }
        }

        migrateConversation()
        migratePartner()
        migrateUser()
    }
}

/**
 * Takes a table name so one definition serves both the temporary table and the real
 * `conversations` table.
 */
fun creationConversationSqlVersion8(tableName: String = "conversations") =
    "CREATE TABLE IF NOT EXISTS `$tableName` (" +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`oldestMessageId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER, " +
        "FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

fun createUserSqlVersion8(tableName: String = "user") =
    "CREATE TABLE IF NOT EXISTS $tableName (" +
        "`id` INTEGER NOT NULL, " +
        "`name` TEXT, " +
        "`receiveEmail` INTEGER, " +
        "`profilePictureUrl` TEXT, " +
        "`oldestPageHash` TEXT, " +
        "PRIMARY KEY(`id`))"

/**
 * Same as the version-8 conversation definition except that `oldestMessageId` is removed.
 */
fun creationConversationSqlVersion9(tableName: String = "conversations") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER," +
        " FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * `id` autoincrements; `userServerId` is NOT NULL and is made unique by the index that
 * `dropAndCreatePartner` adds.
 */
fun createPartnerSqlVersion8(tableName: String = "partners") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, " +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)"

/**
 * Drops the `oldestMessageId` column by copying the other 27 columns through `conversation_tmp`
 * and back into a table built from the version-9 definition.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val tmpTable = "conversation_tmp"
        try {
            db.execSQL(creationConversationSqlVersion9(tmpTable))
            db.execSQL("INSERT INTO " +
                "$tmpTable (id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, " +
                "isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, " +
                "header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt" +
                ") SELECT " +
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, " +
                "isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, " +
                "header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt " +
                "FROM conversations")
            db.dropAndCreateConversation(creationConversationSqlVersion9())
            db.execSQL("INSERT INTO conversations (" +
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, " +
                "isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, " +
                "header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt" +
                ") SELECT " +
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, " +
                "isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, " +
                "header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt " +
                "FROM $tmpTable")
            // Existing messages get `loadPrevious` = 0 so the NOT NULL constraint holds.
            db.execSQL("ALTER TABLE messages ADD COLUMN loadPrevious INTEGER NOT NULL DEFAULT 0")
            // Runs after the copy back, so the update works on the rebuilt `conversations` table.
            // It sits inside the `try`, so the temporary table is still dropped if it fails.
            modifyInitializedStatusForEmptyConversationsWithNoMessages(db)
        } finally {
            db.execSQL("DROP TABLE IF EXISTS $tmpTable")
        }
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The default fills every existing row, so the NOT NULL constraint holds.
        db.execSQL("ALTER TABLE conversations ADD COLUMN messageTemplateList TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Deletes rows only; the tables, columns and indexes stay in place. Used by MIGRATION_2_3 and
 * MIGRATION_3_4.
 */
fun SupportSQLiteDatabase.deleteTables() {
    execSQL("DELETE FROM partners")
    execSQL("DELETE FROM messages")
    execSQL("DELETE FROM conversations")
    execSQL("DELETE FROM user")
}

/**
 * A conversation moves to status 2 only if it has no `conversationId`, is still at status 0 and
 * has no message whose `conversation` column equals its `id`. For example, such a row with zero
 * messages becomes 2; the same row with one message stays 0.
 */
private fun modifyInitializedStatusForEmptyConversationsWithNoMessages(db: SupportSQLiteDatabase) {
    db.execSQL("UPDATE conversations SET initializedStatus = 2 " +
        "WHERE conversations.conversationId IS NULL " +
        "AND conversations.initializedStatus = 0 " +
        "AND ((SELECT COUNT(*) FROM messages WHERE messages.conversation = conversations.id) = 0 )")
}

/**
 * Builds a migration that empties all four tables and then recreates only `conversations` from the
 * given SQL; the other tables keep their structure.
 */
private fun dropAndCreateNewConversationMigration(startVersion: Int, endVersion: Int, conversationCreationSql: String) =
    object : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.deleteTables()
            db.dropAndCreateConversation(conversationCreationSql)
        }
    }

/**
 * The given SQL must create a table named `conversations`, because the index statements after it
 * target that name. The non-unique `partner` index and the unique `conversationId` index are
 * dropped and then rebuilt. SQLite allows several NULLs in a unique index, but copying in two rows
 * with the same non-null `conversationId` fails.
 */
fun SupportSQLiteDatabase.dropAndCreateConversation(sql: String) {
    execSQL("DROP INDEX IF EXISTS partner")
    execSQL("DROP INDEX IF EXISTS index_conversations_conversationId")
    execSQL("DROP TABLE IF EXISTS conversations")
    execSQL(sql)
    execSQL("CREATE INDEX partner ON conversations (partnerId)")
    execSQL("CREATE UNIQUE INDEX index_conversations_conversationId ON conversations (conversationId)")
}

/**
 * The given SQL must create `partners`. The unique `userServerId` index is created on the empty
 * table, so it checks every row inserted afterwards.
 */
fun SupportSQLiteDatabase.dropAndCreatePartner(sql: String) {
    execSQL("DROP TABLE IF EXISTS partners")
    execSQL(sql)
    execSQL("CREATE UNIQUE INDEX index_partners_userServerId ON partners (userServerId)")
}

/**
 * `user` needs no extra index; its only key is the primary key in the given SQL.
 */
fun SupportSQLiteDatabase.dropAndCreateUser(sql: String) {
    execSQL("DROP TABLE IF EXISTS user")
    execSQL(sql)
}
