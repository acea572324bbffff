package com.oblera.domain.messaging.repositories.source.unreadcounter;

import io.reactivex.Observable;

/**
 * Source of the number of unread messages of a user.
 */
public interface UnreadCounterDataSource {

    Observable<Long> countUnreadMessages(String userId);
}
