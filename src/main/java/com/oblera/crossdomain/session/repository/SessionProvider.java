/*
 * Contract for anything that supplies the current session as an Observable stream.
 */
package com.oblera.crossdomain.session.repository;

import io.reactivex.Observable;

public interface SessionProvider<T extends HLSession> {
    Observable<T> getSession();
}
