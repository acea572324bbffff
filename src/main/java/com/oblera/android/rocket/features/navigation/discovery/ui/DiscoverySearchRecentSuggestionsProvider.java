/*
 * Content provider that keeps the discovery screen's recent search queries, set up with the same
 * authority and mode that SaveRecentSearchQueryUseCase uses when it writes.
 */
package com.oblera.android.rocket.features.navigation.discovery.ui;

import android.content.SearchRecentSuggestionsProvider;

public final class DiscoverySearchRecentSuggestionsProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY =
            "com.oblera.android.rocket.tayara.DiscoverySearchRecentSuggestionsProvider";

    /**
     * Query-only mode stores one line per suggestion, with no second description line.
     */
    public static final int MODE = DATABASE_MODE_QUERIES;

    public static final Companion Companion = new Companion();

    /*
     * Registers the authority and mode of the recent suggestions
     */
    {
        // Runs on every construction, before any provider call.
        setupSuggestions(AUTHORITY, MODE);
    }

    public static final class Companion {

    }
}
