/*
 * Client-side binder wrapper that pairs a remote binder with the client interface descriptor.
 */
package ads.render;

import android.os.IBinder;

public final class AdShieldClientProxy extends BinderProxy implements AdShieldClient2 {
  public AdShieldClientProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.adshield.internal.IAdShieldClient");
  }
}
