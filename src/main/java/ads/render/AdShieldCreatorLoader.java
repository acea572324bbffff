package ads.render;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdShieldCreatorLoader extends a.h.b.d.g.e {
  public static final AdShieldCreatorLoader INSTANCE = new AdShieldCreatorLoader();

  public AdShieldCreatorLoader() {
    super("com.google.android.gms.ads.adshield.AdShieldCreatorImpl");
  }

  /**
   * Asks the remote creator for a client, sending the client string and the wrapped context;
   * either caught failure is rethrown with code 9.
   */
  public static AdShieldClient2 loadClient(String client, Context context) throws a.h.b.d.f.f_2 {
    a.h.b.d.g.c_2<Context> wrapper = new a.h.b.d.g.c_2<>(context);
    try {
      BinderProxy creator = (AdShieldCreatorProxy) (AdShieldCreator) INSTANCE.a(context);
      Parcel data = creator.obtainParcel();
      data.writeString(client);
      ParcelWriter.writeBinder(data, wrapper);
      // Transaction code 2 creates the remote client.
      Parcel parcel =
          creator.transact(2, data);
      IBinder iBinder = parcel.readStrongBinder();
      // The binder is read out before the reply parcel is recycled.
      parcel.recycle();
      AdShieldClient2 adShieldClient = AdShieldClientStub.asInterface(iBinder);
      return adShieldClient;
    } catch (RemoteException | a.h.b.d.g.e.a_2 ex) {
      throw new a.h.b.d.f.f_2(9);
    }
  }

  @Override
  public final Object a(IBinder binder) {
    return AdShieldCreatorStub.asInterface(binder);
  }
}
