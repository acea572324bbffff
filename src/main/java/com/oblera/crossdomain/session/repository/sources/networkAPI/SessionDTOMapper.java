/*
 * Converts the network session payload into a SessionDTO by copying id, token, the just-created
 * flag, name and email; no action token is read from the payload.
 */
package com.oblera.crossdomain.session.repository.sources.networkAPI;

import io.reactivex.functions.Function;

import com.oblera.crossdomain.session.repository.SessionDTO;

public class SessionDTOMapper implements Function<SessionApi, SessionDTO> {
    @Override
    public SessionDTO apply(SessionApi type) {
        String id = type.getId();
        String token = type.getToken();
        String name = type.getName();
        String email = type.getEmail();
        boolean isJustCreated = type.isJustCreated();
        return new SessionDTO(id, token, isJustCreated, name, email );
    }
}
