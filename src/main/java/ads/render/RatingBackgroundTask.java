/*
 * Loads an image, optionally scaled to a fixed size, and sets it as the background of the rating
 * bar's first child. It also records the bar's base width from the first bitmap. If a rating
 * arrived earlier, it sizes the second child to that fraction of the base width.
 */
package ads.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

public final class RatingBackgroundTask extends UrlLoadTask {
  public final int width;
  public final int height;
  public final Context context;
  public final RatingBarView container;

  public RatingBackgroundTask(String url, int width, int height, Context context, RatingBarView container) {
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
      // Scaling needs both sizes to be positive; otherwise the bitmap keeps its own size.
      if (width > 0 && height > 0) {
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
      }
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
      container.getChildAt(0).setBackground(drawable);

      // Only the first loaded bitmap sets baseWidth; later loads keep it.
      if (container.baseWidth == -1) {
        container.baseWidth = bitmap.getWidth();
      }
      if (container.rating != -1) {
        ViewGroup.LayoutParams layoutParams = container.getChildAt(1).getLayoutParams();
        // The width is the rating out of five times the base width, e.g. rating 3.5 with base 100
        // gives 70 pixels.
        layoutParams.width = (int) ((double) container.rating / 5 * container.baseWidth);
      }
    }
  }
}
