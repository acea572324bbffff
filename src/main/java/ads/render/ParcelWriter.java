/*
 * Writes an optional binder interface into a parcel, writing a null binder when the interface is
 * null so the slot is still filled.
 */
package ads.render;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelWriter {
  static {
    ParcelWriter.class.getClassLoader();
  }

  public static void writeBinder(Parcel parcel, IInterface binder) {
    if (binder == null) {
      parcel.writeStrongBinder(null);
    } else {
      parcel.writeStrongBinder(binder.asBinder());
    }
  }
}
