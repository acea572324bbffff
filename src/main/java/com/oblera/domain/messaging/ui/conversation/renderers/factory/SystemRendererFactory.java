/*
 * Connects system messages to the conversation list's renderer mechanism. isValid accepts a
 * message whose type is "SYSTEM", and getRenderType maps each such message to view type 9.
 * isFactoryType claims only 9, which lets the list route that view type back to this factory when
 * it needs a new view. createRenderer builds a SystemMessageRenderer and binds it to a presenter
 * from the injected SystemMessagePresenterFactory.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.SystemMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.internal.Intrinsics;

public final class SystemRendererFactory implements RendererFactory<SystemMessageRenderer> {

    /**
     * The Glide manager and resource provider are passed to every renderer this factory creates.
     * The presenter factory supplies a separate presenter for each renderer.
     */
    public final RequestManager glideRequestManager;
    public final SystemMessagePresenterFactory systemMessagePresenterFactory;
    public final MessagingSystemMessageResourceProvider messagingSystemMessageResourceProvider;

    public SystemRendererFactory(RequestManager glideRequestManager,
                                 SystemMessagePresenterFactory systemMessagePresenterFactory,
                                 MessagingSystemMessageResourceProvider messagingSystemMessageResourceProvider) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequestManager");
        Intrinsics.checkNotNullParameter(systemMessagePresenterFactory, "systemMessagePresenterFactory");
        Intrinsics.checkNotNullParameter(messagingSystemMessageResourceProvider, "messagingSystemMessageResourceProvider");
        this.glideRequestManager = glideRequestManager;
        this.systemMessagePresenterFactory = systemMessagePresenterFactory;
        this.messagingSystemMessageResourceProvider = messagingSystemMessageResourceProvider;
    }

    /**
     * Direction is ignored, so incoming and outgoing system messages share view type 9. The value
     * must match isFactoryType and must differ from other factories' types, such as 0 and 1 in
     * TextRendererFactory.
     */
    @Override
    public int getRenderType(Message typedMessage) {
        Intrinsics.checkNotNullParameter(typedMessage, "typedMessage");
        return 9;
    }

    @Override
    public boolean isValid(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // areEqual is null-safe, so a message with a null type returns false instead of throwing.
        // The comparison is case-sensitive, so "system" is rejected.
        return Intrinsics.areEqual("SYSTEM", message.getType());
    }

    /**
     * Of the parameters, only layoutInflater and parent reach the renderer. The presenter comes
     * from systemMessagePresenterFactory rather than the messagePresenterFactory argument.
     */
    @Override
    public SystemMessageRenderer createRenderer(LayoutInflater layoutInflater,
                                                ViewGroup parent,
                                                int viewType,
                                                RendererLifeCycleBinder rendererLifeCycleBinder,
                                                MessagePresenterFactory messagePresenterFactory,
                                                IntegrationClickUi integrationClickUi,
                                                GetPreviousMessages previousMessages) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(rendererLifeCycleBinder, "rendererLifeCycleBinder");
        Intrinsics.checkNotNullParameter(messagePresenterFactory, "messagePresenterFactory");
        Intrinsics.checkNotNullParameter(integrationClickUi, "integrationClickUi");
        Intrinsics.checkNotNullParameter(previousMessages, "previousMessages");
        // The renderer is built first because the presenter needs it as its Ui. After bind, the
        // returned renderer already holds its presenter.
        SystemMessageRenderer renderer = new SystemMessageRenderer(layoutInflater, parent, this.glideRequestManager, this.messagingSystemMessageResourceProvider);
        renderer.bind(this.systemMessagePresenterFactory.createPresenter(renderer));
        return renderer;
    }

    @Override
    public boolean isFactoryType(int viewType) {
        return 9 == viewType;
    }
}
