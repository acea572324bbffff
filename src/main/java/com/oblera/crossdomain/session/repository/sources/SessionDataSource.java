package com.oblera.crossdomain.session.repository.sources;

import c.a.l_2;

import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.ThirdPartyTokenType;

/**
 * populate receives fresh data found by sources later in the list. Sources that cannot store data
 * leave populate and resetSession empty.
 */
public interface SessionDataSource {
    void populate(SessionDTO sessionDTO);

    void resetSession();

    l_2<SessionDTO> getSession();

    l_2<SessionDTO> createAccount(String email, String name, String password);

    l_2<SessionDTO> login(String email, String password);

    l_2<SessionDTO> loginOrCreateAccountThirdParty(String accessToken, ThirdPartyTokenType tokenType);

}
