/*
 * Base for renderers that keep one item, its adapter position and its inflated root view, and draw
 * the item in render.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.common;

import android.content.Context;
import android.view.View;

public abstract class FilterRenderer<T> {

    public T content;
    public int adapterPosition;
    public View rootView;

    public abstract void render();

    /**
     * Both this method and getContext need onCreate to have set rootView first.
     */
    public <VIEW extends View> VIEW bind(int viewId) {
        return rootView.findViewById(viewId);
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public int getAdapterItemPosition() {
        return this.adapterPosition;
    }

    /**
     * Stores the inflated view; call this before any view lookup.
     */
    public void onCreate(View rootView) {
        this.rootView = rootView;
    }

    public T getContent() {
        return content;
    }

    public View getRootView() {
        return rootView;
    }

    public void setContent(T item) {
        this.content = item;
    }

    public void setAdapterItemPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

}
