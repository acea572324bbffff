/*
 * Base RecyclerView holder whose render draws one item; bind looks up child views inside the
 * holder's item view.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterViewHolder<T> extends RecyclerView.ViewHolder {

    public FilterViewHolder(View view) {
        super(view);
    }

    public abstract void render(T item);

    /**
     * The return type is inferred from the assignment, so callers need no cast; a wrong type fails
     * with ClassCastException at runtime.
     */
    public <VIEW extends View> VIEW bind(int viewId) {
        return itemView.findViewById(viewId);
    }

}
