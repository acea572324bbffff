/*
 * Shrinks an image file to JPEG off the main thread. compress wraps the blocking ImageUtils call
 * in a Single that runs on the io scheduler. The output file goes under the cache directory given
 * at construction.
 */
package com.oblera.android.rocket.features.image;

import android.graphics.Bitmap;

import com.oblera.android.rocket.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class CompressImageDataSource {
  private static final int REQUIRED_DIMENSION = 720;
  public File cacheDir;

  public CompressImageDataSource(File cacheDir) {
    this.cacheDir = cacheDir;
  }

  private File compressImageFile(File imageFile) throws IOException, ExecutionException, InterruptedException{
    return ImageUtils.compress(imageFile.getAbsolutePath(), REQUIRED_DIMENSION, Bitmap.CompressFormat.JPEG, 65, 0, cacheDir);
  }

  public Single<File> compress(final File imageToCompress) {
    // fromCallable defers the work until subscription, so calling compress alone reads and writes
    // nothing, and any thrown exception reaches the subscriber as an error.
    return Single
        .fromCallable(() -> compressImageFile(imageToCompress))
        .subscribeOn(Schedulers.io());
  }
}
