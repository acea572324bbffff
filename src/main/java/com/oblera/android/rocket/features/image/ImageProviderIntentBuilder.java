/*
 * Builds the intent that lets a user pick an image from a content picker or from any camera app.
 * If the external cache directory exists or can be created, the result is a chooser over
 * ACTION_GET_CONTENT for image types. One capture intent for each resolved camera activity is
 * added to it as an initial entry, and each writes to the given output URI. If the directory is
 * unavailable, only the bare content picker intent is returned.
 */
package com.oblera.android.rocket.features.image;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageProviderIntentBuilder {
  public static final String CONTENT_TYPE_IMAGE = "image/*";

  private Intent buildIntentForCameraAndGallery(Context context, Uri captureImageFile, String chooserTitle) {
    // The cache directory is only checked here, never written to; whether it is available decides
    // if camera entries are offered.
    File tmpDir = context.getExternalCacheDir();
    Intent resultIntent = null;

    // Leaving the result null here makes openImageIntent fall back to the plain gallery intent.
    if (isExternalCacheDirEnabled(tmpDir)) {

        resultIntent = getMixedIntent(context, chooserTitle, captureImageFile);
    }

    return resultIntent;
  }

  private Intent createCameraIntent(Uri outputFileUri, Intent galleryIntent, ResolveInfo info) {
    String packageName = info.activityInfo.packageName;
    // Copies the intent passed as galleryIntent, which getCameraIntents supplies as the capture
    // intent, then pins the copy to one camera activity so the chooser lists each camera app
    // separately.
    Intent captureIntent = new Intent(galleryIntent);
    captureIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
    captureIntent.setPackage(packageName);
    // EXTRA_OUTPUT makes the camera app write the full-size photo to this URI instead of returning
    // a thumbnail.
    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
    return captureIntent;
  }

  private void filterCameraIntents(Uri outputFileUri, List<Intent> intents, Intent galleryIntent, List<ResolveInfo> listCam) {
    // Every resolved activity gets its own intent, so an empty list adds no camera entries.
    for (ResolveInfo resolveInfo : listCam) {
      Intent cameraIntent = createCameraIntent(outputFileUri, galleryIntent, resolveInfo);
      intents.add(cameraIntent);
    }
  }

  private Intent[] getCameraIntents(Context context, Uri outputFileUri) {
    final List<Intent> cameraIntents = new ArrayList<>();
    final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
    final PackageManager packageManager = context.getPackageManager();
    // Flag 0 applies no extra matching filter; the list is empty when no activity handles
    // ACTION_IMAGE_CAPTURE.
    final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
    filterCameraIntents(outputFileUri, cameraIntents, captureIntent, listCam);
    return cameraIntents.toArray(new Intent[cameraIntents.size()]);
  }

  private Intent getGalleryIntent() {
    Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
    galleryIntent.setType(CONTENT_TYPE_IMAGE);
    return galleryIntent;
  }

  private Intent getMixedIntent(Context context, String chooserTitle, Uri outputFileUri) {
   Intent[] intents = getCameraIntents(context, outputFileUri);
    // The content picker is the chooser's main target; the camera intents are placed at the front
    // of the list as extra choices.
    Intent chooserIntent = Intent.createChooser(getGalleryIntent(), chooserTitle);
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
    return chooserIntent;
  }

  private boolean isExternalCacheDirEnabled(File tmpDir) {
    // mkdirs is tried only when the directory is missing; the result is false if the directory is
    // null or cannot be created.
    return (tmpDir != null && (tmpDir.exists() || tmpDir.mkdirs()));
  }

  private Intent openImageIntent(Context context, Uri captureFile, String chooserTitle) {
    Intent intent = buildIntentForCameraAndGallery(context, captureFile, chooserTitle);

    if (intent != null) {
      return intent;
    } else {
      return getGalleryIntent();
    }
  }

  public Intent getPhotoCaptureIntent(Context context, Uri captureFile, String chooserTitle) {
    return openImageIntent(context, captureFile, chooserTitle);
  }
}
