/*
 * Binds the given renderer to the given presenter once, when the holder is built. The base class
 * keeps that same renderer and forwards each render call to it.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;

public class MapMessageViewHolder extends MessageRendererViewHolder {

    public MapMessageViewHolder(View itemView, AbstractMessageRenderer messageRenderer, MessagePresenter messagePresenter) {
        super(itemView, messageRenderer);
        messageRenderer.bind(messagePresenter);
    }

}
