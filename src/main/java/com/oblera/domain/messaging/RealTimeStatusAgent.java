/*
 * Passes a request for a partner's real-time status, identified by jid and resource, straight to
 * RealTimeStatusRepository and returns its Observable unchanged, adding no caching or mapping.
 */
package com.oblera.domain.messaging;

import io.reactivex.Observable;

import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;

public class RealTimeStatusAgent {

    private RealTimeStatusRepository realTimeStatusRepository;

    public RealTimeStatusAgent(RealTimeStatusRepository realTimeStatusRepository) {
        this.realTimeStatusRepository = realTimeStatusRepository;
    }

    public Observable<RealTimeStatus> getStatus(String jid, String jidResource) {
        return realTimeStatusRepository.getStatus(jid, jidResource);
    }

}
