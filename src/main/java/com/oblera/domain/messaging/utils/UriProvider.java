package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Gives the uris of local files, and the shareable content uri of a file under an authority.
 */
public interface UriProvider {

    Uri fromFile(String path);

    Uri fromFile(File file);

    Uri provideUriForFile(Context context, String authority, File file);
}
