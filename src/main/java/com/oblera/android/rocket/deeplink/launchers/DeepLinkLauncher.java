/*
 * Contract for each deep-link handler: describe its links by scheme, type and paths, then launch
 * one.
 */
package com.oblera.android.rocket.deeplink.launchers;

import android.net.Uri;

import java.util.List;

public interface DeepLinkLauncher {

    public String getType();

    public String getScheme();

    public List<String> getPathList();


    void launch(Uri uri);
}
