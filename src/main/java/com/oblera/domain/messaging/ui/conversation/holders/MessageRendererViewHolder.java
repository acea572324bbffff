/*
 * Forwards a message row's rendering and decoration to the AbstractMessageRenderer it holds, so
 * subclasses only choose the renderer and bind it to a presenter.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer;

public abstract class MessageRendererViewHolder extends RendererViewHolder<DisplayMessage> {

    protected final AbstractMessageRenderer messageRenderer;

    public MessageRendererViewHolder(View itemView, AbstractMessageRenderer messageRenderer) {
        super(itemView);
        this.messageRenderer = messageRenderer;
    }

    @Override
    public void render(DisplayMessage message) {
        // Passes the holder's current adapter position along with the message, so the renderer
        // knows which row it is drawing.
        messageRenderer.render(message, getAdapterPosition());
    }

    public void decorateView(boolean isFirst, DisplayMessage message, boolean isGroupedAtTop, boolean isGroupedAtBottom) {
        messageRenderer.decorateView(isFirst, message, isGroupedAtTop, isGroupedAtBottom);
    }
}
