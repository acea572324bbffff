/*
 * Static Android helpers: turning HTML into styled text on any API level, reading a page of the
 * device's images newest first, checking runtime permissions, and starting share or browser
 * activities. The methods are independent of one another. The only shared state is the fixed
 * column list used by the image query.
 */
package com.oblera.android.rocket.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.chat.ui.GalleryImage;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class Utils {

    /**
     * Column order matters: getDeviceImages reads index 1, the DATA column, as each image's path.
     */
    private static final String[] imagesProjection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.MIME_TYPE
    };

    public static Spanned fromHtml(String html) {
        // API 24 and up need the overload with a mode flag, and legacy mode matches what the
        // one-argument form does on earlier releases.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(html);
        }
    }

    /**
     * Returns null only when the query yields no cursor; otherwise it returns a list, which is
     * empty if the store has no rows.
     */
    public static List<GalleryImage> getDeviceImages(Context context, int imagesCount, int startingFrom) {

        String imagesOrderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        Cursor imagesCursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imagesProjection, null, null, imagesOrderBy);

        if (imagesCursor == null)
            return null;

        // The cap uses the total row count, not the rows left after startingFrom: with 10 rows,
        // imagesCount 4 and startingFrom 8, endingAt is 12, but the isLast check stops at row 9,
        // giving 2 images.
        int returnImagesCount = Math.min(imagesCursor.getCount(), imagesCount);

        int endingAt = startingFrom + returnImagesCount;
        List<GalleryImage> deviceImages = new ArrayList<>(returnImagesCount);
        if (imagesCursor.moveToFirst()) {
            for (int i = 0; i < endingAt; i++) {
                if (i > startingFrom - 1) {
                    deviceImages.add(new GalleryImage(imagesCursor.getString(1)));
                }

                // Stops before moveToNext would run past the final row when the store holds fewer
                // rows than endingAt.
                if (imagesCursor.isLast()) {
                    break;
                }

                imagesCursor.moveToNext();
            }
        }
        imagesCursor.close();
        return deviceImages;
    }

    public static boolean hasPermissionFor(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isMarshMallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true; on later releases
     * both fine and coarse location must be granted.
     */
    public static boolean isLocationPermissionGranted(Context context) {
        return !isMarshMallowOrAbove() || (hasPermissionFor(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                hasPermissionFor(context, Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    public static void openAdShareIntent(Context context, String title, String bodyText, String shortUrl) {
        Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        // The body text goes in the subject extra and the short URL alone in the text extra; title
        // only labels the chooser.
        intentShare.putExtra(Intent.EXTRA_SUBJECT, bodyText);
        intentShare.putExtra(Intent.EXTRA_TEXT, shortUrl);

        context.startActivity(Intent.createChooser(intentShare, title));
    }

    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity throws when no app can handle the intent, so the resolve check turns that
        // case into a logged warning.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Timber.w("Page %s is not found", url);
        }
    }
}
