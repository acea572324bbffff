/*
 * Reads a JSON value stored under "app.categories.popular" through houstonSDK, parses it into a
 * map from string keys to lists of strings, passes the map through
 * PopularCategoriesHelper.renameAllCategoriesKey and hands the result to popularCategoriesAgent,
 * whose Completable is returned. Reading and parsing run as soon as buildUseCase is called. Only
 * the save is left to the returned Completable. Unreadable JSON never escapes as an error: it is
 * logged and an empty map is saved instead.
 */
package com.oblera.android.rocket.categories;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxCompletableUseCase;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CachePopularCategoriesFromHoustonUseCase extends RxCompletableUseCase<Object> {
    private final PopularCategoriesAgent popularCategoriesAgent;
    private final HoustonSDK houstonSDK;
    private final Gson gson;

    public CachePopularCategoriesFromHoustonUseCase(PopularCategoriesAgent popularCategoriesAgent, HoustonSDK houstonSDK, Gson gson, ExecutionSchedulers schedulers) {
        super(schedulers);
        // Each check throws before any field is assigned, so a constructed instance always has all
        // three collaborators.
        Intrinsics.checkParameterIsNotNull(popularCategoriesAgent, "popularCategoriesAgent");
        Intrinsics.checkParameterIsNotNull(houstonSDK, "houstonSDK");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        this.popularCategoriesAgent = popularCategoriesAgent;
        this.houstonSDK = houstonSDK;
        this.gson = gson;
    }

    /**
     * The argument is never read, so any value, including null, gives the same result.
     */
    @Override
    public Completable buildUseCase(Object objectParams) {
        // If the key is absent, the default empty string is parsed.
        String houstonSearchCategoriesString = houstonSDK.get("app.categories.popular", "");
        // The anonymous subclass keeps the full generic type at runtime, so Gson builds lists of
        // strings. For example, {"cars":["a","b"]} becomes a map with key "cars" and value [a, b].
        TypeToken typeToken = new TypeToken<Map<String, ? extends List<? extends String>>>() {
        };
        Map<String, List<String>> searchCategoriesMap;
        try {
            searchCategoriesMap = (Map<String, List<String>>) gson.fromJson(houstonSearchCategoriesString, typeToken.getType());
            // Gson can return null instead of throwing, for example on empty input, so null is
            // turned into an empty map as well.
            if (searchCategoriesMap == null) {
                searchCategoriesMap = Collections.emptyMap();
            }
        } catch (JsonSyntaxException jsonSyntaxException) {
            // Only JsonSyntaxException is caught; other runtime exceptions propagate out of
            // buildUseCase.
            Timber.e(jsonSyntaxException);
            searchCategoriesMap = Collections.emptyMap();
        }
        // Renaming runs on every path, including the empty fallback map.
        searchCategoriesMap = PopularCategoriesHelper.renameAllCategoriesKey(searchCategoriesMap);
        return popularCategoriesAgent.savePopularCategories$app_tayaraRelease(searchCategoriesMap);
    }
}
