package com.oblera.domain.messaging.repositories.source.rtm;

import com.oblera.domain.messaging.model.RealTimeStatus;

import io.reactivex.Observable;

/**
 * Holds the real-time status of users: a static status per user (presence), a status per user and
 * item (typing), and the status of the own connection.
 */
public interface RtmStatusInternalDataSource {

    Observable<RealTimeStatus> getStatus(String adId, String userId);

    RealTimeStatus getCurrentStatus(String adId, String userId);

    void populateStaticStatus(String userId, RealTimeStatus status);

    void populateStatus(String userId, String itemId, RealTimeStatus status);

    void populateInternalStatus(RealTimeStatus status);
}
