/*
 * Use case that sends the user's own typing start and stop signals for a conversation through the
 * realtime agent. Each method checks the request for null and returns the agent's Single<Boolean>
 * unchanged.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.RtmAgent;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class SendRtmEvent {
    public final RtmAgent rtmAgent;

    /**
     * Sends the start signal. The Boolean result and any error come from rtmAgent.
     */
    public final Single<Boolean> executeStartTyping(ConversationRequest request) {
        if (request == null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
            throw null;
        }
        return this.rtmAgent.sendStartTyping(request);
    }

    /**
     * Sends the stop signal, pairing with executeStartTyping for the same conversation request.
     */
    public final Single<Boolean> executeStopTyping(ConversationRequest request) {
        if (request == null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
            throw null;
        }
        return this.rtmAgent.sendStopTyping(request);
    }

    public SendRtmEvent(RtmAgent rtmAgent) {
        if (rtmAgent == null) {
            Intrinsics.checkParameterIsNotNull(rtmAgent, "rtmAgent");
            throw null;
        }
        this.rtmAgent = rtmAgent;
    }
}
