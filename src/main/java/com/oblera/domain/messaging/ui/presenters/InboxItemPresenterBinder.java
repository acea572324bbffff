package com.oblera.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.domain.messaging.database.model.ConversationModel;

/**
 * What the presenter of one inbox row asks of the inbox presenter: opening, selecting and acting on
 * conversations, and loading more of them.
 */
public interface InboxItemPresenterBinder {

    void bind(InboxItemPresenter inboxItemPresenter);

    void onConversationClicked(ConversationModel conversationModel);

    void onMenuItemClick(View view, ConversationModel conversationModel);

    void addToBulkSelection(ConversationModel item);

    void removeFromBulkSelection(ConversationModel item);

    void removePreviousSelection();

    void requestMoreConversationList(ConversationModel conversationModel);

    void showDeleteUserErrorWhenIntegrationOnGoing();
}
