/*
 * Abstract Room database exposing four DAOs; Room generates its implementation, and the version 1
 * to 2 migration instance is held here.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class PulseDatabase extends RoomDatabase {

    public static final Migration MIGRATION_1_2 = new Migration1To2();

    public abstract EventDao eventDao();

    public abstract IdentityDao identityDao();

    public abstract ConfigurationDao configurationDao();

    public abstract CleanerDao cleanerDao();

}
