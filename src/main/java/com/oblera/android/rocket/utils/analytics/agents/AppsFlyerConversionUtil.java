/*
 * Registers an AppsFlyer conversion listener and gives it a way to attach this install's tracking
 * id to AppsFlyer. registerConversionListener asks OneLink to build the listener from the context,
 * tracker and preferences, and passes it a bound reference to setAdditionalData; the listener
 * decides when to invoke it. setAdditionalData reads the id from AppboyAnalytics when it is
 * called, not when the listener is registered.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.deeplink.OneLink;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class AppsFlyerConversionUtil {
    /**
     * Key under which setAdditionalData stores the tracking id; the method writes the same literal
     * rather than reading this constant.
     */
    public static final String KEY_CUSTOM_DATA = "customData";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final AppsFlyerLib appsFlyerLib;
    public final AppTracker appsTracker;
    public final AppboyAnalytics appboyAnalytics;
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public AppsFlyerConversionUtil(Context context, AppsFlyerLib appsFlyerLib, AppTracker appsTracker, AppboyAnalytics appboyAnalytics, SharedPreferences sharedPreferences) {
        // Kotlin null checks: a null argument throws at construction instead of failing later
        // inside a callback.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appsFlyerLib, "appsFlyerLib");
        Intrinsics.checkParameterIsNotNull(appsTracker, "appsTracker");
        Intrinsics.checkParameterIsNotNull(appboyAnalytics, "appboyAnalytics");
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.context = context;
        this.appsFlyerLib = appsFlyerLib;
        this.appsTracker = appsTracker;
        this.appboyAnalytics = appboyAnalytics;
        this.sharedPreferences = sharedPreferences;
    }

    private final void setAdditionalData() {
        // Sends a one-entry map, for example {customData=<install tracking id>}, to AppsFlyer as
        // additional data.
        this.appsFlyerLib.setAdditionalData(MapsKt.mapOf(new Pair[]{new Pair("customData", this.appboyAnalytics.getInstallTrackingId())}));
    }

    public final void registerConversionListener() {
        // Bound reference to setAdditionalData() handed to the conversion listener
        final class SetAdditionalDataReference extends FunctionReference implements Function0 {
            SetAdditionalDataReference(AppsFlyerConversionUtil util) {
                // Arity 0 with util as receiver: invoke casts the stored receiver back, calls
                // setAdditionalData on it and returns Unit, as a Function0 must.
                super(0, util);
            }

            @Override
            public Object invoke() {
                ((AppsFlyerConversionUtil) receiver).setAdditionalData();
                return Unit.INSTANCE;
            }

            /**
             * Name, owner and JVM signature describe the referenced method for Kotlin reflection;
             * "()V" means no parameters and a void return.
             */
            @Override
            public final String getName() {
                return "setAdditionalData";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(AppsFlyerConversionUtil.class);
            }

            @Override
            public final String getSignature() {
                return "setAdditionalData()V";
            }
        }
        this.appsFlyerLib.registerConversionListener(this.context, OneLink.INSTANCE.createAppsFlyerConversionListener(this.context, this.appsTracker, new SetAdditionalDataReference(this), this.sharedPreferences));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
