/*
 * Process-wide singleton that owns a single-thread executor. SdkInitTask is submitted first to
 * create the AdShield instance, and initFuture tracks it. Tasks later queued on the same executor,
 * such as SignalTask, run after that. addTouchEvent and appendSignals block on initFuture before
 * using adShield. Any exception from the wait or the calls, including a null adShield when
 * initialization logged an error and returned, is logged and swallowed.
 */
package ads.render;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.MotionEvent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Async wrapper around AdShield methods. */
public final class AdShieldClient {
  public static final Object lock = new Object();
  public static AdShieldClient instance;
  public final Context context;
  public final Executor executor;
  public final SignalStore signalStore;
  public final Future<?> initFuture;
  public AdShield adShield;

  /** Gets the instance of the AdShieldClient */
  public static AdShieldClient getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        // Only the application context is kept, so the singleton does not hold the caller's
        // activity or view context.
        instance = new AdShieldClient(context.getApplicationContext());
      }
      return instance;
    }
  }

  public AdShieldClient(Context context) {
    this.context = context;
    this.executor = Executors.newSingleThreadExecutor();
    this.signalStore = new SignalStore();
    // The first task on the single thread, so it runs before anything else queued on this
    // executor.
    this.initFuture = ((ExecutorService) executor).submit(new SdkInitTask(this, context));
  }

  public final void addTouchEvent(MotionEvent event) {
    try {
      // Blocks the calling thread until initialization has finished.
      initFuture.get();
      adShield.addTouchEvent(event);
    } catch (Exception e) {
      String message = String.valueOf(e);
      Log.d("AdSense for Search", new StringBuilder(message.length() + 38)
          .append("Error adding touch event to adshield: ").append(message).toString());
    }
  }

  public final void appendSignals(Uri.Builder click, String clickId) {
    try {
      initFuture.get();
      AdShieldService shieldService = adShield.service;
      com.google.android.gms.dynamic.IObjectWrapper wrappedContext = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
      BaseProxy proxy = (AdShieldServiceProxy) shieldService;
      // Ask the AdShield service for the click signals (transaction 8).
      Parcel data = proxy.obtainData();
      ParcelHelper.writeInterface(data, wrappedContext);
      data.writeString(clickId);
      Parcel reply = proxy.transact(8, data);
      String signals = reply.readString();
      // The reply parcel is recycled once its string has been read.
      reply.recycle();
      // The signals are added under the parameter name that AdShield reports, so the caller's
      // click URI carries them.
      click.appendQueryParameter(adShield.getParameterName(), signals);
    } catch (Exception e) {
      String message = String.valueOf(e);
      Log.d("AdSense for Search", new StringBuilder(message.length() + 48)
          .append("Error adding adshield signals to click request: ").append(message).toString());
    }
  }
}
