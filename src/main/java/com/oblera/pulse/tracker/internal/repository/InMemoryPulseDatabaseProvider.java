/*
 * Builds a fresh in-memory PulseDatabase on each create call, first closing the database that the
 * previous call returned.
 */
package com.oblera.pulse.tracker.internal.repository;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;

public class InMemoryPulseDatabaseProvider extends SingletonProvider<PulseDatabase> {
    /**
     * Static, so it is shared by every provider instance: a create on any provider closes the
     * database another one built.
     */
    public static PulseDatabase previousInstance = null;

    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;

    public InMemoryPulseDatabaseProvider(PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
    }

    public static void closePreviousInstance() {
        if (previousInstance != null) {
            try {
                Log.d("PULSE", "Previous instance of in-memory database found. Closing it...");
                // Any exception from close is swallowed so that building the new database still
                // goes ahead.
                previousInstance.close();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public PulseDatabase create() {
        closePreviousInstance();
        Context context = pulseEnvironmentDiModule.providePulseEnvironment().getApplicationContext();
        RoomDatabase.Builder<PulseDatabase> builder = Room.inMemoryDatabaseBuilder(context, PulseDatabase.class);
        // Room otherwise rejects queries on the main thread; this database permits them.
        builder.allowMainThreadQueries();
        previousInstance = builder.build();
        return previousInstance;
    }
}
