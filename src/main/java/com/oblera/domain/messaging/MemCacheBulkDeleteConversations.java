/*
 * Keeps the conversations picked in a bulk-selection mode in memory, together with a flag for
 * whether that mode is on. Adding a conversation turns the mode on; deactivate both empties the
 * selection and turns it off, while removing the last conversation leaves the mode on.
 */
package com.oblera.domain.messaging;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MemCacheBulkDeleteConversations implements BulkSelectionDataSource {
    /**
     * A concurrent set, so adds, removes and iteration can overlap across threads without
     * ConcurrentModificationException; duplicates are decided by DisplayConversation's equals and
     * hashCode.
     */
    private final Set<DisplayConversation> conversations = Collections.newSetFromMap(new ConcurrentHashMap<DisplayConversation, Boolean>());
    private boolean isActive;

    @Override
    public boolean isEmpty() {
        return conversations.isEmpty();
    }

    @Override
    public void addConversation(DisplayConversation conversation) {
        conversations.add(conversation);
        isActive = true;
    }

    @Override
    public void deleteConversation(DisplayConversation conversation) {
        conversations.remove(conversation);
    }

    @Override
    public Observable<DisplayConversation> getConversations() {
        return Observable.fromIterable(conversations);
    }

    @Override
    public boolean contains(String conversationId) {
        // Linear scan matching on conversationId, so a caller can check membership without holding
        // a DisplayConversation instance.
        Iterator iterator = conversations.iterator();
        while (iterator.hasNext()) {
            DisplayConversation displayConversation = (DisplayConversation) iterator.next();
            if (displayConversation != null && displayConversation.getConversationId().equals(conversationId)) return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.conversations.size();
    }

    @Override
    public void activate() {
        this.isActive = true;
    }

    @Override
    public void deactivate() {
        this.conversations.clear();
        this.isActive = false;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }
}
