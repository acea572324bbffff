/*
 * Sends one composing event through the real-time messaging agent and returns the agent's Boolean
 * result stream unchanged.
 */
package com.oblera.domain.messaging.usecases;

import io.reactivex.Observable;

import com.oblera.domain.messaging.RtmAgent;
import com.oblera.domain.messaging.model.rtm.out.RtmComposingOutMessage;

public class SendEvent {

    private final RtmAgent rtmAgent;

    public SendEvent(RtmAgent rtmAgent){
        this.rtmAgent = rtmAgent;
    }

    public Observable<Boolean> execute(RtmComposingOutMessage rtmComposingOutMessage) {
        return rtmAgent.sendEvent(rtmComposingOutMessage);
    }
}
