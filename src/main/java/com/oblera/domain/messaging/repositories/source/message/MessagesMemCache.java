/*
 * Caches message pages per conversation id and indexes cached messages by their own id.
 * getMessages serves a whole conversation back when the request has no start message. populate
 * merges each response: a conversation seen for the first time is stored only from a request
 * without a start id. Later first or reversed pages go to the front, and other pages go to the
 * end, each after removing messages already held. The id index lets read marks reach a message
 * directly, and populateMessage puts a sent reply at the front.
 */
package com.oblera.domain.messaging.repositories.source.message;

import io.reactivex.Observable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkConversationAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesMemCache implements MessageDataSource {

    /**
     * One ConversationMessagesDTO per conversation id; the merge methods edit its message list in
     * place.
     */
    private final Map<String, ConversationMessagesDTO> conversations = new HashMap<>();
    /**
     * Maps message id to MessageDTO. A message that was also merged into a conversation list is
     * the same object, so changes made through this map show in cached pages.
     */
    private final Map<String, MessageDTO> messages = new HashMap<>();
    private final Map<String, Boolean> hasNext = new HashMap<>();

    @Override
    public Observable<ConversationMessagesDTO> getMessages(GetMessagesRequest getMessagesRequest) {
        // A request with a start message asks for a page beyond the cached one, so only requests
        // without a start are served; a missing id or an unknown conversation also gives an empty
        // result.
        if (!StringUtils.isEmpty(getMessagesRequest.getConversationId())
                && conversations.containsKey(getMessagesRequest.getConversationId()) && StringUtils.isEmpty(getMessagesRequest.getStartMessageId())) {
            return Observable.just(conversations.get(getMessagesRequest.getConversationId()));
        } else {
            return Observable.empty();
        }
    }

    @Override
    public Observable<MessageDTO> replyMessage(ReplyMessageRequest replyMessageRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<MarkAsReadDTO> setMessageAsRead(String userId, String messageId) {
        return Observable.empty();
    }

    @Override
    public Observable<MarkAsReadDTO> setMessageAsUnread(String userId, String messageId) {
        return Observable.empty();
    }

    @Override
    public Observable<MarkConversationAsReadDTO> setConversationAsRead(String userId, String conversationId) {
        return Observable.empty();
    }

    @Override
    public void populate(GetMessagesRequest getMessagesRequest, ConversationMessagesDTO conversationMessagesDTO) {
        // Responses with no conversation or no conversation id are dropped entirely, including
        // their messages.
        if (!isValidResponse(conversationMessagesDTO)) {
            return;
        }
        String conversationId = conversationMessagesDTO.getConversationDTO().getConversationId();
        if (conversations.containsKey(conversationId)) {
            if (isFirstPage(getMessagesRequest)) {
                populateFirstPage(conversationId, conversationMessagesDTO);
            } else {
                populateLastPage(conversationId, conversationMessagesDTO);
            }
        } else if (StringUtils.isEmpty(getMessagesRequest.getStartMessageId())) {
            // Only reached when the request had no start id, so a conversation's cache always
            // begins at a first page; other responses still index their messages below.
            conversations.put(conversationId, conversationMessagesDTO);
            hasNext.put(conversationId, conversationMessagesDTO.hasNext());
        }
        saveMessagesConversationId(conversationMessagesDTO);
    }

    private boolean isFirstPage(GetMessagesRequest getMessagesRequest) {
        // Example: start "m5" with reverse false is a later page and is appended at the end; start
        // "m5" with reverse true goes to the front.
        return StringUtils.isEmpty(getMessagesRequest.getStartMessageId()) || getMessagesRequest.isReverse();
    }

    private boolean isValidResponse(ConversationMessagesDTO conversationMessagesDTO) {
        return conversationMessagesDTO.getConversationDTO() != null && !StringUtils.isEmpty(conversationMessagesDTO.getConversationDTO().getConversationId());
    }

    private void saveMessagesConversationId(ConversationMessagesDTO conversationMessagesDTO) {
        for (MessageDTO message : conversationMessagesDTO.getMessages()) {
            messages.put(message.getId(), message);
        }
    }

    private void populateFirstPage(String conversationId, ConversationMessagesDTO conversationMessagesDTO) {
        ConversationDTO conversationDTO = conversationMessagesDTO.getConversationDTO();
        List<MessageDTO> previousMessages = conversations.get(conversationDTO.getConversationId()).getMessages();
        // An empty cached list is replaced by the whole response, including its conversation data
        // and has-next flag; otherwise only the messages are merged.
        if (previousMessages.isEmpty()) {
            conversations.put(conversationId, conversationMessagesDTO);
            hasNext.put(conversationId, conversationMessagesDTO.hasNext());
        } else {
            removeNonFreshMessages(previousMessages, conversationMessagesDTO.getMessages());
            // Removing duplicates first keeps each message once after the batch is inserted at
            // index 0 in its received order.
            previousMessages.addAll(0, conversationMessagesDTO.getMessages());
        }
    }

    private void populateLastPage(String conversationId, ConversationMessagesDTO conversationMessagesDTO) {
        List<MessageDTO> previousMessages = conversations.get(conversationId).getMessages();
        removeNonFreshMessages(previousMessages, conversationMessagesDTO.getMessages());
        previousMessages.addAll(conversationMessagesDTO.getMessages());
    }

    private void removeNonFreshMessages(List<MessageDTO> previousMessages, List<MessageDTO> newMessage) {
        for (MessageDTO message : newMessage) {
            // Matches through MessageDTO.equals and removes only the first equal entry for each
            // incoming message.
            int posPrevious = previousMessages.indexOf(message);
            if (posPrevious >= 0) {
                previousMessages.remove(posPrevious);
            }
        }
    }

    @Override
    public void populateAsRead(String userId, String messageId, boolean partnerRead) {
        if (messages.containsKey(messageId)) {
            messages.get(messageId).setRead(partnerRead);
            messages.get(messageId).setPartnerRead(partnerRead);
        }
    }

    @Override
    public void populateMessage(ReplyMessageRequest replyMessageRequest, MessageDTO messageDTO) {
        // A reply is prepended only when its conversation is cached and its message id is new;
        // otherwise the conversation is invalidated.
        if (conversations.containsKey(replyMessageRequest.getConversationId()) && !messages.containsKey(messageDTO.getId())) {
            messages.put(messageDTO.getId(), messageDTO);
            hasNext.put(replyMessageRequest.getConversationId(), true);
            conversations.get(replyMessageRequest.getConversationId()).getMessages().add(0, messageDTO);
        } else {
            invalidate(replyMessageRequest.getConversationId());
        }
    }

    @Override
    public void invalidate(String conversationId) {
        if (conversations.containsKey(conversationId)) {
            conversations.get(conversationId).invalidate();
        }
    }

    @Override
    public void clear() {
        conversations.clear();
        messages.clear();
        hasNext.clear();
    }

    @Override
    public void clear(String conversationId) {
        // Also removes the conversation's messages from the id index, and drops the has-next entry
        // even when nothing was cached.
        ConversationMessagesDTO removed = conversations.remove(conversationId);
        if (removed != null) {
            for (MessageDTO message : removed.getMessages()) {
                messages.remove(message.getId());
            }
        }
        hasNext.remove(conversationId);
    }
}
