/*
 * Handles https web links under the "listings" path by pulling an ad id out of the URL path.
 * launch walks the path segments from last to first and keeps the first id that the UUID pattern
 * finds, then starts LaunchActivity on an AdView screen for it; if no segment holds such an id,
 * Discovery opens instead. Query parameters are not read. Scheme, type and path list are fixed
 * constants, so only the activity is injected.
 */
package com.oblera.android.rocket.deeplink.launchers;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewUrlDeepLinkLauncher implements DeepLinkLauncher {
    /**
     * Shared by all launch calls; only the Matcher made from it is created per call.
     */
    public final Pattern uuidPattern;

    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        // Unlike the keyword types of the scheme-based launchers, this type is a host-like string.
        return "www.marketplace.example";
    }

    @Override
    public String getScheme() {
        return "https";
    }

    @Override
    public List<String> getPathList() {
        // A single declared path, "listings".
        return CollectionsKt.listOf("listings");
    }

    /**
     * A null activity throws before the pattern is compiled.
     */
    public AdViewUrlDeepLinkLauncher(DeepLinkReceiverActivity activity) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        this.activity = activity;
        // The pattern takes an 8-4-4-4-12 lowercase hex id at the end of a segment.
        // The pattern is compiled once per launcher, not once per launch.
        Pattern uuidPattern = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");
        Intrinsics.checkExpressionValueIsNotNull(uuidPattern, "Pattern.compile(uuid)");
        this.uuidPattern = uuidPattern;
    }

    @Override
    public void launch(Uri uri) {
        String candidate;
        if (uri == null) {
            Intrinsics.checkParameterIsNotNull(null, "uri");
            throw null;
        }
        String adId;
        // Segments come in path order, so ".../listings/abc" gives ["listings", "abc"]. The
        // iterator below starts past the last one.
        List<String> pathSegments = uri.getPathSegments();
        Intrinsics.checkExpressionValueIsNotNull(pathSegments, "uri.pathSegments");
        // Take the last path segment that looks like an ad id
        ListIterator<String> reverse_iterator = pathSegments.listIterator(pathSegments.size());
        // The labelled outer loop only gives the breaks a target. Both exits leave candidate
        // holding the result, which is null when nothing matched.
        loop0:
        while (true) {
            while (true) {
                // Reaching the front of the list means no segment held an id; this also covers a
                // Uri with no path segments at all.
                if (!reverse_iterator.hasPrevious()) {
                    candidate = null;
                    break loop0;
                }
                candidate = reverse_iterator.previous();
                // find() locates an id at the end of the segment, and only the matched id is
                // kept. For example, "bike-" followed by an id yields the id alone.
                Matcher matcher = uuidPattern.matcher(candidate);
                // The pattern is anchored only at the end, so text after an id in the same segment
                // makes it fail, and uppercase hex never matches. For example, with
                // /listings/<id>/photos, "photos" fails and the earlier segment supplies the id.
                if (matcher.find()) {
                    candidate = matcher.group();
                    break loop0;
                }
            }
        }
        adId = candidate;
        // The outcome rule matches the query-based ad launcher: a found id opens AdView, and
        // otherwise Discovery opens.
        if (adId != null) {
            Intent intent = new Intent(activity, LaunchActivity.class)
                    .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.AdView(adId));
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…aunchScreen.AdView(adId))");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, LaunchActivity.class)
                    .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.Discovery());
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…LaunchScreen.Discovery())");
            activity.startActivity(intent);
        }

    }
}
