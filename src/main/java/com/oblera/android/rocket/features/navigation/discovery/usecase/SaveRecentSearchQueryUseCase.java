/*
 * Saves one search query into the discovery recent-suggestions history and wraps the work in a
 * Single that emits Unit. The write sits inside Single.fromCallable, so nothing is stored until
 * subscription, and RxSingleUseCase applies the ExecutionSchedulers passed in here. The write uses
 * the provider's authority and mode, so it lands where DiscoverySearchRecentSuggestionsProvider
 * reads.
 */
package com.oblera.android.rocket.features.navigation.discovery.usecase;

import android.content.Context;

import com.oblera.android.rocket.features.navigation.discovery.ui.DiscoverySearchRecentSuggestionsProvider;
import com.oblera.android.rocket.features.navigation.discovery.ui.SearchRecentSuggestionsLimited;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import kotlin.Unit;

/**
 * UseCase to have transition from the UI to persist locally the user search queries
 */
public final class SaveRecentSearchQueryUseCase
        extends RxSingleUseCase<String, Unit> {

    /*
     * Context used to reach the recent suggestions provider
     */
    public final Context context;

    public SaveRecentSearchQueryUseCase(Context context, ExecutionSchedulers executionSchedulers) {
        super(executionSchedulers);
        this.context = context;
    }

    @Override
    public Single<Unit> buildUseCase(String query) {
        // A null query fails at once with NullParamException and never reaches the provider.
        if (query != null) {
            Single<Unit> single = Single.fromCallable(
                    new Callable() {
                        @Override
                        public Object call() {
                            saveQuery();
                            // The Callable must return a value for the Single, so Unit stands for
                            // completion.
                            return Unit.INSTANCE;
                        }

                        // Each run creates a new suggestions object with a limit of 10. That
                        // object's truncateHistory override ignores the count the base class
                        // passes and trims to ten instead.
                        public final void saveQuery() {
                            // keeps at most 10 recent queries
                            SearchRecentSuggestionsLimited suggestions = new SearchRecentSuggestionsLimited(
                                    context,
                                    DiscoverySearchRecentSuggestionsProvider.AUTHORITY,
                                    DiscoverySearchRecentSuggestionsProvider.MODE,
                                    10);
                            // The null second line matches the one-line mode from MODE.
                            // SearchRecentSuggestions rejects a non-empty second line unless the
                            // two-line flag is set.
                            suggestions.saveRecentQuery(query, null);
                        }
                    });

            return single;
        }
        return Single.error(new NullParamException(null, 1, null));


    }
}
