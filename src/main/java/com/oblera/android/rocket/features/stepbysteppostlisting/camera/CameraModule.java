/*
 * Resolves the camera images directory as the public Pictures directory plus the app's label with
 * spaces removed, e.g. a label "My App" gives ".../Pictures/MyApp"; the directory is not created
 * here.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.io.File;

/**
 * Provides the directory where camera images are stored.
 */
public final class CameraModule {

  public File providesImagesDirectory$app_tayaraRelease(Application application) {
    File directoryFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    String directoryFilePath = directoryFile.getPath() + "/" + getApplicationName(application).replace(" ", "");
    return new File(directoryFilePath);
  }

  /**
   * Uses the label resource when labelRes is set, otherwise the non-localized label.
   */
  private String getApplicationName(Context context) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    int stringId = applicationInfo.labelRes;
    return stringId == 0
        ? applicationInfo.nonLocalizedLabel.toString()
        : context.getString(stringId);
  }


}
