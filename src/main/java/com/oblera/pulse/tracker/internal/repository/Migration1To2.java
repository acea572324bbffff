/*
 * Moves the schema from version 1 to 2: adds a ready flag to Identity, rebuilds Event under a new
 * definition while keeping its rows, and adds a Configuration table.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {

        db.execSQL("ALTER TABLE `Identity` ADD COLUMN `ready` INTEGER NOT NULL DEFAULT 0");

        // Existing identities count as ready only when both environment_id and jwe_token are set;
        // a row missing either stays at 0.
        db.execSQL("UPDATE `Identity` SET `ready`=1 WHERE (`environment_id` IS NOT NULL AND `jwe_token` IS NOT NULL)");

        // SQLite keeps an index attached to its table through a rename, so the old index is
        // dropped first to free its name for the new table.
        db.execSQL("DROP INDEX `index_Event_identity_ref`");

        db.execSQL("ALTER TABLE `Event` RENAME TO `Event_tmp`");

        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL)");

        db.execSQL("CREATE INDEX `index_Event_identity_ref` ON `Event` (`identity_ref`)");

        // Copies by column position, so Event_tmp must hold the same four columns in this order.
        db.execSQL("INSERT INTO `Event` SELECT * FROM `Event_tmp`");

        db.execSQL("DROP TABLE `Event_tmp`");

        db.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))");

    }
}
