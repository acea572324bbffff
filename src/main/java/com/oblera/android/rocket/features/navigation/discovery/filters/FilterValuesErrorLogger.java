/*
 * Logs a failed filter-values request at error level through Timber; as a doOnError action it
 * leaves the error flowing on to subscribers.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class FilterValuesErrorLogger implements Consumer<Throwable> {

    final static FilterValuesErrorLogger INSTANCE = new FilterValuesErrorLogger();

    private FilterValuesErrorLogger() {
    }

    @Override
    public final void accept(Throwable t) {
        Timber.e(t, "Error getting filter values", new Object[0]);
    }

}
