package com.oblera.android.rocket.deeplink.launchers;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles https web links on the listings path and opens the ad whose id sits in that path.
 */
public final class AdViewUrlDeepLinkLauncher implements DeepLinkLauncher {
    public final Pattern uuidPattern;

    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        return "www.marketplace.example";
    }

    @Override
    public String getScheme() {
        // The scheme is fixed here rather than injected, unlike the custom-scheme launchers.
        return "https";
    }

    @Override
    public List<String> getPathList() {
        return CollectionsKt.listOf("listings");
    }

    public AdViewUrlDeepLinkLauncher(DeepLinkReceiverActivity activity) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        this.activity = activity;
        // Inside the brackets '|' is a literal, so the class is lowercase letters, digits, '-' and
        // '|'. The pattern is compiled once per launcher, not once per launch.
        Pattern compile = Pattern.compile("[a-z|0-9|-]{36}");
        Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(\"[a-z|0-9|-]{36}\")");
        this.uuidPattern = compile;
    }

    @Override
    public void launch(Uri uri) {
        String str;
        if (uri == null) {
            Intrinsics.checkParameterIsNotNull(null, "uri");
            throw null;
        }
        String adId;
        List<String> pathSegments = uri.getPathSegments();
        Intrinsics.checkExpressionValueIsNotNull(pathSegments, "uri.pathSegments");
        // Take the last path segment that looks like an ad id
        ListIterator<String> reverse_iterator = pathSegments.listIterator(pathSegments.size());
        loop0:
        while (true) {
            while (true) {
                if (!reverse_iterator.hasPrevious()) {
                    // If no segment matches, including on an empty path, the id stays null.
                    str = null;
                    break loop0;
                }
                str = reverse_iterator.previous();
                // find() accepts a segment that only contains 36 such characters, and the whole
                // segment becomes the id. For example, "bike-" followed by a 36-character id
                // yields an id with "bike-" at its front.
                if (uuidPattern.matcher(str).find()) {
                    break loop0;
                }
            }
        }
        adId = str;
        // Without an id the link still opens the app, on the discovery screen.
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
