/*
 * Holds one process-wide image loader, set through initImageLoader, and hands it out. When none is
 * set, it falls back to a loader that does nothing.
 */
package com.oblera.android.rocket.northstarui;

import android.net.Uri;
import android.widget.ImageView;

public class Northstar {

  public static ImageLoader.Client imageLoaderClient;

  /**
   * The fallback is created anew on each call and never stored, so a later initImageLoader still
   * takes effect. Passing null to initImageLoader brings the fallback back.
   */
  public static ImageLoader.Client getImageLoaderInstance() {
    if (imageLoaderClient != null) {
      return imageLoaderClient;
    } else {
      return new EmptyImageLoader();
    }
  }

  public static void initImageLoader(ImageLoader.Client imageLoaderClient) {
    Northstar.imageLoaderClient = imageLoaderClient;
  }

  public static final class EmptyImageLoader implements ImageLoader.Client {
    private EmptyImageLoader() {}

    @Override
    public void loadImage(
        ImageView imageView, Uri uri, int errorDrawabletRes, ImageLoader.Callback callback) {
      // NO-OP
    }
  }
}
