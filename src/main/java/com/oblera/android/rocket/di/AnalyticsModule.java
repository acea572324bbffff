/*
 * Builds the analytics stack: a FirebaseAnalytics instance and its agent, an AppsFlyer agent, and
 * a Pulse agent whose tracker comes from an environment built from the client id, a deploy stage
 * string, a location provider and a configuration URL. The deploy stage string is derived from the
 * Stage. The three agents are then gathered into one TrackerServiceAgent list. The methods hold no
 * state, so build order comes from callers passing results along: Stage, deploy stage,
 * environment, tracker, Pulse agent.
 */
package com.oblera.android.rocket.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.oblera.android.rocket.analytics.AnalyticsLocationProvider;
import com.oblera.android.rocket.analytics.Stage;
import com.oblera.android.rocket.analytics.agent.AppsFlyerAgent;
import com.oblera.android.rocket.analytics.agent.FirebaseTrackerAgent;
import com.oblera.android.rocket.analytics.agent.PulseAgent;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.analytics.pulsetransform.CommonPropertiesTransform;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.PulseTrackerFactory;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * Has no instance fields, so calling its methods repeatedly or in any order cannot leave it in a
 * different state.
 */
@Mockable
public class AnalyticsModule {

    public FirebaseAnalytics provideFirebaseAnalytics$core_tayaraRelease(Application context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public FirebaseTrackerAgent provideFirebaseTrackerAgent$core_tayaraRelease(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseTrackerAgent(firebaseAnalytics);
    }

    public AppsFlyerAgent provideAppsflyerAgent$core_tayaraRelease(Application context, AppsFlyerLib appsFlyerLib) {
        return new AppsFlyerAgent(context, appsFlyerLib);
    }

    public PulseAgent providePulseAgent$core_tayaraRelease(PulseTracker pulseTracker, Gson gson) {
        return new PulseAgent(pulseTracker, gson);
    }

    /**
     * With the literal "release" as the switch subject, the first case matches and
     * Stage.Pro.INSTANCE is returned.
     */
    public Stage provideStage() {
        // build type of this variant, fixed at compile time
        switch ("release") {
            case "release":
                return Stage.Pro.INSTANCE;
            default:
                return Stage.Dev.INSTANCE;
        }
    }

    /**
     * Compares with equals against the three Stage singletons; for example Stage.Pro.INSTANCE
     * gives "pro", and a Stage equal to none of them throws NoWhenBranchMatchedException rather
     * than returning null.
     */
    public String provideDeployStage(Stage stage) {
        if (stage.equals(Stage.Dev.INSTANCE)) {
            return "dev";
        } else if (stage.equals(Stage.Pre.INSTANCE)) {
            return "pre";
        } else if (stage.equals(Stage.Pro.INSTANCE)) {
            return "pro";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public String providePulseClientId() {
        return "your-pulse-client-id";
    }

    /**
     * The client id serves both as the environment's client id and as its deploy tag; the dispatch
     * interval option is TimeUnit.MINUTES.toMillis(2), which is 120000 ms.
     */
    public PulseEnvironment providePulseEnvironment(
            Context context,
            String pulseClientId,
            String deployStage,
            AnalyticsLocationProvider analyticsLocationProvider) {
        PulseEnvironment.Builder builder = new PulseEnvironment.Builder(context, pulseClientId)
                .configurationUrl(PULSE_CONFIGURATION_URL)
                .deployTag(pulseClientId)
                .deployStage(deployStage)
                .setConfigurationOption(
                        "interval_between_dispatches",
                        TimeUnit.MINUTES.toMillis(2))
                .locationProvider(analyticsLocationProvider);
        return builder.build();
    }

    public PulseTracker providePulseTracker(
            PulseEnvironment pulseEnvironment,
            CommonPropertiesTransform commonPropertiesTransform) {
        return PulseTrackerFactory.create(pulseEnvironment, commonPropertiesTransform);
    }

    public SharedPreferences provideSharedPreferences$core_tayaraRelease(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException; iteration always sees AppsFlyer, then Pulse, then Firebase.
     */
    public List<TrackerServiceAgent> provideTrackerServiceAgentList$core_tayaraRelease(
            AppsFlyerAgent appsFlyerAgent,
            PulseAgent pulseAgent,
            FirebaseTrackerAgent firebaseTrackerAgent) {
        return Arrays.asList(appsFlyerAgent, pulseAgent, firebaseTrackerAgent);
    }

    /**
     * Computed once at class initialization by appending "default/config/" to
     * BuildConfig.STUB_SERVER_URL, with no separator inserted.
     */
    public static final String PULSE_CONFIGURATION_URL =
            com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "default/config/";
}
