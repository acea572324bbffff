/*
 * Turns a raw binder into a creator: null stays null, an in-process object that implements the
 * interface is returned as is, and anything else is wrapped in a proxy. The descriptor string here
 * must match the one the proxy uses.
 */
package ads.render;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdShieldCreatorStub extends BinderStub implements AdShieldCreator {
  public static AdShieldCreator asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
    if (iinterface instanceof AdShieldCreator) {
      return (AdShieldCreator) iinterface;
    }
    return new AdShieldCreatorProxy(binder);
  }
}
