/*
 * One storage or transport for sessions. Each query returns an Observable that can emit, complete
 * empty to defer to the next source, or fail; populate and resetSession let the repository push or
 * clear a session.
 */
package com.oblera.crossdomain.session.repository.sources;

import io.reactivex.Observable;

import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.ThirdPartyTokenType;

public interface SessionDataSource {
    void populate(SessionDTO sessionDTO);

    void resetSession();

    Observable<SessionDTO> getSession();

    Observable<SessionDTO> createAccount(String email, String name, String password);

    Observable<SessionDTO> login(String email, String password);

    Observable<SessionDTO> loginOrCreateAccountThirdParty(String accessToken, ThirdPartyTokenType tokenType);

}
