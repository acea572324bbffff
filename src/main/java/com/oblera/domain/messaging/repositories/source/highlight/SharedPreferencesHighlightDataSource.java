/*
 * Keeps the highlight flag in SharedPreferences under one boolean key: hasToShowHighlight reads it
 * and persistHighlight sets it to false, so after persisting, later reads emit false.
 */
package com.oblera.domain.messaging.repositories.source.highlight;

import android.content.SharedPreferences;

import io.reactivex.Observable;

abstract public class SharedPreferencesHighlightDataSource implements HighlightDataSource {

    public static final String SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW = "SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW";

    public static SharedPreferencesHighlightDataSource create(SharedPreferences sharedPreferences) {
        return new AutoValue_SharedPreferencesHighlightDataSource(sharedPreferences);
    }

    abstract public SharedPreferences getSharedPreferences();

    @Override
    public Observable<Boolean> hasToShowHighlight() {
        // A missing key defaults to true, so the highlight shows until persistHighlight has run.
        boolean hasToShowTooltip = getSharedPreferences().getBoolean(SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW, true);
        return  Observable.just(hasToShowTooltip);
    }

    @Override
    public Observable<Void> persistHighlight() {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences().edit();
        sharedPreferencesEditor.putBoolean(SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW, false);
        // apply writes asynchronously; the returned Observable completes at once with no items.
        sharedPreferencesEditor.apply();
        return Observable.empty();
    }
}
