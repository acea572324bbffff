/*
 * Implements the Northstar UI image client with Glide by loading a URI into an ImageView
 * center-cropped, with an optional drawable shown while loading. It reports success or failure to
 * the caller's callback.
 */
package com.oblera.android.rocket.utils.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.yams.GlideApp;

public class NorthstarGlideClient implements ImageLoader.Client {

  @Override
  public void loadImage(ImageView imageView, Uri uri, int errorImageResId,
      ImageLoader.Callback callback) {
    RequestOptions options = new RequestOptions().centerCrop();
    // Zero means no resource, so no placeholder is set; any other id must resolve to a drawable.
    if (errorImageResId != 0) {
      options = options.placeholder(AppCompatResources.getDrawable(imageView.getContext(), errorImageResId));
    }
    // imageView, uri and callback must be non-null, since each is dereferenced without a check.
    GlideApp.with(imageView.getContext())
        .load(uri.toString())
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(
              GlideException e,
              Object model,
              Target<Drawable> target,
              boolean isFirstResource
          ) {
            callback.onError();
            // Returning false in both callbacks keeps Glide's default handling, so the view still
            // receives the drawable or the failure handling.
            return false;
          }

          @Override
          public boolean onResourceReady(
              Drawable resource,
              Object model,
              Target<Drawable> target,
              DataSource dataSource,
              boolean isFirstResource
          ) {
            callback.onSuccess();
            return false;
          }
        })
        .apply(options)
        .into(imageView);
  }
}
