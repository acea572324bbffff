/*
 * Binds the message row's renderer to the presenter passed as imagePresenter once, at
 * construction, so the renderer has it before the base class makes any render call.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;

public class FileMessageViewHolder extends MessageRendererViewHolder {

    public FileMessageViewHolder(View itemView, AbstractMessageRenderer messageRenderer, MessagePresenter imagePresenter) {
        super(itemView, messageRenderer);
        this.messageRenderer.bind(imagePresenter);
    }

}
