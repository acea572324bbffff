/*
 * Fetches a user's credentials through the REST interface and turns each response into an
 * XmppCredentialsDTO with the mapper.
 */
package com.oblera.domain.messaging.rtm.source;

import io.reactivex.Observable;

/**
 * Asks the messaging server for the XMPP credentials of a user. It keeps nothing, so clear and
 * populate are the no-op defaults.
 */
public final class ApiXmppCredentialsDataSource implements XmppCredentialsDataSource {

    public final XmppCredentialsApiRest xmppCredentialsApiRest;
    public final XmppCredentialsMapper mapper;

    public ApiXmppCredentialsDataSource(XmppCredentialsApiRest xmppCredentialsApiRest, XmppCredentialsMapper mapper) {
        this.xmppCredentialsApiRest = xmppCredentialsApiRest;
        this.mapper = mapper;
    }

    /**
     * Builds its own XmppCredentialsMapper, for callers that need no other mapping.
     */
    public ApiXmppCredentialsDataSource(XmppCredentialsApiRest xmppCredentialsApiRest) {
        this(xmppCredentialsApiRest, new XmppCredentialsMapper());
    }

    @Override
    public void clear() {
        XmppCredentialsDataSource.DefaultImpls.clear(this);
    }

    @Override
    public Observable<XmppCredentialsDTO> getXmppCredentials(String userId) {
        // A new RtmCredentialsBody goes with every request; map only touches emitted responses, so
        // an error of the call reaches the subscriber unchanged.
        return xmppCredentialsApiRest.getCredentials(userId, new RtmCredentialsBody()).map(mapper);
    }

    @Override
    public void populate(XmppCredentialsDTO xmppCredentialsDTO) {
        // Forwards to the interface default with this instance, as clear does.
        XmppCredentialsDataSource.DefaultImpls.populate(this, xmppCredentialsDTO);
    }
}
