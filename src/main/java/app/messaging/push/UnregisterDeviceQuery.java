/*
 * Carries one device unregistration request; when the messaging repository runs the query with a
 * data source, it returns that source's unregistration Observable.
 */
package app.messaging.push;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

import io.reactivex.Observable;

public final class UnregisterDeviceQuery implements MessagingRepositoryPattern.QueryExecutor {

  private final UnregisterDeviceRequest request;

  public UnregisterDeviceQuery(UnregisterDeviceRequest request) {
    this.request = request;
  }

  @Override public final Observable query(Object dataSource) {
    // Any data source that is not an UnregisterDeviceDataSource throws ClassCastException here.
    UnregisterDeviceDataSource source = (UnregisterDeviceDataSource) dataSource;
    return source.unregisterDevice(request);
  }
}
