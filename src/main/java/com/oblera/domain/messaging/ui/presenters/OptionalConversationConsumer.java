/*
 * Takes the optional result of a conversation lookup for an inbox item and calls ifPresent with a
 * new ConversationFromDatabaseConsumer. That child consumer reaches the presenter and cached model
 * through this instance.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import com.oblera.domain.messaging.base.Consumer;

public final class OptionalConversationConsumer<T> implements Consumer<Optional<ConversationModel>> {
    public final InboxItemPresenter presenter;
    /**
     * Cached model that the child consumer compares the database row against and whose
     * bulk-selection flag it overwrites.
     */
    public final ConversationModel conversationModel;

    public OptionalConversationConsumer(InboxItemPresenter inboxItemPresenter, ConversationModel conversationModel) {
        this.presenter = inboxItemPresenter;
        this.conversationModel = conversationModel;
    }

    @Override
    public final void accept(Optional<ConversationModel> optionalConversation) {

        optionalConversation.ifPresent(new ConversationFromDatabaseConsumer(this));
    }
}
