package com.oblera.domain.messaging.ui.conversation;

import android.os.Bundle;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This factory holds a list with all custom views that are rendered for the given type
 * of messages.
 *
 * AutoValue is used as implementation and {@link MessageRendererFactory#create(Set, RendererFactory)}
 * is responsible for creating the factory instance.
 *
 */
public abstract class MessageRendererFactory implements RendererFactory.RendererLifeCycleBinder {

    /**
     * Create the instance of the factory with all the renderers on it.
     *
     * @param renderers The renderers added to the factory, or null for none.
     * @param defaultRenderer The default renderer to use. Cannot be null
     * @return new instance of MessageRendererFactory.
     */
    public static MessageRendererFactory create(Set<RendererFactory> renderers,
                                                RendererFactory defaultRenderer) {
        // A null set becomes an empty HashSet, so every lookup falls through to the default. A
        // null defaultRenderer throws NullPointerException in the constructor. The location list
        // starts empty and mutable because bindToLifeCycle appends to it.
        return new AutoValue_MessageRendererFactory(
                renderers == null ? new HashSet<>() : renderers,
                defaultRenderer,
                new ArrayList<>());
    }

    /**
     * @return The render type of the first renderer that accepts the message, or the default renderer's type.
     */
    public int getRendererType(MessageModel messageModel) {
        // The first renderer that accepts the message wins. If several accept it, the result
        // depends on the set's iteration order.
        for (RendererFactory renderer : getRenderers()) {
            if (renderer.isValid(messageModel)){
                return renderer.getRenderType(messageModel);
            }
        }

        return getDefaultRenderer().getRenderType(messageModel);
    }

    /**
     * @return The renderer of the message. If no renderer matches, we return {@link #getDefaultRenderer()}
     */
    public RendererFactory getRenderer(int rendererType){
        // Reverse lookup by type. The default renderer's own type is never checked, so any type
        // that no renderer claims maps to the default.
        for (RendererFactory renderer : getRenderers()) {
            if (renderer.isFactoryType(rendererType)){
                return renderer;
            }
        }

        return getDefaultRenderer();
    }

    public void onDestroy() {
        // Every lifecycle callback below is forwarded to each bound location renderer in binding
        // order. The list is never cleared, including on destroy.
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onDestroy();
        }
    }

    public void onLowMemory() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onLowMemory();
        }
    }

    public void onPause() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onPause();
        }
    }

    public void onResume() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onResume();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onSaveInstanceState(outState);
        }
    }

    public void onStop() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onStop();
        }
    }

    @Override
    public void bindToLifeCycle(LocationMessageRenderer locationMessageRenderer) {
        // Appends without a duplicate check, so a renderer bound twice receives every callback
        // twice.
        getLocationMessageRenderers().add(locationMessageRenderer);
    }

    /**
     * Renderers added to this factory.
     */
    public abstract Set<RendererFactory> getRenderers();

    /**
     * @return The renderer instance used as Default. If there is no any other
     *          renderer able to handle the message this renderer will be used.
     */
    public abstract RendererFactory getDefaultRenderer();

    /**
     * All the {@link LocationMessageRenderer} bound to this factory through
     * {@link #bindToLifeCycle(LocationMessageRenderer)}.
     */
    public abstract List<LocationMessageRenderer> getLocationMessageRenderers();
}
