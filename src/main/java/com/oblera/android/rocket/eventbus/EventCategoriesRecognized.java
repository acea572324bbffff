/*
 * Event carrying lists of recognized categories keyed by string, or an error code when none were
 * produced.
 */
package com.oblera.android.rocket.eventbus;

import android.support.v4.util.ArrayMap;

import com.oblera.android.rocket.rest.model.RecognizedCategory;

import java.util.List;

public class EventCategoriesRecognized extends EventSupportingErrors {

    private ArrayMap<String, List<RecognizedCategory>> mCategoriesForUrls;

    public EventCategoriesRecognized(ArrayMap<String, List<RecognizedCategory>> categoriesForUrls) {
        super();
        mCategoriesForUrls = categoriesForUrls;
    }

    /**
     * The error form leaves the map null, and hasError distinguishes it from a success.
     */
    public EventCategoriesRecognized(int errorResponseCode) {
        super(errorResponseCode);
    }

    public ArrayMap<String, List<RecognizedCategory>> getCategories() {
        return mCategoriesForUrls;
    }
}
