package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import io.reactivex.Observable;

/**
 * Keeps the real-time status of partners, per user and per item, fed from the real-time bus.
 */
public interface RealTimeStatusRepository {

    Observable<RealTimeStatus> getStatus(String adId, String userId);

    RealTimeStatus getCurrentStatus(String adId, String userId);

    void populateEvent(RtmMessage event);

    void populateStaticStatus(String userId, RealTimeStatus status);

    void populateInternalStatus(RealTimeStatus status);
}
