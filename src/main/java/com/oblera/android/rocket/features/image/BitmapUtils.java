/*
 * Writes a bitmap to a file as PNG. The image is first encoded into an in-memory byte array, and
 * the whole array is then written through a buffered file stream.
 */
package com.oblera.android.rocket.features.image;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
  public static final int QUALITY = 70;

  public static void copyBitmapToFile(Bitmap bitmap, File destinationFile) throws IOException {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    // Opening this stream creates or truncates the destination before any pixels are encoded.
    FileOutputStream fos = new FileOutputStream(destinationFile);
    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fos);
    try {
      // PNG is lossless, so Android ignores the quality argument here, and QUALITY has no effect
      // on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, bos);
      byte[] bitmapData = bos.toByteArray();
      bufferedOutputStream.write(bitmapData);
      bufferedOutputStream.flush();
    } finally {
      // Closing the buffered stream also closes the file stream under it, and the byte-array
      // stream holds no resource that needs closing.
      bufferedOutputStream.close();
    }
  }
}
