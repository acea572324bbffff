package com.oblera.domain.messaging.ui.base.renderers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that binds one item of type T each time the adapter hands it one.
 */
public abstract class RendererViewHolder<T> extends RecyclerView.ViewHolder {

    public RendererViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void initialise(T item);
}
