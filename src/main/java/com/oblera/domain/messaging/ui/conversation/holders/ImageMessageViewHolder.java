/*
 * Ties an image renderer to its presenter when the holder is created. Rendering is then done by
 * MessageRendererViewHolder, which forwards each call to that renderer.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;

public class ImageMessageViewHolder extends MessageRendererViewHolder {

    public ImageMessageViewHolder(View itemView, ImageInMessageRenderer imageInMessageRenderer, MessagePresenter imagePresenter) {
        super(itemView, imageInMessageRenderer);
        this.messageRenderer.bind(imagePresenter);
    }

}
