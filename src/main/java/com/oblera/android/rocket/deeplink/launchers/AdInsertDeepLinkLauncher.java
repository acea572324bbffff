/*
 * Turns a deep link into a start of LaunchActivity on the AdInsertion launch screen. The incoming
 * Uri is checked for null, but its contents are never read. The scheme comes from the constructor,
 * getType is the fixed string "adinsert", and the path list is empty, so the launcher describes
 * its links by scheme and type only.
 */
package com.oblera.android.rocket.deeplink.launchers;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AdInsertDeepLinkLauncher implements DeepLinkLauncher {
    /**
     * Set once in the constructor and returned unchanged by getScheme, so it is never null after
     * construction.
     */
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
        // No paths are declared, which leaves scheme and type as this launcher's only description.
        return EmptyList.INSTANCE;
    }

    public AdInsertDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
        // A null activity or scheme ends construction with an exception before any field is
        // assigned.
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
        // The singleton AdInsertion screen is stored under LAUNCH_SCREEN_KEY, the same extra key
        // that every launcher in this package uses.
        Intent intent = new Intent(activity, LaunchActivity.class)
                .putExtra("LAUNCH_SCREEN_KEY", LaunchScreen.AdInsertion.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(activity, LaunchA…LaunchScreen.AdInsertion)");
        // The receiving activity starts LaunchActivity itself, and nothing is returned to the
        // caller.
        activity.startActivity(intent);
    }
}
