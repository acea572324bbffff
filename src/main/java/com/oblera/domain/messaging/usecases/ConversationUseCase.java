/*
 * Loads and pages the messages of one conversation through the messaging agent. Each agent result
 * is turned into a display model by one shared mapping function, which wraps the raw messages,
 * their has-more flag and the mapped conversation. It can also invalidate cached data before a
 * reload, and it removes a not-yet-sent message, reporting success as a Boolean. Construction goes
 * through the Builder, which requires both an agent and a conversation mapper.
 */
package com.oblera.domain.messaging.usecases;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.oblera.domain.messaging.DisplayConversationMapper;
import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.model.ConversationMessages;

public class ConversationUseCase {

    private final MessagingAgent messagingAgent;
    private final DisplayConversationMapper displayConversationMapper;

    public ConversationUseCase(Builder builder){
        messagingAgent = builder.messagingAgent;
        displayConversationMapper = builder.displayConversationMapper;
    }

    public static Builder builder(MessagingAgent messagingAgent){
        return new Builder(messagingAgent);
    }

    /**
     * The agent receives itemId first, the same order the three-argument overload uses, so callers
     * of this overload pass conversationId first.
     */
    public Observable<DisplayConversationMessages> getMessages(String conversationId, String itemId){
        return messagingAgent.getMessages(itemId, conversationId).map(
         mapToDisplay()
        );
    }

    public Observable<DisplayConversationMessages> getMessages(String itemId, String conversationId, String lastMessageId){
        return messagingAgent.getMessages(itemId, conversationId, lastMessageId).map(
         mapToDisplay()
        );
    }

    /**
     * Each call returns a new mapper that reads displayConversationMapper when applied. All four
     * message streams therefore share one conversion into display messages.
     */
    private Function<ConversationMessages, DisplayConversationMessages> mapToDisplay() {
        return new Function<ConversationMessages, DisplayConversationMessages>() {
            @Override
            public DisplayConversationMessages apply(ConversationMessages conversationMessages) {
                return new DisplayConversationMessages(conversationMessages.hasMore(), conversationMessages, displayConversationMapper.apply(conversationMessages.getConversation()));
            }
        };
    }

    /**
     * Invalidating before fetching ensures the following load does not reuse data the agent held
     * for this conversation.
     */
    public Observable<DisplayConversationMessages> refreshMessages(String conversationId, String itemId){
        messagingAgent.invalidate(conversationId);
        return getMessages(conversationId, itemId);
    }

    public Observable<DisplayConversationMessages> getMoreMessages(String conversationId, String lastMessageId){
        return messagingAgent.getOldMessages(conversationId, lastMessageId).map(
         mapToDisplay()
        );
    }

    public Observable<DisplayConversationMessages> loadNewestMessages(String conversationId, String lastMessageId) {
        return messagingAgent.getNewMessages(conversationId, lastMessageId).map(
         mapToDisplay()
        );
    }

    /**
     * Emits exactly one value and then completes: true when the agent deletes the message, false
     * when the delete throws a NullPointerException. Other exceptions propagate to the subscriber
     * as errors. Each emission is skipped once the subscriber has disposed.
     */
    public Observable<Boolean> removePendingMessage(final String temporalId, final String conversationId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    messagingAgent.deletePendingMessage(temporalId, conversationId);
                    if (!e.isDisposed()) {
                        e.onNext(true);
                    }
                } catch (NullPointerException ex) {
                    if (!e.isDisposed()) {
                        e.onNext(false);
                    }
                }
                if (!e.isDisposed()) {
                    e.onComplete();
                }
            }
        });
    }

    public static class Builder{
        private MessagingAgent messagingAgent;
        private DisplayConversationMapper displayConversationMapper;

        public Builder(MessagingAgent messagingAgent){
            this.messagingAgent = messagingAgent;
        }

        public Builder withDisplayConversationMapper(DisplayConversationMapper displayConversationMapper){
            this.displayConversationMapper = displayConversationMapper;
            return this;
        }

        private void validateMessagingAgent() {
            if (messagingAgent == null) {
                throw new IllegalArgumentException("InboxUseCase needs a RestBuilder or a MessagingAgent to be build.");
            }
        }

        private void validateDisplayConversationMapper() {
            if (displayConversationMapper == null) {
                throw new IllegalArgumentException("InboxUseCase needs an DisplayInboxMapper to be build.");
            }
        }

        /**
         * Validation runs in order, so a builder missing both values reports the messaging agent
         * first.
         */
        public ConversationUseCase build(){
            validateMessagingAgent();
            validateDisplayConversationMapper();
            return new ConversationUseCase(this);
        }


    }
}
