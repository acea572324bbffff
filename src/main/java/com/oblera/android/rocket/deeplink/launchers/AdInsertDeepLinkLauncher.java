package com.oblera.android.rocket.deeplink.launchers;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.List;

import o.r.j_2;
import o.v.c.i_2;

/**
 * Opens the ad insertion screen for links of type "adinsert" under the injected scheme.
 */
public final class AdInsertDeepLinkLauncher implements DeepLinkLauncher {
    public final String scheme;

    public final DeepLinkReceiverActivity activity;

    @Override
    public String getType() {
        return "adinsert";
    }

    @Override
    public String getScheme() {
        return this.scheme;
    }

    @Override
    public List<String> getPathList() {
        return j_2.a_5;
    }

    /**
     * Both arguments are required; a null value never reaches the fields.
     */
    public AdInsertDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
        if (activity == null) {
            i_2.a("activity");
            throw null;
        }
        if (scheme == null) {
            i_2.a("scheme");
            throw null;
        }
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public void launch(Uri uri) {
        if (uri == null) {
            i_2.a("uri");
            throw null;
        }
        Intent intent = new Intent(activity, LaunchActivity.class)
                .putExtra("LAUNCH_SCREEN_KEY", LaunchScreen.AdInsertion.INSTANCE);
        i_2.a(intent, "Intent(activity, LaunchA…LaunchScreen.AdInsertion)");
        activity.startActivity(intent);
    }
}
