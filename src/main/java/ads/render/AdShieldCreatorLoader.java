/*
 * Obtains a remote ad-shield client through a dynamically loaded creator. loadClient wraps the
 * context and gets the creator binder from the shared loader. It sends the client string and the
 * wrapped context in transaction 2, then turns the binder in the reply into a client.
 * getRemoteCreator is the hook that converts the loaded binder into a creator interface.
 */
package ads.render;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdShieldCreatorLoader extends com.google.android.gms.dynamic.RemoteCreator {
  /**
   * Shared by every loadClient call.
   */
  public static final AdShieldCreatorLoader INSTANCE = new AdShieldCreatorLoader();

  public AdShieldCreatorLoader() {
    super("com.google.android.gms.ads.adshield.AdShieldCreatorImpl");
  }

  public static AdShieldClient2 loadClient(String client, Context context) throws com.google.android.gms.common.GooglePlayServicesNotAvailableException {
    com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
    try {
      // The creator comes from the shared loader, converted by getRemoteCreator below.
      BinderProxy creator = (AdShieldCreatorProxy) (AdShieldCreator) INSTANCE.getRemoteCreatorInstance(context);
      Parcel data = creator.obtainParcel();
      // Parcels are read back by position, so writing the client string before the context binder
      // is part of the call contract.
      data.writeString(client);
      ParcelWriter.writeBinder(data, wrapper);
      // Transaction code 2 creates the remote client.
      Parcel parcel =
          creator.transact(2, data);
      IBinder iBinder = parcel.readStrongBinder();
      // The reply is recycled only after its binder has been read; a null binder gives a null
      // client.
      parcel.recycle();
      AdShieldClient2 adShieldClient = AdShieldClientStub.asInterface(iBinder);
      return adShieldClient;
    } catch (RemoteException | com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException ex) {
      // Remote call failures and creator loading failures both surface as the same not-available
      // exception, so callers cannot tell them apart.
      throw new com.google.android.gms.common.GooglePlayServicesNotAvailableException(9);
    }
  }

  @Override
  public final Object getRemoteCreator(IBinder binder) {
    return AdShieldCreatorStub.asInterface(binder);
  }
}
