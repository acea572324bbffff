/*
 * Logs a failed search-filters request at error level through Timber; as a doOnError action it
 * leaves the error flowing on to subscribers.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SearchFiltersErrorLogger implements Consumer<Throwable> {

    final static SearchFiltersErrorLogger INSTANCE = new SearchFiltersErrorLogger();

    private SearchFiltersErrorLogger() {
    }

    @Override
    public final void accept(Throwable t) {
        Timber.e(t, "Error getting search filter values", new Object[0]);
    }
}
