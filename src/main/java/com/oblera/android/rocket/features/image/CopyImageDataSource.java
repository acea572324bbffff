/*
 * Downloads an image through Glide as a bitmap and saves it as a PNG at a given path, exposing the
 * work as a Single on the io scheduler. copyImage chains getBitmap, which blocks on a Glide future
 * sized to avatarSize, with copyPhoto, which hands the bitmap to BitmapUtils. deleteFile removes a
 * file only when that file sits directly in the application's external cache directory.
 */
package com.oblera.android.rocket.features.image;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class CopyImageDataSource {

  /**
   * Passed to retry, so a failed bitmap load is resubscribed up to two more times, for at most
   * three attempts in all.
   */
  public static final long RETRY_GET_BITMAP = 2;

  public Application application;
  public RequestManager requestManager;
  public int avatarSize;

  public CopyImageDataSource(Application application, RequestManager requestManager, int avatarSize) {
    this.application = application;
    this.requestManager = requestManager;
    this.avatarSize = avatarSize;
  }

  private File copyPhoto(Bitmap bitmap, String uri) throws IOException, ExecutionException, InterruptedException{

    // Only the path part of the URI is used, so a plain path such as /a/b.png and a file: URI both
    // give the same local file.
    File destinationFile = new File(Uri.parse(uri).getPath());
    BitmapUtils.copyBitmapToFile(bitmap, destinationFile);
    return destinationFile;
  }

  private Bitmap getBitmap(String url) throws InterruptedException, ExecutionException {
   FutureTarget<Bitmap> target = requestManager
        .asBitmap()
        .load(url)
        .apply(RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
        .submit(avatarSize, avatarSize);
   try {
     Bitmap bitmap = target.get();
     // The bitmap is copied before the finally block clears the target, because clearing releases
     // Glide's own bitmap. A null config falls back to ARGB_8888, and false makes the copy
     // immutable.
     return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
   } finally {
     // Runs even when get throws or is interrupted, so the Glide request is released in every
     // case.
     requestManager.clear(target);
   }
  }

  public Single<File> copyImage(final String avatarUrl, final String pathToCopyImage) {
    return Single
            .fromCallable(() -> getBitmap(avatarUrl))
            .retry(RETRY_GET_BITMAP)
            .map(bitmap -> copyPhoto(bitmap, pathToCopyImage))
            .subscribeOn(Schedulers.io());
  }

  public boolean deleteFile(File fileToDelete) {
    File externalCacheDir = application.getExternalCacheDir();
    // Returns false without deleting when the file is null, when there is no external cache
    // directory, or when the file's parent is not exactly that directory. Only the direct parent
    // is compared, so files in its subfolders are kept.
    return fileToDelete != null && externalCacheDir != null && externalCacheDir.getPath().equals(
        fileToDelete.getParentFile().getPath()) && fileToDelete.delete();
  }
}
