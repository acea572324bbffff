/*
 * Serves as the base for activities. It sets the content view from the subclass's layout id and
 * logs each lifecycle callback under the runtime class's simple name. While resumed, it listens on
 * a local broadcast manager for two actions. Internal-notification broadcasts carry a parcel that
 * is shown as an in-app snackbar. Install-status broadcasts reporting a finished download show a
 * snackbar whose action completes the app update. Both injected managers must be set before
 * onResume or onPause runs, or their null checks throw.
 */
package com.oblera.android.rocket.mvp.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.notifications.BaseNotification;
import com.oblera.android.rocket.notifications.InAppNotificationBuilder;
import com.oblera.android.rocket.notifications.NotificationHandler;
import com.oblera.android.rocket.notifications.OnClickNotification;
import com.oblera.android.rocket.utils.SnackbarUtil;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class BaseActivity extends DaggerAppCompatActivity {
  /**
   * Injected; onPause and onResume read it directly and throw when it was never set, instead of
   * skipping registration.
   */
  public LocalBroadcastManager broadcastManager;
  /**
   * Ignores intents with no extras, without the data key, or whose parcel is not a
   * BaseNotification; the snackbar is attached to the window's content view.
   */
  public final BroadcastReceiver internalPushNotificationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Bundle extras;
      if (intent != null && (extras = intent.getExtras()) != null && extras.containsKey("INTERNAL_NOTIFICATION_DATA")) {
        Parcelable parcelableExtra = intent.getParcelableExtra("INTERNAL_NOTIFICATION_DATA");
        BaseNotification notification = (BaseNotification) (parcelableExtra instanceof BaseNotification ? parcelableExtra : null);
        if (notification != null) {
          View view = findViewById(android.R.id.content);
          ViewGroup viewGroup = (ViewGroup) (view instanceof ViewGroup ? view : null);
          if (viewGroup != null) {
            InAppNotificationBuilder.INSTANCE.createInAppSnackBar(notification, BaseActivity.this, viewGroup, new Function0<Unit>() {
              @Override
              public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
              }

              public final void invoke_2() {
                // Only notifications that also implement OnClickNotification react to a click; for
                // others, the snackbar shows and the click does nothing.
                OnClickNotification clickNotification = (OnClickNotification) (notification instanceof OnClickNotification ? notification : null);
                if (clickNotification != null) {
                  BaseActivity baseActivity = BaseActivity.this;
                  // An activity that implements NotificationHandler takes over the click; any
                  // other activity starts the intent the notification builds for it.
                  if (baseActivity instanceof NotificationHandler) {
                    ((NotificationHandler) baseActivity).onInAppNotificationReceived(notification);
                  } else {
                    baseActivity.startActivity(clickNotification.getIntent(baseActivity));
                  }
                }

              }
            }).show();
          }
        }
      }
    }
  };
  /**
   * Reacts only to broadcasts whose extras hold the install status key with the finished-download
   * value; all other statuses are ignored.
   */
  public final BroadcastReceiver installUpdateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Bundle extras;
      if (intent != null && (extras = intent.getExtras()) != null) {
        View view = findViewById(android.R.id.content);
        ViewGroup viewGroup = (ViewGroup) (view instanceof ViewGroup ? view : null);
        // status 11: the update has finished downloading
        if (viewGroup != null && extras.containsKey("INSTALL_STATUS_KEY") && Intrinsics.areEqual(extras.get("INSTALL_STATUS_KEY"), Integer.valueOf(11))) {
          SnackbarUtil snackbarUtil = SnackbarUtil.INSTANCE;
          int textRes = R.string.update_downloaded;
          int actionTextRes = R.string.restart;
          int duration = -2;
          int background = ContextCompat.getColor(context, R.color.primaryNormal);
          // The action snackbar uses the primary colour as background, and tapping its action runs
          // the callback below.
          snackbarUtil.showActionSnackbar(viewGroup, textRes, actionTextRes, duration, background, new Function0<Unit>() {
            @Override
            public Unit invoke() {
              invoke_2();
              return Unit.INSTANCE;
            }

            public final void invoke_2() {
              AppUpdateManager appUpdateManager = getAppUpdateManager();
              // Tells the Play Core update manager to install the downloaded update, which
              // restarts the app.
              appUpdateManager.completeUpdate();
            }
          });
        }
      }
    }

  };

  /**
   * Throws if injection has not set the field yet, rather than returning null.
   */
  public final LocalBroadcastManager getBroadcastManager() {
    LocalBroadcastManager localBroadcastManager = broadcastManager;
    if (localBroadcastManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("broadcastManager");
    }

    return localBroadcastManager;
  }

  public final void setBroadcastManager(LocalBroadcastManager localBroadcastManager) {
    Intrinsics.checkParameterIsNotNull(localBroadcastManager, "<set-?>");
    broadcastManager = localBroadcastManager;
  }

  public AppUpdateManager appUpdateManager;

  public final AppUpdateManager getAppUpdateManager() {
    AppUpdateManager appUpdateManager = this.appUpdateManager;
    if (appUpdateManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
    }

    return appUpdateManager;
  }

  public final void setAppUpdateManager(AppUpdateManager appUpdateManager) {
    Intrinsics.checkParameterIsNotNull(appUpdateManager, "<set-?>");
    this.appUpdateManager = appUpdateManager;
  }

  /**
   * A static, process-wide AppCompat setting, enabled before any view of this activity is
   * inflated.
   */
  public BaseActivity() {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  public final String getTag() {
    // Uses the runtime subclass, so each concrete activity logs under its own class name.
    return this.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Timber.tag(this.getTag()).i("onCreate");
    // The Dagger base onCreate injects the fields first, so the managers are set before any
    // lifecycle method below uses them.
    super.onCreate(savedInstanceState);
    // getLayoutResourceId must return a valid layout, because the content view is set only here.
    setContentView(getLayoutResourceId());
  }

  @Override
  public void onDestroy() {
    Timber.tag(this.getTag()).i("onDestroy");
    super.onDestroy();
  }

  @Override
  public void onPause() {
    Timber.tag(this.getTag()).i("onPause");
    LocalBroadcastManager localBroadcastManager = broadcastManager;
    if (localBroadcastManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("broadcastManager");
    }
    // Both receivers are unregistered on each pause, pairing with their registration in onResume
    // so they receive nothing while the activity is in the background.
    localBroadcastManager.unregisterReceiver(internalPushNotificationReceiver);
    localBroadcastManager = broadcastManager;
    if (localBroadcastManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("broadcastManager");
    }
    localBroadcastManager.unregisterReceiver(installUpdateReceiver);
    super.onPause();
  }

  @Override
  public void onResume() {
    Timber.tag(this.getTag()).i("onResume");
    super.onResume();
    LocalBroadcastManager localBroadcastManager = broadcastManager;
    if (localBroadcastManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("broadcastManager");
    }
    // Each filter matches by action only, so any local broadcast with that action reaches the
    // receiver.
    localBroadcastManager.registerReceiver(internalPushNotificationReceiver, new IntentFilter("SHOW_INTERNAL_NOTIFICATION"));
    localBroadcastManager = broadcastManager;
    if (localBroadcastManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("broadcastManager");
    }
    localBroadcastManager.registerReceiver(installUpdateReceiver, new IntentFilter("INSTALL_STATUS_ACTION"));
  }

  @Override
  public void onStart() {
    Timber.tag(this.getTag()).i("onStart");
    super.onStart();
  }

  @Override
  public void onStop() {
    Timber.tag(this.getTag()).i("onStop");
    super.onStop();
  }

  /**
   * Supplies the layout that onCreate inflates as the whole content view.
   */
  public abstract int getLayoutResourceId();
}
