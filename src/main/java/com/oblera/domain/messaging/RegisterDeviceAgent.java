/*
 * Registers and unregisters a device's push token for a user, reducing each repository reply to a
 * boolean. Registration runs inside the authenticated session and puts the session id into its
 * request. Unregistration builds its request from a caller-supplied local user id and needs no
 * session.
 */
package com.oblera.domain.messaging;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

import io.reactivex.Single;

@AutoValue
public abstract class RegisterDeviceAgent {

  public static RegisterDeviceAgent create(RegisterDeviceRepository registerDeviceRepository,
      UnregisterDeviceRepository unregisterDeviceRepository, AuthenticatedAgent authenticatedAgent) {
    return new AutoValue_RegisterDeviceAgent(registerDeviceRepository, unregisterDeviceRepository, authenticatedAgent);
  }

  public abstract RegisterDeviceRepository registerDeviceRepository();

  public abstract UnregisterDeviceRepository unregisterDeviceRepository();

  public abstract AuthenticatedAgent authenticatedAgent();

  public Single<Boolean> registerDevice(String userId, String token) {
    // The session call yields an Observable, so singleOrError turns it into a Single: exactly one
    // reply succeeds, while none, or more than one, ends in an error.
    return authenticatedAgent().executeWithSession(session -> registerDeviceRepository().registerDevice(
        RegisterDeviceRequest.create(session.getId(), token, userId)))
        .map(RegisterDeviceDTO::isRegistered)
        .singleOrError();
  }

  public Single<Boolean> unregisterDevice(String localUserId, String userId, String token) {
    // The request takes local user id, token and user id, which is not the order of this method's
    // parameters.
    return unregisterDeviceRepository().unregisterDevice(UnregisterDeviceRequest.create(localUserId, token, userId))
        .map(UnregisterDeviceDTO::isUnregistered);
  }
}
