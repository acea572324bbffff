/*
 * Provides the messaging feature's dependencies: an OkHttpClient and a Retrofit for the ads API,
 * the backend Environment, a storage directory, session and push-token sources, trackers and the
 * UI configuration. The outputs feed each other. The client and Environment build the Retrofit,
 * which yields AdsApiRest. These go, with the directory, token, price and notification providers,
 * into AppMessagingObjectLocator. MessagingUiConfiguration wraps that locator with the navigators
 * and trackers, and MessagingLibrary takes the configuration and the SessionProvider. Every method
 * except provideSessionProvider carries @AppScope.
 */
package com.oblera.android.rocket.features.messaging;

import app.network.interceptor.ChainInterceptor;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.messaging.AppMessagingObjectLocator;
import com.oblera.android.rocket.messaging.LocalizedPriceProvider;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.messaging.TokenProvider;
import com.oblera.android.rocket.messaging.sdk.MessagingAdsProvider;
import com.oblera.android.rocket.messaging.sdk.tracker.SendFirstMessageEventTracker;
import com.oblera.android.rocket.messaging.sdk.tracker.SendMessageEventTracker;
import com.oblera.android.rocket.messaging.sdk.tracker.ViewPresentedEventTracker;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.TokenAuthenticator;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor;
import com.oblera.android.rocket.network.session.UserAuthState;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.utils.PriceUtils;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.base.session.EmptySessionMessaging;
import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.repositories.source.ImmutableSessionMessaging;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.MessagingUiConfiguration;
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting;
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingHighlightProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationIconProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageResourceProvider;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Mockable
public class MessagingModule {

  /**
   * Appended to the messaging endpoint to form the ads URL; the trailing "/" keeps the result
   * valid as a Retrofit base URL, which must end in a slash.
   */
  public static final String ADS_URL_POST_FIX = "/api/v1/messaging/";
  public static final String LOCATION_HOST_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;
  public static final Companion Companion = new Companion();
  /**
   * Read once when the class initializes, so every provideMessagingDirectory call uses this same
   * root.
   */
  public static final File PATH_TO_STORAGE = Environment.getExternalStorageDirectory();

  @AppScope public MessagingAgentConfiguration createAgentConfiguration() {
    // The eight flags are positional; inserting or reordering one shifts the meaning of every flag
    // after it.
    return new MessagingAgentConfiguration(true, true, true, false, true, false, false, true);
  }

  @AppScope public OkHttpClient provideClientForMessaging(Context context,
      AgentInterceptor agentInterceptor,
      TokenHeaderInterceptor tokenHeaderInterceptor,
      TokenAuthenticator tokenAuthenticator) {

    // OkHttp runs application interceptors in the order they are added: ChainInterceptor sees each
    // request first, then the agent interceptor, then the token header interceptor. The
    // authenticator is consulted only when a response demands authentication, such as HTTP 401.
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new ChainInterceptor());
    builder.addInterceptor(agentInterceptor);
    builder.addInterceptor(tokenHeaderInterceptor);
    builder.authenticator(tokenAuthenticator);
    return builder.build();
  }

  @AppScope public com.oblera.android.rocket.messaging.sdk.configuration.Environment provideEnvironment(
      HoustonConfigs houstonConfigs) {
    // Example: if getEndpointMessagingUrl() returns "E", the messaging URL is "E" and the ads URL
    // is "E/api/v1/messaging/". The endpoint is read once for each URL.
    return new com.oblera.android.rocket.messaging.sdk.configuration.Environment("release",
        houstonConfigs.getEndpointMessagingUrl(),
        houstonConfigs.getEndpointMessagingUrl() + ADS_URL_POST_FIX, LOCATION_HOST_URL, false);
  }

  @AppScope public LocalizedPriceProvider provideLocalizedPriceProvider() {
    return new LocalizedPriceProvider() {
      @Override public String getItemPrice(String price, String currency) {
        return PriceUtils.getLocalizedPrice(price, currency);
      }
    };
  }

  @AppScope public MessagingAdsProvider.AdsApiRest provideMessagingAdsApiRest(Retrofit retrofit) {
    // Retrofit builds an AdsApiRest implementation from the interface's annotations, using the
    // client, base URL and converters set in provideMessagingRetrofit.
    return retrofit.create(MessagingAdsProvider.AdsApiRest.class);
  }

  @AppScope public File provideMessagingDirectory() {
    File path = null;
    try {
      path = new File(PATH_TO_STORAGE, "www.classifieds.example");
      // mkdirs is tried only when the folder is missing, and a failure is just logged, so the
      // returned File may point at a directory that does not exist.
      if (!path.exists() && !path.mkdirs()) {
        Timber.e("Couldn't make folder", new Object[] {});
      }
    } catch (NullPointerException exception) {
      Timber.e(exception.getLocalizedMessage(), new Object[] {});
    } catch (SecurityException exception) {
      Timber.e(exception.getLocalizedMessage(), new Object[] {});
    }
    // path stays null only if building the File threw; in that case this throws
    // NullPointerException instead of returning null.
    if (path == null) {
      throw new NullPointerException();
    }
    return path;
  }

  @AppScope public MessagingLibrary provideMessagingLibrary(
      RocketMessagingAnalyticsEventListener messagingEventListener,
      MessagingUiConfiguration messagingUiConfiguration,
      SessionProvider sessionProvider,
      PulseEnvironment pulseEnvironment) {
    // Only passes the four dependencies through; the UI configuration already carries the object
    // locator, trackers and navigators.
    return new MessagingLibrary(messagingEventListener, messagingUiConfiguration, sessionProvider,
        pulseEnvironment);
  }

  @AppScope public Retrofit provideMessagingRetrofit(
      OkHttpClient clientForMessaging,
      com.oblera.android.rocket.messaging.sdk.configuration.Environment environment) {
    // The call adapter subscribes every ads call on the io scheduler, so requests leave the
    // caller's thread without an explicit subscribeOn. Gson converts the bodies.
    return new Retrofit.Builder().client(clientForMessaging)
        .baseUrl(environment.getAdsServiceUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .build();
  }

  @AppScope public MessagingUIObjectLocator provideMessagingUIObjectLocator(
      Application application, MessagingAgentConfiguration messagingConfig,
      com.oblera.android.rocket.messaging.sdk.configuration.Environment environment,
      File messagingDirectory,
      NotificationHandler notificationHandler, OkHttpClient clientForMessaging,
      TokenProvider tokenProvider,
      LocalizedPriceProvider localizedPriceProvider,
      MessagingAdsProvider.AdsApiRest adsApiRest,
      SessionProvider sessionProvider) {
    // The locator gets the same messaging OkHttpClient, so its traffic passes through the
    // interceptors and authenticator configured above.
    return new AppMessagingObjectLocator(application, messagingConfig, environment,
        messagingDirectory, notificationHandler, clientForMessaging, tokenProvider,
        localizedPriceProvider, adsApiRest, sessionProvider);
  }

  @AppScope public MessagingUiConfiguration provideMessagingUiConfiguration(
      MessagingInboxNavigator inboxNavigator,
      MessagingConversationNavigator conversationNavigator,
      Set<MessagingTracker<?>> messagingTrackers,
      MessagingUIObjectLocator messagingUIObjectLocator) {

    // Image, icon, highlight, typeface, toolbar, authorizer and system message providers are the library defaults;
    // only the navigators, trackers and object locator come from the app.
    return new MessagingUiConfiguration(messagingUIObjectLocator, messagingTrackers,
        new DefaultMessagingImageResourceProvider(), new DefaultMessagingIntegrationIconProvider(),
        new DefaultMessagingHighlightProvider(), new DefaultMessagingInboxTypefaceProvider(),
        inboxNavigator, new MessagingInboxToolbarRouting(), conversationNavigator,
        new IntegrationRequestAuthorizerProvider(), new DefaultMessagingSystemMessageResourceProvider());
  }

  @AppScope public NotificationHandler provideNotificationHandler() {
    return new NotificationHandler() {
      // Returns true for every notification and does nothing else with it.
      @Override public boolean notify(MessagingNotification notification) {
        return true;
      }
    };
  }

  public SessionProvider provideSessionProvider(
      UserAuthStateProvider userAuthStateProvider) {
    return new SessionProvider() {
      @Override public Observable<SessionMessaging> getSession() {
        // Observable.just captures the auth state when getSession() is called, not when it is
        // subscribed to, so a later login or logout needs a new getSession() call.
        return Observable.just(userAuthStateProvider.getUserAuthState()).map(
            new Function<UserAuthState, SessionMessaging>() {
              @Override public ImmutableSessionMessaging apply(UserAuthState it) {
                return new ImmutableSessionMessaging(it.getUserId(), it.getToken());
              }
            });
      }

      @Override public Single<SessionMessaging> getSingleSession() {
        // single(default) emits the one mapped session. EmptySessionMessaging.INSTANCE appears
        // only if the source completes without an item.
        return getSession().single(EmptySessionMessaging.INSTANCE);
      }
    };
  }

  @AppScope public Set<MessagingTracker<?>> provideSetMessagingTracker(
      RocketMessagingAnalyticsEventListener messagingAnalyticsEventListener,
      AppTracker appTracker) {

    // The three trackers share the same listener; only the first-message tracker also receives
    // AppTracker.
    return kotlin.collections.SetsKt.setOf(new MessagingTracker<?>[] {
        new SendMessageEventTracker(messagingAnalyticsEventListener),
        new SendFirstMessageEventTracker(messagingAnalyticsEventListener, appTracker),
        new ViewPresentedEventTracker(messagingAnalyticsEventListener)});
  }

  @AppScope public TokenProvider provideTokenProvider() {
    return new TokenProvider() {
      @Override public Single<String> getToken() {
        // The body runs on every subscription, so each subscriber triggers a fresh getInstanceId()
        // lookup instead of reusing an earlier token.
        return Single.create(new SingleOnSubscribe<String>() {
          @Override public void subscribe(final SingleEmitter<String> emitter) {

            final FirebaseInstanceId instance = FirebaseInstanceId.getInstance();

            Task<InstanceIdResult> task = instance.getInstanceId();

            // Without an executor, the Task API runs this listener on the main thread, which is
            // also where the failure listener is placed; subscribers get the token or error there
            // unless they add observeOn.
            task.addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
              @Override public void onSuccess(InstanceIdResult instanceIdResult) {
                emitter.onSuccess(instanceIdResult.getToken());
              }
            });

            // Passes the failure on as the Single's error, so a failed lookup ends the
            // subscription instead of leaving it waiting.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
              @Override public void onFailure(Exception e) {
                emitter.onError(e);
              }
            });
          }
        });
      }
    };
  }

  public static final class Companion {
    public Companion() {}
  }
}
