package com.oblera.crossdomain.session.repository;

import c.a.l_2;

/**
 * SessionRepository implements this with SessionDTO, so callers can ask for a session without
 * depending on the repository.
 */
public interface SessionProvider<T extends HLSession> {
    l_2<T> getSession();
}
