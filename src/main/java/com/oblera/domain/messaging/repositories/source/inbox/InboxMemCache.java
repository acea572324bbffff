/*
 * Holds one cached list of inbox conversations, along with its has-next flag, a validity flag and
 * the last update time, and hands them to getConversations. populate and populateNew insert
 * incoming conversations at the front, while populateMore appends them at the end. Each of these
 * first drops cached entries that share an incoming id, then records hasNext and the update time.
 * The other populate methods edit single entries in place. invalidate hides the list until the
 * next front insert, and clear also empties it. Fetch, delete and create calls emit nothing.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import io.reactivex.Observable;

import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;
import com.oblera.domain.messaging.repositories.model.dto.NavContextDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InboxMemCache implements InboxDataSource {

    /**
     * Used as the has-previous flag of every returned navigation context.
     */
    public static final boolean NO_HAS_PREV = false;

    private boolean hasNext = false;
    /**
     * Starts true, so a new cache answers with an empty list; after invalidate or clear, only a
     * front-inserting populate sets it back to true.
     */
    private boolean isValid = true;
    private List<ConversationDTO> listOfConversations = new ArrayList<>();

    private long lastUpdate;

    private final TimeProvider timeProvider;
    private final long timeToLive;

    private InboxMemCache(TimeProvider timeProvider, long timeToLive) {
        this.timeProvider = timeProvider;
        this.timeToLive = timeToLive;
    }

    public static Builder builder() {
        return new Builder();
    }

    private boolean isFresh() {
        // Example: with lastUpdate 5000 and timeToLive 30000, results are fresh up to 34999 and
        // stale from 35000; after invalidate or clear, lastUpdate is 0.
        return timeProvider.getTime() - lastUpdate < timeToLive;
    }

    @Override
    public Observable<InboxDTO> getConversations(String userId, int limit) {
        if (isValid) {
            // Returns the whole cached list, whatever userId and limit are, tagged with its
            // current freshness.
            return Observable.just(new InboxDTO(listOfConversations, new NavContextDTO(NO_HAS_PREV, hasNext), isFresh()));
        } else {
            return Observable.empty();
        }
    }

    @Override
    public Observable<InboxDTO> getMoreConversations(String userId, int limit, String firstConversationId) {
        return Observable.empty();
    }

    @Override
    public Observable<InboxDTO> getNewConversations(String userId, int limit, String lastConversationId) {
        return Observable.empty();
    }

    @Override
    public Observable<DeleteConversationDTO> deleteConversation(String userId, String conversationId) {
        return Observable.empty();
    }

    private ConversationDTO getConversationById(String conversationId) {
        for (ConversationDTO c : listOfConversations) {
            if (c.getConversationId().equals(conversationId)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public Observable<ConversationDTO> createConversation(CreateConversationData createConversationData, Attachment attachment) {
        return Observable.empty();
    }

    /**
     * Dedupe runs before insertion, so incoming ids replace old copies instead of duplicating
     * them; populateMore does not restore isValid.
     */
    private void populate(boolean beginning, InboxDTO inbox) {
        removeNonFreshConversations(inbox.getConversations());
        if (beginning) {
            isValid = true;
            listOfConversations.addAll(0, inbox.getConversations());
        } else {
            listOfConversations.addAll(listOfConversations.size(), inbox.getConversations());
        }
        hasNext = inbox.getNavigationContext().hasNext();
        lastUpdate = timeProvider.getTime();
    }

    @Override
    public void populate(InboxDTO inbox) {
        populate(true, inbox);
    }

    @Override
    public void populateMore(InboxDTO inbox) {
        populate(false, inbox);
    }

    @Override
    public void populateNew(InboxDTO inbox) {
        populate(true, inbox);
    }

    @Override
    public void populateRemovedConversation(String userId, String conversationId) {
        int index = 0;
        boolean found = false;
        // Stops at the first match; if no id matches, the list is left unchanged.
        while (!found && index < listOfConversations.size()) {
            if (listOfConversations.get(index).getConversationId().equals(conversationId)) {
                found = true;
            } else {
                index++;
            }
        }
        if (found) {
            listOfConversations.remove(index);
        }
    }

    @Override
    public void populateConversationData(ConversationDTO conversation) {
        ConversationDTO conversationDto = getConversationById(conversation.getConversationId());
        if (conversationDto != null) {
            // Updates the cached object in place; unknown ids are ignored.
            conversationDto.update(conversation);
        }
    }

    @Override
    public void populateNewConversation(CreateConversationData createConversationData, ConversationDTO conversation) {
        // Added at the front with no duplicate check, and lastUpdate and isValid are left
        // unchanged.
        listOfConversations.add(0, conversation);
    }

    @Override
    public void invalidate() {
        lastUpdate = 0;
        isValid = false;
    }

    @Override
    public void clear() {
        listOfConversations.clear();
        lastUpdate = 0;
        hasNext = false;
        isValid = false;
    }

    private void removeNonFreshConversations(List<ConversationDTO> newConversations) {
        if (listOfConversations.size() > 0) {
            // drop cached copies of conversations that arrive again
            Set<String> idsToRemove = new HashSet<>();
            for (int i = 0; i < newConversations.size(); i++) {
                idsToRemove.add(newConversations.get(i).getConversationId());
            }

            // Walks backwards so that removing an element does not shift the indices still to be
            // visited.
            for (int i = listOfConversations.size() - 1; i >= 0; i--) {
                if (idsToRemove.contains(listOfConversations.get(i).getConversationId())) {
                    listOfConversations.remove(i);
                }
            }
        }
    }

    public static class Builder {
        private long timeToLive = 30000L;
        /**
         * The builder offers no setter for this, so built caches always use the system time.
         */
        private TimeProvider timeProvider = new SystemTimeProvider();

        private Builder() {
        }

        public Builder setTTL(long timeToLive) {
            this.timeToLive = timeToLive;
            return this;
        }

        public InboxMemCache build() {
            return new InboxMemCache(timeProvider, timeToLive);
        }
    }
}
