/*
 * Turns a raw binder into a client: null stays null, an in-process object that implements the
 * interface is returned as is, and anything else is wrapped in a proxy. The descriptor string here
 * must match the one the proxy uses.
 */
package ads.render;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdShieldClientStub extends BinderStub implements AdShieldClient2 {
  public static AdShieldClient2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
    if (iinterface instanceof AdShieldClient2) {
      return (AdShieldClient2) iinterface;
    }
    return new AdShieldClientProxy(binder);
  }
}
