/*
 * Opens a local file in another app. It builds an ACTION_VIEW intent for the file's URI from
 * uriProvider and authority, using the given MIME type, and grants read access to that URI. The
 * intent is started only if some activity can handle it, and a null destination is ignored.
 */
package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class MessagingExternalFileOpener implements FileOpener {

    public final String authority;

    public final UriProvider uriProvider;

    public MessagingExternalFileOpener(String authority, UriProvider uriProvider) {
        this.authority = authority;
        this.uriProvider = uriProvider;
    }

    @Override
    public void execute(Context context, File destination, String type) {
        if (destination == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String scheme = Uri.fromFile(destination).getScheme();
        // Uri.fromFile always gives the file scheme, so the provider-made URI is the one used.
        // That URI is shared through authority rather than as a raw file path.
        Uri destUri = "file".equals(scheme) ? uriProvider.provideUriForFile(context, authority, destination) : null;
        intent.setDataAndType(destUri, type);
        List<ResolveInfo> resInfoList =
                context.getPackageManager().queryIntentActivities(intent, 0);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without this check, startActivity would throw when no app can open the type, so that
        // case is only logged.
        boolean existActivity = resInfoList.size() > 0;
        if (existActivity) {
            context.startActivity(intent);
        } else {
            Timber.d("no activity", new Object[0]);
        }
    }
}
