/*
 * Holds one inbox row and passes both the rendering of a DisplayConversation and recycling to the
 * InboxItemRenderer supplied at construction.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.view.View;

import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.inbox.renderers.InboxItemRenderer;

public class InboxItemViewHolder extends RendererViewHolder<DisplayConversation> {

    private final InboxItemRenderer inboxItemRenderer;

    public InboxItemViewHolder(View itemView, InboxItemRenderer inboxItemRenderer) {
        super(itemView);
        this.inboxItemRenderer = inboxItemRenderer;
    }

    @Override
    public void render(DisplayConversation displayConversation) {
        inboxItemRenderer.render(displayConversation);
    }

    /**
     * The list adapter can call this when the row is recycled; the call is forwarded to the
     * renderer.
     */
    public void onViewRecycled() {
        inboxItemRenderer.onViewRecycled();
    }
}
