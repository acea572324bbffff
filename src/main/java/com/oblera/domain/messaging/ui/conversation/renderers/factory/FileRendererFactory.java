/*
 * Chooses and builds the row renderer for file messages. isValid claims messages whose type is
 * exactly "FILE", getRenderType maps the message direction to one of two view codes, and
 * createRenderer turns a code back into an incoming or outgoing renderer. isFactoryType lets a
 * caller match a view code to this factory. Each renderer receives the factory's shared content
 * type provider, Glide manager and image resource provider, plus a drawable wrapper of its own.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.DrawableProviderWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.FileOutMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class FileRendererFactory implements RendererFactory<FileInMessageRenderer> {

    /**
     * Codes 4 and 5 sit alongside 2–3 (image), 6–7 (location) and 8 (integration) in the sibling
     * factories; keeping them distinct lets isFactoryType pick a single factory for any view type.
     */
    private static final int VIEW_TYPE_FILE_RECEIVED = 4;
    private static final int VIEW_TYPE_FILE_SENT = 5;

    public final ContentTypeProvider contentTypeProvider;
    public final RequestManager glideRequestManager;
    public final MessagingImageResourceProvider messagingImageResourceProvider;

    public FileRendererFactory(final ContentTypeProvider contentTypeProvider,
                               final RequestManager glideRequestManager,
                               final MessagingImageResourceProvider messagingImageResourceProvider) {
        this.contentTypeProvider = contentTypeProvider;
        this.glideRequestManager = glideRequestManager;
        this.messagingImageResourceProvider = messagingImageResourceProvider;
    }

    @Override
    public boolean isValid(final Message message) {
        // The literal comes first, so a message with a null type gives false instead of throwing;
        // the match is case-sensitive.
        return "FILE".equals(message.getType());
    }

    @Override
    public int getRenderType(final Message message) {
        // For example, an incoming file message yields 4 and an outgoing one yields 5.
        return message.isDirectionIn() ? VIEW_TYPE_FILE_RECEIVED : VIEW_TYPE_FILE_SENT;
    }

    @Override
    public FileInMessageRenderer createRenderer(final LayoutInflater layoutInflater,
                                                final ViewGroup parent,
                                                final int viewType,
                                                final RendererLifeCycleBinder rendererLifeCycleBinder,
                                                final MessagePresenterFactory messagePresenterFactory,
                                                IntegrationClickUi integrationClickUi,
                                                GetPreviousMessages previousMessages) {
        // The lifecycle binder and integration click handler are not used for file rows. A new
        // DrawableProviderWrapper is made on every call, so no two rows share one.
        return createRenderer(layoutInflater, parent, viewType, messagePresenterFactory,
                previousMessages, new DrawableProviderWrapper());
    }

    /**
     * Overload that takes the drawable wrapper from the caller instead of creating one.
     */
    public final FileInMessageRenderer createRenderer(final LayoutInflater layoutInflater,
                                                      final ViewGroup parent,
                                                      final int viewType,
                                                      final MessagePresenterFactory messagePresenterFactory,
                                                      GetPreviousMessages previousMessages,
                                                      DrawableProviderWrapper drawableProviderWrapper) {
        // Only code 4 yields an incoming renderer; any other code, 5 or an unrelated value, yields
        // the outgoing one. The outgoing type must extend FileInMessageRenderer to fit the return
        // type, and its constructor takes the drawable wrapper before the presenter factory,
        // unlike the incoming one.
        return viewType == VIEW_TYPE_FILE_RECEIVED ?
                new FileInMessageRenderer(layoutInflater,
                        parent,
                        contentTypeProvider,
                        glideRequestManager,
                        messagePresenterFactory,
                        messagingImageResourceProvider,
                        drawableProviderWrapper,
                        previousMessages) :
                new FileOutMessageRenderer(layoutInflater,
                        parent,
                        contentTypeProvider,
                        glideRequestManager,
                        messagingImageResourceProvider,
                        drawableProviderWrapper,
                        messagePresenterFactory,
                        previousMessages);
    }

    @Override
    public boolean isFactoryType(final int viewType) {
        // Accepts exactly the two codes getRenderType can return.
        return viewType == VIEW_TYPE_FILE_RECEIVED
                || viewType == VIEW_TYPE_FILE_SENT;
    }
}
