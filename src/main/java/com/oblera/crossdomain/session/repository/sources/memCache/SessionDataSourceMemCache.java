package com.oblera.crossdomain.session.repository.sources.memCache;

import c.a.l_2;

import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.ThirdPartyTokenType;
import com.oblera.crossdomain.session.repository.sources.SessionDataSource;

/**
 * Holds one session in memory and never produces one by itself. Its action methods yield nothing,
 * so the repository moves on to later sources.
 */
public class SessionDataSourceMemCache implements SessionDataSource {

    private SessionDTO sessionDTO;

    @Override
    public void populate(SessionDTO data) {
        this.sessionDTO = data;
    }

    @Override
    public void resetSession() {
        sessionDTO = null;
    }

    /**
     * Yields nothing until populated or after a reset. The stored DTO's freshness decides whether
     * later sources are still asked.
     */
    @Override
    public l_2<SessionDTO> getSession() {
        if (sessionDTO == null) {
            return l_2.empty();
        }
        return l_2.just(sessionDTO);
    }

    @Override
    public l_2<SessionDTO> createAccount(String email, String name, String password) {
        return l_2.empty();
    }

    @Override
    public l_2<SessionDTO> login(String email, String password) {
        return l_2.empty();
    }

    @Override
    public l_2<SessionDTO> loginOrCreateAccountThirdParty(String accessToken, ThirdPartyTokenType tokenType) {
        return l_2.empty();
    }
}
