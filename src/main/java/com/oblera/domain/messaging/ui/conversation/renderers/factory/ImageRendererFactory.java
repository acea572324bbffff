/*
 * Builds row renderers for image messages. Messages typed exactly "IMAGE" are claimed, and their
 * direction picks view code 2 or 3. createRenderer then builds an incoming or outgoing image
 * renderer for that code, using the factory's shared content type provider, Glide manager and
 * image resource provider.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageOutMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class ImageRendererFactory implements RendererFactory<ImageInMessageRenderer> {

    /**
     * Codes 2 and 3 must not overlap the file, location or integration codes (4 to 8), so that
     * isFactoryType resolves to one factory.
     */
    private static final int VIEW_TYPE_IMAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_IMAGE_SENT = 3;

    public final ContentTypeProvider contentTypeProvider;
    public final RequestManager glideRequestManager;
    public final MessagingImageResourceProvider messagingImageResourceProvider;

    public ImageRendererFactory(final ContentTypeProvider contentTypeProvider,
                                final RequestManager glideRequestManager,
                                final MessagingImageResourceProvider messagingImageResourceProvider) {
        this.contentTypeProvider = contentTypeProvider;
        this.glideRequestManager = glideRequestManager;
        this.messagingImageResourceProvider = messagingImageResourceProvider;
    }

    @Override
    public boolean isValid(final Message message) {
        // A null-safe, case-sensitive comparison: a message with a null type yields false.
        return "IMAGE".equals(message.getType());
    }

    @Override
    public int getRenderType(final Message message) {
        // An incoming message gives 2 and an outgoing one gives 3.
        return message.isDirectionIn() ? VIEW_TYPE_IMAGE_RECEIVED : VIEW_TYPE_IMAGE_SENT;
    }

    @Override
    public ImageInMessageRenderer createRenderer(final LayoutInflater layoutInflater,
                                                 final ViewGroup parent,
                                                 final int viewType,
                                                 final RendererLifeCycleBinder rendererLifeCycleBinder,
                                                 final MessagePresenterFactory messagePresenterFactory,
                                                 IntegrationClickUi integrationClickUi,
                                                 GetPreviousMessages previousMessages) {

        // The lifecycle binder and integration click handler are unused. Only code 2 builds the
        // incoming renderer; every other code, 3 or not, builds the outgoing one, which must
        // subclass ImageInMessageRenderer to match the return type.
        return viewType == VIEW_TYPE_IMAGE_RECEIVED ?
                new ImageInMessageRenderer(layoutInflater,
                        parent,
                        contentTypeProvider,
                        glideRequestManager,
                        messagePresenterFactory,
                        messagingImageResourceProvider,
                        previousMessages) :
                new ImageOutMessageRenderer(layoutInflater,
                        parent,
                        contentTypeProvider,
                        glideRequestManager,
                        messagePresenterFactory,
                        messagingImageResourceProvider,
                        previousMessages);
    }

    @Override
    public boolean isFactoryType(final int viewType) {
        // Accepts exactly the two codes getRenderType produces.
        return viewType == VIEW_TYPE_IMAGE_RECEIVED
                || viewType == VIEW_TYPE_IMAGE_SENT;
    }
}
