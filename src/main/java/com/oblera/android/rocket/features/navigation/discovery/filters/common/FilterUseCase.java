package com.oblera.android.rocket.features.navigation.discovery.filters.common;

import java.util.List;

import io.reactivex.Single;

/**
 * Item source for a FilterPresenter, which subscribes to getItems.
 */
public abstract class FilterUseCase<T> {
    // Subclasses supply the items to show.
    public Single<List<T>> getItems() {
        return null;
    }
}
