/*
 * Loads an image, optionally scaled to a fixed size, and sets it as a horizontally repeating
 * background on the rating bar's second child. RatingBarView and RatingBackgroundTask set that
 * child's width from the rating.
 */
package ads.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public final class TiledBackgroundTask extends UrlLoadTask {
  public final int width;
  public final int height;
  public final Context context;
  public final RatingBarView container;

  public TiledBackgroundTask(
      String url, int width, int height, Context context, RatingBarView container) {
    super(url);
    this.width = width;
    this.height = height;
    this.context = context;
    this.container = container;
  }

  @Override
  public final void onPostExecute(Object result) {
    Bitmap bitmap = (Bitmap) result;
    if (bitmap != null) {
      // Both sizes must be positive to scale; otherwise the bitmap keeps its own size.
      if (width > 0 && height > 0) {
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
      }
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
      // Repeats only along x, so the image tiles across the child's width.
      drawable.setTileModeX(Shader.TileMode.REPEAT);
      drawable.setGravity(8);
      container.getChildAt(1).setBackground(drawable);
    }
  }
}
