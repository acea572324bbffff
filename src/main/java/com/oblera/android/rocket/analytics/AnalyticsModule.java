/*
 * Builds the analytics tracking chain. A client id string and a deploy stage string derived from
 * Stage feed into a PulseEnvironment, and that environment together with CommonPropertiesTransform
 * feeds the PulseTracker. Each provides method first checks its arguments with Kotlin intrinsics,
 * which throw when an argument is null.
 */
package com.oblera.android.rocket.analytics;

import android.content.Context;

import com.oblera.android.rocket.Stage;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.PulseTrackerFactory;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.Module;
import dagger.Provides;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

@Mockable
@Module
public class AnalyticsModule {
    /**
     * Fixed at class load: the build-config base URL followed by a constant path suffix.
     */
    private static final String PULSE_CONFIGURATION_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "mpi_default/config/";

    @Provides
    public String providePulseClientId() {
        // The same string is reused as the deploy tag in providePulseEnvironment.
        return "YOUR_PULSE_CLIENT_ID";
    }

    @Provides
    public String provideDeployStage(final Stage stage) {
        Intrinsics.checkParameterIsNotNull(stage, "stage");

        String deployStage;

        // Stage is compared by equality with its three singleton instances; for example,
        // Stage.Pre.INSTANCE yields "pre". Any other Stage value throws
        // NoWhenBranchMatchedException, so a new Stage needs its own branch here.
        if (Intrinsics.areEqual(stage, Stage.Dev.INSTANCE)) {
            deployStage = "dev";
        } else if (Intrinsics.areEqual(stage, Stage.Pre.INSTANCE)) {
            deployStage = "pre";
        } else if (Intrinsics.areEqual(stage, Stage.Pro.INSTANCE)) {
            deployStage = "pro";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return deployStage;
    }

    @Provides
    public PulseEnvironment providePulseEnvironment(final Context context, final String pulseClientId,
            final String deployStage, final AnalyticsLocationProvider analyticsLocationProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(deployStage, "deployStage");
        Intrinsics.checkParameterIsNotNull(analyticsLocationProvider, "analyticsLocationProvider");

        PulseEnvironment pulseEnvironment = new PulseEnvironment.Builder(context, pulseClientId)
                .configurationUrl(PULSE_CONFIGURATION_URL)
                .deployTag(pulseClientId)
                .deployStage(deployStage)
                .setConfigurationOption("interval_between_dispatches", TimeUnit.MINUTES.toMillis(2))
                .setConfigurationOption("enable_http_logging", false)
                .locationProvider(analyticsLocationProvider)
                .build();

        // Checks that the builder did not return null; the message text only identifies the
        // checked expression in the error.
        Intrinsics.checkExpressionValueIsNotNull(pulseEnvironment, "PulseEnvironment.Builder\u2026der)\n            .build()");

        return pulseEnvironment;
    }

    @Provides
    public PulseTracker providePulseTracker(final PulseEnvironment pulseEnvironment,
            final CommonPropertiesTransform commonPropertiesTransform) {
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");
        Intrinsics.checkParameterIsNotNull(commonPropertiesTransform, "commonPropertiesTransform");

        PulseTracker pulseTracker;

        pulseTracker = PulseTrackerFactory.create(pulseEnvironment, commonPropertiesTransform);

        // As with the environment, a null result from PulseTrackerFactory.create fails here before
        // reaching the graph.
        Intrinsics.checkExpressionValueIsNotNull(pulseTracker, "PulseTrackerFactory.crea\u2026ommonPropertiesTransform)");

        return pulseTracker;
    }
}
