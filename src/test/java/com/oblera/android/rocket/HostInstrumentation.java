package com.oblera.android.rocket;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part as the app's process starts: Android creates the providers of the merged manifest
 * just before it calls Application.onCreate, among them work-runtime's WorkManagerInitializer, which
 * sets up the app's work manager; Robolectric creates none. A new process has no work manager of an
 * earlier one (Robolectric keeps one JVM for all tests): that one stops, and the provider makes this
 * app's afresh. robolectric.properties puts this in place of Robolectric's Instrumentation shadow.
 */
@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        WorkManagerImpl earlier = WorkManagerImpl.getInstance();
        if (earlier != null) {
            Configuration configuration = earlier.getConfiguration();
            ((ExecutorService) configuration.getExecutor()).shutdownNow();
            ((ExecutorService) configuration.getTaskExecutor()).shutdownNow();
        }
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManagerImpl.setDelegate(null);
        String authority = app.getPackageName() + ".workmanager-init";
        if (app.getPackageManager().resolveContentProvider(authority, 0) != null) { // the manifest declares it
            Robolectric.setupContentProvider(WorkManagerInitializer.class, authority);
        }
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(app);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
