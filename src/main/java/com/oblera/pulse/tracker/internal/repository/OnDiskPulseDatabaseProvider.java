/*
 * Builds the file-backed PulseDatabase, named by the environment's database_name option, with the
 * version 1 to 2 migration registered.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import androidx.room.Room;

public class OnDiskPulseDatabaseProvider extends SingletonProvider<PulseDatabase> {

    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;

    public OnDiskPulseDatabaseProvider(PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
    }


    public String provideDatabaseName() {
        // The option value is cast to String, so a value of any other type throws
        // ClassCastException.
        return (String) ObjectUtils.requireNonNull(pulseEnvironmentDiModule.providePulseEnvironment().getConfigurationOption("database_name"));
    }

    @Override
    public PulseDatabase create() {
        RoomDatabase.Builder<PulseDatabase> builder = Room.databaseBuilder(pulseEnvironmentDiModule.providePulseEnvironment().getApplicationContext(), PulseDatabase.class, provideDatabaseName());
        builder.addMigrations(PulseDatabase.MIGRATION_1_2);
        // Upgrades from 1 to 2 use the registered migration; any version change with no registered
        // path drops and recreates the tables, losing stored rows.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

}
