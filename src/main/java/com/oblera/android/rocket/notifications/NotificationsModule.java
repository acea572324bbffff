/*
 * Dagger module that wires the notification stack: an app-scoped NotificationsManager, a Knocker
 * push configuration, and the handler that routes Knocker notifications into
 * NotificationReceivedUseCase. provideKnockerUrl chooses the URL from the build stage, and that
 * URL feeds provideKnockerConfig together with the handler and an event tracker.
 */
package com.oblera.android.rocket.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblera.android.rocket.Stage;
import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.knocker.android.KnockerConfig;
import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.SPTKnockerEventTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.NoWhenBranchMatchedException;

@Mockable
public class NotificationsModule {

  @AppScope
  public NotificationsManager provideNotificationsManager(
      final Context context,
      final IsUserLoggedInUseCase isUserLoggedInUseCase,
      final SharedPreferences sharedPreferences,
      final LocalBroadcastManager broadcastManager,
      final SubscribeToChannelUseCase subscribeToChannelUseCase) {
    return new NotificationsManager(context, isUserLoggedInUseCase, sharedPreferences, broadcastManager,
        subscribeToChannelUseCase);
  }

  @AppScope
  public KnockerConfig provideKnockerConfig(PulseEnvironment pulseEnvironment,
                                            KnockerNotificationHandler knockerNotificationHandler,
                                            String knockerUrl) {
    // The config is assembled in three steps: the base URL, then the handler that receives each
    // notification, then an event tracker bound to the current Pulse environment.
    return new KnockerConfig(knockerUrl)
        .withNotificationHandler(knockerNotificationHandler)
        .addNotificationEventTracker(new SPTKnockerEventTracker(pulseEnvironment));
  }

  @AppScope
  public KnockerNotificationHandler provideKnockerNotificationHandler(
      final NotificationReceivedUseCase notificationReceivedUseCase) {
    return new AppNotificationHandler(notificationReceivedUseCase);
  }

  public String provideKnockerUrl(Stage stage) {
    // Dev and Pre share the pre URL and Pro uses the production one. Any other Stage throws
    // NoWhenBranchMatchedException, so a new stage needs its own branch here.
    if (stage.equals(Stage.Dev.INSTANCE) || stage.equals(Stage.Pre.INSTANCE)) {
      return KNOCKER_PRE_URL;
    } else if (stage.equals(Stage.Pro.INSTANCE)) {
      return KNOCKER_URL;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Both constants read the same BuildConfig field, so the Pre and Pro branches resolve to the
   * same address.
   */
  public static final String KNOCKER_PRE_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;
  public static final String KNOCKER_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;
  public static final Companion Companion = new Companion();

  /**
   * Empty holder with no members, reachable only through the static Companion field.
   */
  public static final class Companion {
    public Companion() {
    }
  }
}
