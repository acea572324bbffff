/*
 * Opens the ad editor from a deep link: the query parameters are parsed by
 * DeepLinkParameterParser, and the "id" value names the ad to edit. With an id, LaunchActivity
 * starts on an EditAd screen for it; without one, it falls back to the no-argument Discovery
 * screen. The scheme is injected, the type is "editad", and the path list is empty.
 */
package com.oblera.android.rocket.deeplink.launchers;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkParameterParser;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class EditAdDeepLinkLauncher implements DeepLinkLauncher {
    /**
     * Assigned once in the constructor and returned unchanged by getScheme.
     */
    public final String scheme;

    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        return "editad";
    }

    @Override
    public String getScheme() {
        return this.scheme;
    }

    @Override
    public List<String> getPathList() {
        return EmptyList.INSTANCE;
    }

    public EditAdDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
        // A null activity or scheme throws before any assignment, so both fields stay non-null
        // afterwards.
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
        // The map is raw, so each value is cast to String on lookup.
        Map parameters = parser.buildQueryParameters(uri);
        String adId = (String) parameters.get("id");
        // Only the presence of "id" decides the branch. For example, if the parsed map holds "id"
        // -> "7", EditAd("7") is opened, and if "id" is absent Discovery runs instead.
        if (adId != null) {
            Intent intent = new Intent(activity, LaunchActivity.class)
                    .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.EditAd(adId));
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…aunchScreen.EditAd(adId))");
            activity.startActivity(intent);
        } else {
            // The fallback keeps a link without an id from doing nothing: the app still opens, on
            // Discovery.
            Intent intent = new Intent(activity, LaunchActivity.class)
                    .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.Discovery());
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…LaunchScreen.Discovery())");
            activity.startActivity(intent);
        }
    }
}
