/*
 * Turns incoming real-time messages into status updates kept by an RtmStatusInternalDataSource,
 * and reads statuses back from it by ad and user. populateEvent is the only method with logic: it
 * maps presence events to a per-user status and composing events to a per-item status. The other
 * methods forward directly to the source.
 */
package com.oblera.domain.messaging.repositories.repository;

import io.reactivex.Observable;

import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmStatusInternalDataSource;

public class RtmStatusRepository implements RealTimeStatusRepository {
    private final RtmStatusInternalDataSource dataSource;

    public RtmStatusRepository(RtmStatusInternalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<RealTimeStatus> getStatus(String adId, String userId) {
        return dataSource.getStatus(adId, userId);
    }

    @Override
    public RealTimeStatus getCurrentStatus(String adId, String userId) {
        return dataSource.getCurrentStatus(adId, userId);
    }

    @Override
    public void populateEvent(RtmMessage event) {
        // A null event, or one that is neither a presence nor a composing message, changes
        // nothing.
        if (event != null) {
            if (event instanceof RtmPresenceInMessage) {
                final RtmPresenceInMessage presenceEvent = (RtmPresenceInMessage) event;
                // Presence has only two outcomes: available maps to CONNECTED and anything else to
                // DISCONNECTED, stored per user through populateStaticStatus.
                RealTimeStatus status = presenceEvent.isAvailable() ? RealTimeStatus.CONNECTED : RealTimeStatus.DISCONNECTED;
                // The sender id comes in jid form, so extractUserIdFromJid reduces it to the user
                // id that statuses are keyed by.
                dataSource.populateStaticStatus(
                        RtmInMessage.extractUserIdFromJid(presenceEvent.getRtmInMessage().getFromUserId()),
                        status);
            }
            if (event instanceof RtmComposingInMessage) {
                final RtmComposingInMessage composingEvent = (RtmComposingInMessage) event;
                // When typing stops, the item's status falls back to CONNECTED rather than being
                // removed.
                if (composingEvent.isTyping()) {
                    dataSource.populateStatus(
                            RtmInMessage.extractUserIdFromJid(composingEvent.getRtmInMessage().getFromUserId()),
                            composingEvent.getItemId(),
                            RealTimeStatus.TYPING);
                } else {
                    dataSource.populateStatus(
                            RtmInMessage.extractUserIdFromJid(composingEvent.getRtmInMessage().getFromUserId()),
                            composingEvent.getItemId(),
                            RealTimeStatus.CONNECTED);
                }
            }
        }
    }

    @Override
    public void populateStaticStatus(String userId, RealTimeStatus status) {
        dataSource.populateStaticStatus(userId, status);
    }

    @Override
    public void populateInternalStatus(RealTimeStatus status) {
        dataSource.populateInternalStatus(status);
    }
}
