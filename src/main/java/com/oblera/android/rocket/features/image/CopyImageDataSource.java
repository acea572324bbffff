package com.oblera.android.rocket.features.image;

import a.e.a.l_2;
import a.e.a.u.h_2;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import m.e.a0;
import m.e.q0.b;

public class CopyImageDataSource {

  public static final long RETRY_GET_BITMAP = 2;

  public Application application;
  public l_2 requestManager;
  public int avatarSize;

  public CopyImageDataSource(Application application, l_2 requestManager, int avatarSize) {
    this.application = application;
    this.requestManager = requestManager;
    this.avatarSize = avatarSize;
  }

  private File copyPhoto(Bitmap bitmap, String uri) throws IOException, ExecutionException, InterruptedException{

    // Only the path part of the URI is used; if the URI has no path, getPath returns null and the
    // File constructor throws NullPointerException.
    File destinationFile = new File(Uri.parse(uri).getPath());
    // The file content is always PNG, whatever extension pathToCopyImage carries.
    BitmapUtils.copyBitmapToFile(bitmap, destinationFile);
    return destinationFile;
  }

  private Bitmap getBitmap(String url) throws InterruptedException, ExecutionException {
   // The final get blocks until the load finishes, and load failures surface as
   // ExecutionException.
   return requestManager
        .asBitmap()
        .load_5(url)
        .apply(h_2.diskCacheStrategyOf(a.e.a.q.o.k_2.a_5))
        .submit(avatarSize, avatarSize)
        .get();
  }

  public a0<File> copyImage(final String avatarUrl, final String pathToCopyImage) {
    return a0
            .b(() -> getBitmap(avatarUrl))
            .a(RETRY_GET_BITMAP)
            .e(bitmap -> copyPhoto(bitmap, pathToCopyImage))
            .b(b.b());
  }

  public boolean deleteFile(File fileToDelete) {
    File externalCacheDir = application.getExternalCacheDir();
    // Deletes only files whose direct parent is the external cache dir and returns false
    // otherwise; a file with no parent makes getParentFile return null and throws.
    return fileToDelete != null && externalCacheDir != null && externalCacheDir.getPath().equals(
        fileToDelete.getParentFile().getPath()) && fileToDelete.delete();
  }
}
