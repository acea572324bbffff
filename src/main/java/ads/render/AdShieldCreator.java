/*
 * Marker binder interface for the remote creator; it declares no methods.
 */
package ads.render;

import android.os.IInterface;

public interface AdShieldCreator extends IInterface {
}
