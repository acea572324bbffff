/*
 * Marker binder interface for the remote client; it declares no methods of its own.
 */
package ads.render;

import android.os.IInterface;

public interface AdShieldClient2 extends IInterface {
}
