/*
 * Opens an ad from a deep link: DeepLinkParameterParser parses the Uri's query parameters, and the
 * "id" value picks the ad. With an id, LaunchActivity starts on an AdView screen for it; without
 * one, it starts on the no-argument Discovery screen. The scheme is injected, the type is
 * "adview", and no path segments are declared.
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

public final class AdViewDeepLinkLauncher implements DeepLinkLauncher {
    /**
     * Set once in the constructor and returned as is by getScheme.
     */
    public final String scheme;

    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        return "adview";
    }

    @Override
    public String getScheme() {
        return this.scheme;
    }

    @Override
    public List<String> getPathList() {
        return EmptyList.INSTANCE;
    }

    public AdViewDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
        // Null activity or scheme throws before either field is set, so both fields are non-null
        // for the object's lifetime.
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
        // The map is raw, so each value is cast to String as it is read below.
        Map parameters = parser.buildQueryParameters(uri);
        String adId = (String) parameters.get("id");
        // Only the presence of "id" is tested, not its form. For example, if the parsed map holds
        // "id" -> "42", AdView("42") is opened, and with no "id" entry the Discovery branch runs.
        if (adId != null) {
            Intent intent = new Intent(activity, LaunchActivity.class)
                    .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.AdView(adId));
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…aunchScreen.AdView(adId))");
            activity.startActivity(intent);
        } else {
            // The fallback still starts the app on Discovery, so a link without an id is not
            // simply dropped.
            Intent intent = new Intent(activity, LaunchActivity.class)
                    .putExtra("LAUNCH_SCREEN_KEY", new LaunchScreen.Discovery());
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…LaunchScreen.Discovery())");
            activity.startActivity(intent);
        }
    }
}
