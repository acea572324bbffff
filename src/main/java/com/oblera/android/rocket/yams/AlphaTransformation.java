/*
 * Glide bitmap transformation that redraws the source image through a paint with a fixed alpha, so
 * the whole image becomes uniformly translucent. The alpha also feeds the disk-cache key, equals
 * and hashCode, so instances with equal alpha count as the same transformation for caching.
 */
package com.oblera.android.rocket.yams;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class AlphaTransformation extends BitmapTransformation {
  public final int alpha;

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // The output keeps the source dimensions and ignores outWidth and outHeight; a null source
    // config falls back to ARGB_8888.
    Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(),
        toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint alphaPaint = new Paint();
    // Paint alpha runs from 0 (invisible) to 255 (unchanged), so 128 draws the image at about half
    // opacity.
    alphaPaint.setAlpha(alpha);
    canvas.drawBitmap(toTransform, 0.0F, 0.0F, alphaPaint);
    return bitmap;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    String id = AlphaTransformation.class.getName() + alpha;
    Charset CHARSET = Key.CHARSET;
    byte[] bytes = id.getBytes(CHARSET);
    messageDigest.update(bytes);
  }

  @Override
  public boolean equals(Object other) {

    return other instanceof AlphaTransformation && ((AlphaTransformation) other).alpha == alpha;
  }

  public final int getAlpha() {
    return alpha;
  }

  @Override
  public int hashCode() {
    return 31 * AlphaTransformation.class.getName().hashCode() + alpha;
  }

  @Override
  public String toString() {
    String name = AlphaTransformation.class.getName();
    return name;
  }

  public AlphaTransformation(final int alpha) {
    this.alpha = alpha;
  }
}
