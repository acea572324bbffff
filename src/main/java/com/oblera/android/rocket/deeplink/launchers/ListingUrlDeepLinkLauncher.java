/*
 * Turns https web links declared under the paths c, sc, l, sl and k into a Discovery search.
 * buildUrlQueryParameters supplies "query", "category_slug" and "region_slug", rather than the
 * query parser that the scheme-based listing launcher uses. The category becomes a Category
 * holding only the slug, the region slug passes through as text, and no price range is ever set.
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

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListingUrlDeepLinkLauncher implements DeepLinkLauncher {
    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        // The same host-like type as the URL ad launcher; the two differ in their path lists.
        return "www.marketplace.example";
    }

    @Override
    public String getScheme() {
        return "https";
    }

    @Override
    public List<String> getPathList() {
        // Five declared paths, against the single "listings" path of the URL ad launcher.
        return CollectionsKt.listOf(new String[]{"c", "sc", "l", "sl", "k",});
    }

    public ListingUrlDeepLinkLauncher(DeepLinkReceiverActivity activity) {
        // A null activity throws before the field is set.
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        this.activity = activity;

    }

    @Override
    public void launch(Uri uri) {
        if (uri == null) {
            Intrinsics.checkParameterIsNotNull(null, "uri");
            throw null;
        }
        DeepLinkParameterParser parser = DeepLinkParameterParser.INSTANCE;
        // The keys read below come from this URL-specific parser, which decides what is taken from
        // the path and the query.
        Map parameters = parser.buildUrlQueryParameters(uri);
        String query = (String) parameters.get("query");
        String categorySlug = (String) parameters.get("category_slug");
        Category category;
        if (categorySlug != null) {

            // Only the slug position is filled; every other field is empty or null, so the
            // Category carries the slug alone.
            category = new Category("", null, null, categorySlug, null, null, CollectionsKt.emptyList(), null);
        } else {
            category = null;
        }

        // Passed on as raw text with no lookup; it stays null when the parser found no region.
        String regionSlug = (String) parameters.get("region_slug");

        // The fourth argument is null, so these links never carry a price range.
        SearchParams searchParams = new SearchParams(query, category, regionSlug, null);
        Intent intent = (new Intent(activity, LaunchActivity.class))
                .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.Discovery(searchParams));
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA….Discovery(searchParams))");
        activity.startActivity(intent);
    }
}
