/*
 * Renders messages of type "TEXT" and splits them into two view types by direction: 0 for incoming
 * and 1 for outgoing. createRenderer uses the view type to choose TextInMessageRenderer or
 * TextOutMessageRenderer. Both are built from the shared Glide manager and image provider, plus
 * the list's presenter factory and previous-message lookup. The declared type is
 * TextInMessageRenderer, so the outgoing renderer has to be assignable to it for the conditional
 * to compile.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TextOutMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.internal.Intrinsics;

public final class TextRendererFactory implements RendererFactory<TextInMessageRenderer> {

    public final RequestManager glideRequestManager;
    public final MessagingImageResourceProvider messagingImageResourceProvider;

    public TextRendererFactory(RequestManager glideRequestManager,
                               MessagingImageResourceProvider messagingImageResourceProvider) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequestManager");
        Intrinsics.checkNotNullParameter(messagingImageResourceProvider, "messagingImageResourceProvider");
        this.glideRequestManager = glideRequestManager;
        this.messagingImageResourceProvider = messagingImageResourceProvider;
    }

    @Override
    public int getRenderType(Message typedMessage) {
        Intrinsics.checkNotNullParameter(typedMessage, "typedMessage");
        // For example, an incoming message (isDirectionIn() true) yields 0 and an outgoing one
        // yields 1. These are the only two values this method returns.
        return !typedMessage.isDirectionIn() ? 1 : 0;
    }

    @Override
    public boolean isValid(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // areEqual makes a null type yield false instead of throwing, and the match is
        // case-sensitive.
        return Intrinsics.areEqual("TEXT", message.getType());
    }

    @Override
    public TextInMessageRenderer createRenderer(LayoutInflater layoutInflater,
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
        // Only 0 selects the incoming renderer; every other view type produces an outgoing one.
        // Callers should therefore pass only the values admitted by isFactoryType.
        // rendererLifeCycleBinder and integrationClickUi are null-checked but not used.
        return viewType == 0 ? new TextInMessageRenderer(layoutInflater, parent, glideRequestManager, messagePresenterFactory, messagingImageResourceProvider, previousMessages) : new TextOutMessageRenderer(layoutInflater, parent, glideRequestManager, messagePresenterFactory, messagingImageResourceProvider, previousMessages);
    }

    @Override
    public boolean isFactoryType(int viewType) {
        // This must accept exactly the values getRenderType can return. Adding a new type means
        // changing both methods.
        return viewType == 0 || 1 == viewType;
    }
}
