/*
 * Derives targeting keywords from banner parameters, either as one value per key or as a list of
 * values per key.
 */
package com.oblera.android.rocket.component.advertising.core;

import java.util.ArrayList;
import java.util.Map;

public interface CustomKeywordsMapMaker {
    Map<String, String> getCustomKeywords(BannerParams params);
    Map<String, ArrayList<String>> getCustomKeywordsMultimap(BannerParams params);
}
