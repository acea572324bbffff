/*
 * Opens a search from a deep link: query parameters from DeepLinkParameterParser become a
 * SearchParams, and LaunchActivity starts on a Discovery screen carrying it. "query" passes
 * through as text, "category" becomes a Category built from its value, and "price_min" and
 * "price_max" become a NumericRange. No region is ever set, and every link ends on Discovery
 * however many parameters are missing.
 */
package com.oblera.android.rocket.deeplink.launchers;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.deeplink.DeepLinkParameterParser;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;
import com.oblera.android.rocket.features.navigation.discovery.SearchParams;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ListingDeepLinkLauncher implements DeepLinkLauncher {
    /**
     * Injected at construction and returned unchanged by getScheme.
     */
    public final String scheme;

    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        return "listing";
    }

    @Override
    public String getScheme() {
        return this.scheme;
    }

    @Override
    public List<String> getPathList() {
        return EmptyList.INSTANCE;
    }

    public ListingDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
        // A null activity or scheme throws before any field is set.
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (scheme == null) {
            Intrinsics.checkParameterIsNotNull(null, "scheme");
            throw null;
        }
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public void launch(Uri uri) {
        if (uri == null) {
            Intrinsics.checkParameterIsNotNull(null, "uri");
            throw null;
        }
        DeepLinkParameterParser parser = DeepLinkParameterParser.INSTANCE;
        // The map is raw, so each value read below is cast to String.
        Map parameters = parser.buildQueryParameters(uri);
        String query = (String) parameters.get("query");
        String categoryParam = (String) parameters.get("category");
        Category category;
        if (categoryParam != null) {
            // Built with the one-argument Category constructor straight from the parameter value;
            // no check is made here that the category exists.
            category = new Category(categoryParam);
        } else {
            category = null;
        }

        String priceMin = (String) parameters.get("price_min");
        String priceMax = (String) parameters.get("price_max");
        // A price range only when at least one bound is given; bounds that are no numbers stay open
        NumericRange param;
        if (priceMin != null || priceMax != null) {
            Integer min;
            if (priceMin != null) {
                // toIntOrNull returns null for text that is not a whole number or is out of int
                // range. For example, price_min=100 and price_max=abc give NumericRange(100,
                // null).
                min = StringsKt.toIntOrNull(priceMin);
            } else {
                min = null;
            }

            Integer max;
            if (priceMax != null) {
                max = StringsKt.toIntOrNull(priceMax);
            } else {
                max = null;
            }

            // Both bounds can still be null here. For example, price_min=x alone gives
            // NumericRange(null, null), which is a range object and not the null used when neither
            // parameter is present.
            param = new NumericRange(min, max);
        } else {
            param = null;
        }

        // The third argument is left null; it is the position where the URL-based listing launcher
        // passes its region slug.
        SearchParams searchParams = new SearchParams(query, category, null, param);
        Intent intent = (new Intent(activity, LaunchActivity.class))
                .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.Discovery(searchParams));
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA….Discovery(searchParams))");
        // The search is carried inside the Discovery screen under LAUNCH_SCREEN_KEY, with nothing
        // else added to the intent.
        activity.startActivity(intent);
    }
}
