/*
 * Pairs login and logout of the real-time connection on RtmAgent: connect returns nothing, while
 * disconnect hands back the agent's Boolean Observable for the caller to subscribe to.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.RtmAgent;

import io.reactivex.Observable;

/**
 * Opens and closes the real-time connection.
 */
public final class ConnectToRtm {

    public final RtmAgent rtmAgent;

    public ConnectToRtm(RtmAgent rtmAgent) {
        this.rtmAgent = rtmAgent;
    }

    public final void connect() {
        rtmAgent.onLogin();
    }

    public final Observable<Boolean> disconnect() {
        return rtmAgent.onLogout();
    }
}
