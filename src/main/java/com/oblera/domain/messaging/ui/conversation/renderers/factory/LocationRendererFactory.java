/*
 * Builds map-bearing row renderers for location messages. Unlike the sibling factories, membership
 * is decided by LocationMessageValidator rather than by a type string. Direction picks view code 6
 * or 7, and the code picks an incoming or outgoing map layout. Each renderer is built from that
 * view plus the factory's shared bundle, Glide manager, image resource provider and bitmap
 * extractor, the caller's lifecycle binder, presenter factory and previous-messages use case, and
 * the object locator from MessagingUI.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class LocationRendererFactory implements RendererFactory<LocationMessageRenderer> {

    /**
     * Codes 6 and 7 must stay distinct from 2 to 5 and 8 in the other factories, so that
     * isFactoryType resolves to one factory.
     */
    private static final int VIEW_TYPE_LOCATION_RECEIVED = 6;
    private static final int VIEW_TYPE_LOCATION_SENT = 7;

    /**
     * The same Bundle instance is handed to every renderer this factory creates.
     */
    public final Bundle mapViewBundle;
    public final RequestManager glideRequestManager;
    public final MessagingImageResourceProvider messagingImageResourceProvider;
    public final LocationMessageValidator locationMessageValidator;
    public final BitmapExtractor bitmapExtractor;

    public LocationRendererFactory(final Bundle mapViewBundle,
                                   final RequestManager glideRequestManager,
                                   final MessagingImageResourceProvider messagingImageResourceProvider,
                                   final LocationMessageValidator locationMessageValidator,
                                   final BitmapExtractor bitmapExtractor) {
        this.mapViewBundle = mapViewBundle;
        this.glideRequestManager = glideRequestManager;
        this.messagingImageResourceProvider = messagingImageResourceProvider;
        this.locationMessageValidator = locationMessageValidator;
        this.bitmapExtractor = bitmapExtractor;
    }

    @Override
    public boolean isValid(final Message message) {
        return locationMessageValidator.isValid(message);
    }

    @Override
    public int getRenderType(final Message message) {
        // An incoming message yields 6 and an outgoing one yields 7.
        return message.isDirectionIn() ? VIEW_TYPE_LOCATION_RECEIVED : VIEW_TYPE_LOCATION_SENT;
    }

    @Override
    public LocationMessageRenderer createRenderer(final LayoutInflater layoutInflater,
                                                  final ViewGroup parent,
                                                  final int viewType,
                                                  RendererLifeCycleBinder rendererLifeCycleBinder,
                                                  final MessagePresenterFactory messagePresenterFactory,
                                                  final IntegrationClickUi integrationClickUi,
                                                  final GetPreviousMessages previousMessages) {
        // Only code 6 selects the incoming layout; 7 or any other code gets the outgoing one.
        // attachToRoot is false, so the caller attaches the row and parent only supplies its
        // layout params.
        final View itemView = layoutInflater
                .inflate(viewType == VIEW_TYPE_LOCATION_RECEIVED ?
                                R.layout.mc_conversation_message_with_map_view_in :
                                R.layout.mc_conversation_message_with_map_view_out,
                        parent, false);

        // Unlike the other factories, this one passes the lifecycle binder on to the renderer,
        // while the click handler goes unused. The object locator is read from the MessagingUI
        // singleton on each call rather than held by the factory.
        return new LocationMessageRenderer(itemView,
                mapViewBundle,
                glideRequestManager,
                messagingImageResourceProvider,
                bitmapExtractor,
                messagePresenterFactory,
                rendererLifeCycleBinder,
                previousMessages,
                com.oblera.domain.messaging.ui.MessagingUI.INSTANCE.getObjectLocator());
    }

    @Override
    public boolean isFactoryType(final int viewType) {
        return viewType == VIEW_TYPE_LOCATION_RECEIVED || viewType == VIEW_TYPE_LOCATION_SENT;
    }
}
