/*
 * Holds one device registration request and, when the messaging repository supplies a data source,
 * asks it to register the device.
 */
package app.messaging.push;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;

import io.reactivex.Observable;

public final class RegisterDeviceQuery implements MessagingRepositoryPattern.QueryExecutor {

  private final RegisterDeviceRequest request;

  public RegisterDeviceQuery(RegisterDeviceRequest request) {
    this.request = request;
  }

  @Override public final Observable query(Object dataSource) {
    // A data source of any other type throws ClassCastException; the returned Observable comes
    // straight from that source.
    RegisterDeviceDataSource source = (RegisterDeviceDataSource) dataSource;
    return source.registerDevice(request);
  }
}
