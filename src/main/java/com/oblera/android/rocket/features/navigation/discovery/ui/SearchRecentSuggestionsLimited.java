package com.oblera.android.rocket.features.navigation.discovery.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.SearchRecentSuggestions;

/**
 * Implementation of {@link SearchRecentSuggestions} to add the support
 * to cut the queries at certain point
 */
public final class SearchRecentSuggestionsLimited extends SearchRecentSuggestions {

    /*
     * Limit of recent queries
     */
    public final int limit;

    /*
     * Base constructor for {@link SearchRecentSuggestionsLimited}
     */
    public SearchRecentSuggestionsLimited(Context context, String authority, int mode, int limit) {
        super(context, authority, mode);
        // Upper bound for stored queries, used in place of the count the base class asks for.
        this.limit = limit;

    }

    @Override
    public void truncateHistory(ContentResolver cr, int maxEntries) {
        // The caller's maxEntries is ignored; whenever the base class truncates, history is cut to
        // the limit given at construction.
        super.truncateHistory(cr, limit);
    }
}
