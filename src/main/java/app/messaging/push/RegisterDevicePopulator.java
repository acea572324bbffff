/*
 * Holds one device registration request for the messaging repository's populate step, which
 * supplies the data source and result.
 */
package app.messaging.push;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;

public final class RegisterDevicePopulator implements MessagingRepositoryPattern.QueryPopulator {

  private final RegisterDeviceRequest request;

  public RegisterDevicePopulator(RegisterDeviceRequest request) {
    this.request = request;
  }

  /**
   * Expects a RegisterDeviceDataSource and a RegisterDeviceDTO; passes both with the stored
   * request to populateRegistration and returns nothing.
   */
  @Override public final void populate(Object dataSource, Object data) {
    RegisterDeviceDataSource source = (RegisterDeviceDataSource) dataSource;
    source.populateRegistration(request, (RegisterDeviceDTO) data);
  }
}
