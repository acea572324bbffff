// Stand-in for ScrollGalleryView's MediaLoader (com.veinhorn.scrollgalleryview.loader), which no
// registry here serves: how the gallery asks for a picture and its thumbnail to be loaded.
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {
  boolean isImage();

  void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

  void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

  interface SuccessCallback {
    void onSuccess();
  }
}
