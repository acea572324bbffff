/*
 * Runs on the AdShieldClient executor. It reads the advertising id, waits for AdShield
 * initialization, asks the AdShield service for request signals and adds them to the fetch
 * request. It then queues the request on the pausable executor. A failure in any signal step is
 * logged, and the request is still queued with whatever parameters were added before the failure.
 */
package ads.render;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Task to fetch and add signals to a {@link AdFetchRequest} and then enqueue the request on the
 * bounded thread-pool.
 */
public final class SignalTask implements Runnable {
  public final AdShieldClient service;
  public final AdFetchRequest request;
  public final AdExecutor executor;

  public SignalTask(AdShieldClient service, AdFetchRequest request, AdExecutor executor) {
    this.service = service;
    this.request = request;
    this.executor = executor;
  }

  @Override
  public final void run() {
    // Keeps its initial value if the advertising id lookup throws; it is still added below.
    String rdid = "";
    try {
      SignalStore signalStore = service.signalStore;
      rdid = AdvertisingIdClient.getAdvertisingIdInfo(service.context).getId();
      // Initialization was submitted first on the same single-thread executor, so this wait has
      // normally finished by the time this task runs.
      service.initFuture.get();
      Context context = service.context;
      AdShieldService shieldService = service.adShield.service;
      com.google.android.gms.dynamic.IObjectWrapper wrappedContext = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
      BaseProxy proxy = (AdShieldServiceProxy) shieldService;
      // Ask the AdShield service for the ad request signals (transaction 12).
      Parcel data = proxy.obtainData();
      ParcelHelper.writeInterface(data, wrappedContext);
      // Transaction 12 takes the wrapped context followed by a null byte array.
      data.writeByteArray(null);
      Parcel reply = proxy.transact(12, data);
      String signals = reply.readString();
      reply.recycle();
      request.addParameter(service.adShield.getParameterName(), signals);
    } catch (Exception e) {
      String message = String.valueOf(e);
      Log.d("AdSense for Search", new StringBuilder(message.length() + 45)
          .append("Error adding adshield signals to ad request: ").append(message).toString());
    }
    // Outside the try block, so the rdid parameter is added and the request is queued even when
    // signal collection fails.
    request.addParameter("rdid", rdid);
    executor.pausableExecutor.execute(request);
  }
}
