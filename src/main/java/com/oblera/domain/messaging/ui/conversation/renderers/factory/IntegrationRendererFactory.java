/*
 * Builds renderers for messages typed exactly "INTEGRATION". All such messages map to one view
 * code whatever their direction. Each renderer is bound straight away to its own presenter from
 * IntegrationMessagePresenterFactory, and the renderer itself serves as that presenter's Ui.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.IntegrationMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class IntegrationRendererFactory implements RendererFactory<IntegrationMessageRenderer> {

    /**
     * The only code this factory produces or accepts; it must not clash with codes 2 to 7 used by
     * the image, file and location factories.
     */
    private static final int VIEW_TYPE_INTEGRATION_RECEIVED = 8;

    public final RequestManager glideRequestManager;
    public final IntegrationMessagePresenterFactory integrationMessagePresenterFactory;

    public IntegrationRendererFactory(final RequestManager glideRequestManager,
                                      final IntegrationMessagePresenterFactory integrationMessagePresenterFactory) {
        this.glideRequestManager = glideRequestManager;
        this.integrationMessagePresenterFactory = integrationMessagePresenterFactory;
    }

    @Override
    public boolean isValid(Message message) {
        return "INTEGRATION".equals(message.getType());
    }

    @Override
    public int getRenderType(Message message) {
        // Direction is not checked, so an outgoing integration message also gets 8.
        return VIEW_TYPE_INTEGRATION_RECEIVED;
    }

    @Override
    public IntegrationMessageRenderer createRenderer(LayoutInflater layoutInflater,
                                       ViewGroup parent,
                                       int viewType,
                                       RendererLifeCycleBinder rendererLifeCycleBinder,
                                       final MessagePresenterFactory messagePresenterFactory,
                                       IntegrationClickUi integrationClickUi,
                                       GetPreviousMessages previousMessages) {
        // The view type, lifecycle binder, presenter factory and previous-messages use case go
        // unused here; only the click handler is passed into the renderer.
        final IntegrationMessageRenderer integrationMessageRenderer = new IntegrationMessageRenderer(layoutInflater,
                    parent,
                    glideRequestManager,
                integrationClickUi);
        // The renderer has to exist before the presenter because it is passed in as the
        // presenter's Ui. Binding here means callers always get back a renderer that already has a
        // presenter.
        integrationMessageRenderer.bind(integrationMessagePresenterFactory.createPresenter(integrationMessageRenderer));

        return integrationMessageRenderer;
    }

    @Override
    public boolean isFactoryType(int viewType) {
        return VIEW_TYPE_INTEGRATION_RECEIVED == viewType;
    }
}
