/*
 * Keeps one session in memory: populate replaces it, resetSession clears it, and getSession emits
 * it or completes empty. The account actions always complete empty, so in a source list they defer
 * to the next source and later receive its fresh result through populate.
 */
package com.oblera.crossdomain.session.repository.sources.memCache;

import io.reactivex.Observable;

import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.ThirdPartyTokenType;
import com.oblera.crossdomain.session.repository.sources.SessionDataSource;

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

    @Override
    public Observable<SessionDTO> getSession() {
        // Completes empty rather than failing, so executeQuery moves on to the next source.
        if (sessionDTO == null) {
            return Observable.empty();
        }
        return Observable.just(sessionDTO);
    }

    @Override
    public Observable<SessionDTO> createAccount(String email, String name, String password) {
        return Observable.empty();
    }

    @Override
    public Observable<SessionDTO> login(String email, String password) {
        return Observable.empty();
    }

    @Override
    public Observable<SessionDTO> loginOrCreateAccountThirdParty(String accessToken, ThirdPartyTokenType tokenType) {
        return Observable.empty();
    }
}
