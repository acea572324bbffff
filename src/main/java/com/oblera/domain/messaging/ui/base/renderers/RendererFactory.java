package com.oblera.domain.messaging.ui.base.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

/**
 * Builds the view holders of one kind of message. A factory claims the messages it is valid for,
 * gives each a render type, and creates the renderer for the types it owns.
 */
public interface RendererFactory<T extends RecyclerView.ViewHolder> {

    int getRenderType(Message message);

    boolean isValid(Message message);

    T createRenderer(LayoutInflater layoutInflater,
                     ViewGroup parent,
                     int viewType,
                     RendererLifeCycleBinder rendererLifeCycleBinder,
                     MessagePresenterFactory messagePresenterFactory,
                     IntegrationClickUi integrationClickUi,
                     GetPreviousMessages previousMessages);

    boolean isFactoryType(int viewType);

    /**
     * A view holder that draws an item at its adapter position.
     */
    interface Renderer<T> {
        void render(T item, int position);
    }

    /**
     * Receives the location renderers so they follow the screen's lifecycle (their map views need
     * it).
     */
    interface RendererLifeCycleBinder {
        void bindToLifeCycle(LocationMessageRenderer locationMessageRenderer);
    }
}
