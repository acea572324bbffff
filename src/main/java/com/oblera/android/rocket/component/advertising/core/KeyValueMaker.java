package com.oblera.android.rocket.component.advertising.core;

import java.util.List;
import java.util.Map;

/**
 * Supplies key/value pairs from AdParams. GAMBannerAdView adds the entries of both maps to each ad
 * request.
 */
public interface KeyValueMaker {
    /**
     * Create a map with the single value custom key/value pairs extracted from the [AdParams] object.
     */
    Map<String, String> getCustomKeywords(AdParams params);

    /**
     * Create a map with the multiple value custom key/value pairs extracted from the [AdParams] object.
     */
    Map<String, List<String>> getCustomKeywordsMultimap(AdParams params);
}
