/*
 * Background load of an image URL whose bitmap result goes into the requesting image view; a null
 * result leaves the view unchanged.
 */
package ads.render;

import android.graphics.Bitmap;

public final class ImageLoadTask extends UrlLoadTask {
  public final RemoteImageView view;

  public ImageLoadTask(RemoteImageView view, String url) {
    super(url);
    this.view = view;
  }

  @Override
  public final void onPostExecute(Object result) {
    Bitmap bitmap = (Bitmap) result;
    if (bitmap != null) {
      view.setImageBitmap(bitmap);
    }
  }
}
