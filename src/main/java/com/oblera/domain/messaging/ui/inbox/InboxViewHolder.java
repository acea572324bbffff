/*
 * Inbox row holder that hands all work to its ConversationRenderer. initialise renders a
 * conversation, onViewRecycled forwards recycling, and the adapter reads the renderer through
 * getInboxItemRenderer to collect its presenter.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.view.View;

import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer;

public final class InboxViewHolder extends RendererViewHolder<ConversationModel> {
    public final ConversationRenderer inboxItemRenderer;

    public InboxViewHolder(View view, ConversationRenderer conversationRenderer) {
        super(view);
        this.inboxItemRenderer = conversationRenderer;
    }

    public final ConversationRenderer getInboxItemRenderer() {
        return this.inboxItemRenderer;
    }

    public final void onViewRecycled() {
        this.inboxItemRenderer.onViewRecycled();
    }

    @Override
    public void initialise(ConversationModel conversationModel) {
        // Called by the adapter's onBindViewHolder only for non-null conversations.
        this.inboxItemRenderer.render(conversationModel);
    }
}
