/*
 * Chains two credential sources: the local one is asked first, and only when it completes without
 * an item is the server source subscribed, each credential it emits being stored locally before
 * the caller receives it.
 */
package com.oblera.domain.messaging.rtm.repository;

import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDataSource;

import io.reactivex.Observable;

/**
 * XMPP credentials from the local store when it has them, otherwise from the server, whose answer
 * is then stored locally.
 */
public final class XmppCredentialsRepository {

    public final XmppCredentialsDataSource apiDataSource;
    public final XmppCredentialsDataSource internalDataSource;

    public XmppCredentialsRepository(XmppCredentialsDataSource apiDataSource, XmppCredentialsDataSource internalDataSource) {
        this.apiDataSource = apiDataSource;
        this.internalDataSource = internalDataSource;
    }

    public Observable<XmppCredentialsDTO> getCredentials(String userId) {
        return internalDataSource.getXmppCredentials(userId)
            .switchIfEmpty(apiDataSource.getXmppCredentials(userId).doOnNext(internalDataSource::populate));
    }

    public void clear() {
        // With the local copy gone, the next getCredentials call reaches the server again.
        internalDataSource.clear();
        apiDataSource.clear();
    }
}
