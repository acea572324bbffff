/*
 * Binds the text renderer to textMessagePresenter once, when the holder is built, so each later
 * render through the base class uses that presenter.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;

public class TextMessageViewHolder extends MessageRendererViewHolder {

    public TextMessageViewHolder(View itemView, AbstractMessageRenderer messageRenderer, MessagePresenter textMessagePresenter) {
        super(itemView, messageRenderer);
        this.messageRenderer.bind(textMessagePresenter);
    }

}
