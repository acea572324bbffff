/*
 * Declares, as no-argument getters, the dependencies one component exposes to code that obtains it
 * through CoreInjectHelper. Callers cannot pass parameters and get whatever object the
 * implementation binds. Several getters share a type, and only their method names separate them.
 */
package com.oblera.android.rocket.di;

import com.apollographql.apollo.ApolloClient;

import android.app.Application;
import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.Stage;
import com.oblera.android.rocket.Tenant;
import com.oblera.android.rocket.analytics.agent.AppsFlyerAgent;
import com.oblera.android.rocket.analytics.agent.PulseAgent;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.io.File;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface CoreComponent {

    /**
     * CoreModule derives its Context from this same Application by calling
     * getApplicationContext().
     */
    Application getApplication();
    Context getContext();
    Base64Encoder getBase64Encoder();
    AppsFlyerLib getAppsFlyerLib();
    Gson getGson();
    Retrofit getRetrofit();
    /**
     * The String getters for header, audience, package name, client id and version name likewise
     * share one type, so calling the wrong method returns the wrong string with no compile error.
     */
    String getHeaderXAppAgent();
    OkHttpClient getOkHttpClient();
    Stage getStage();

    Tenant getTenant();

    ExecutionSchedulers getExecutionSchedulers();
    /**
     * CoreModule takes this value from Context.getCacheDir(), the app's private cache directory.
     */
    File getCacheDir();
    String getAudience();

    /**
     * The eight getters below all return ApolloClient. Only the method name tells their bindings apart.
     */
    ApolloClient getAdsApolloClient();

    ApolloClient getGalleryAdsApolloClient();

    ApolloClient getPaidAdsApolloClient();

    ApolloClient getBumpsApolloClient();

    ApolloClient getProfileApolloClient();

    ApolloClient getMyAdsApolloClient();

    ApolloClient getPusherApolloClient();

    ApolloClient getAbuseApolloClient();

    AWSMobileClient getAwsMobileClient();

    AppsFlyerAgent getAppsFlyerAgent();

    PulseAgent getPulseAgent();

    /**
     * CoreModule reads this from Context.getPackageName().
     */
    String getPackageName();

    HoustonConfigs getHoustonConfig();
    HoustonSDK getHoustonSdk();
    UserAuthStateProvider getUserAuthStateProvider();
    RocketAPIEndpoints getRocketAPIEndpoints();
    String getPulseClientId();
    PulseEnvironment getPulseEnvironment();
    PulseTracker getPulseTracker();
    PhoneNumberValidator getPhoneNumberValidator();

    int getVersionCode();

    String getVersionName();

    List<TrackerServiceAgent> getTrackerServiceAgentList();

    /**
     * A BehaviorSubject replays its latest value to each new subscriber and also accepts new
     * values, while the Observable getter only allows subscribing.
     */
    BehaviorSubject<Boolean> getHoustonSyncBehaviorSubject();
    Observable<Boolean> getHoustonSyncObservable();
}
