/*
 * Keeps one device unregistration request for the messaging repository's populate step, which
 * provides the data source and the result object.
 */
package app.messaging.push;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

public final class UnregisterDevicePopulator implements MessagingRepositoryPattern.QueryPopulator {

  private final UnregisterDeviceRequest request;

  public UnregisterDevicePopulator(UnregisterDeviceRequest request) {
    this.request = request;
  }

  @Override public final void populate(Object dataSource, Object data) {
    // Both arguments are cast to their unregistration types, so mismatched inputs throw
    // ClassCastException; they then go with the stored request to populateUnregistration.
    UnregisterDeviceDataSource source = (UnregisterDeviceDataSource) dataSource;
    source.populateUnregistration(request, (UnregisterDeviceDTO) data);
  }
}
