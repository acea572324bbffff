package com.oblera.domain.messaging.ui.utils;

/**
 * An item that can tell DiffUtil whether another one is the same item, and whether its content
 * is unchanged. A null item is never the same.
 */
public interface Diff<T> {

    boolean areItemsTheSame(T item);

    boolean areContentsTheSame(T item);
}
