/*
 * Creator-side binder wrapper that pairs a remote binder with the creator interface descriptor.
 */
package ads.render;

import android.os.IBinder;

public final class AdShieldCreatorProxy extends BinderProxy implements AdShieldCreator {
  public AdShieldCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
  }
}
