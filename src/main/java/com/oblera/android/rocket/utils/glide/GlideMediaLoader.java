/*
 * Adapts a single image URL to the gallery view's MediaLoader. It loads full images and square
 * thumbnails through the app's generated Glide API with a placeholder, and reports only successful
 * loads to the gallery's callback.
 */
package com.oblera.android.rocket.utils.glide;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.yams.GlideApp;

public final class GlideMediaLoader implements MediaLoader {

  public final String url;

  public GlideMediaLoader(String url) {
    this.url = url;
  }

  @Override
  public void loadMedia(Context context, ImageView imageView, MediaLoader.SuccessCallback mediaRequestListener) {
    // With a null context nothing loads and the callback is never called.
    if (context != null) {
      GlideApp.with(context)
          .load(url)
          .placeholder(R.drawable.placeholder_image)
          .listener(new MediaLoaderRequestListener(mediaRequestListener))
          .into(imageView);
    }
  }

  @Override
  public void loadThumbnail(Context context, ImageView thumbnail, MediaLoader.SuccessCallback mediaRequestListener) {
    if (context != null) {
      // The dimension is a float in pixels; for example, 72.4 rounds to 72, so the image is sized
      // to 72x72, with centerInside keeping the aspect ratio.
      int thumbnailSize = Math.round(context.getResources().getDimension(R.dimen.gallery_thumbnail_size));
      GlideApp.with(context)
          .load(url)
          .override(thumbnailSize, thumbnailSize)
          .placeholder(R.drawable.placeholder_image)
          .centerInside()
          .listener(new MediaLoaderRequestListener(mediaRequestListener))
          .into(thumbnail);
    }
  }

  /**
   * Reports every URL as an image, whatever it points to.
   */
  public boolean isImage() {
    return true;
  }

  /**
   * Bridges a Glide result to the gallery callback; a failed load calls nothing, and a null
   * callback is tolerated.
   */
  public static final class MediaLoaderRequestListener implements RequestListener<Drawable> {

    public final MediaLoader.SuccessCallback callback;

    public MediaLoaderRequestListener(MediaLoader.SuccessCallback callback) {
      this.callback = callback;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
        DataSource dataSource, boolean isFirstResource) {
      if (callback != null) {
        callback.onSuccess();
      }
      // Returning false lets Glide still set the drawable on the target.
      return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
        boolean isFirstResource) {
      return false;
    }
  }
}
