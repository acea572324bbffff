/*
 * Adapts the ImageLoader client interface to Glide. It loads the string form of the URI into the
 * view with center crop and the given placeholder, then reports the outcome through the callback.
 */
package com.oblera.android.rocket.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.android.rocket.northstarui.ImageLoader;

public class NorthstarGlideClient implements ImageLoader.Client {

  @Override
  public void loadImage(ImageView imageView, Uri imageUri, int placeholderRes, ImageLoader.Callback callback) {
    // Binding to the view's context ties the request to that context's lifecycle; a null imageUri
    // throws on toString before any request is made.
    com.bumptech.glide.Glide.with(imageView.getContext())
            .load(imageUri.toString())
            .listener(new RequestListener<Drawable>() {

              @Override
              public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                          boolean isFirstResource) {
                callback.onError();
                // Returning false in both callbacks lets Glide finish normally, either setting the
                // loaded drawable on the view or handling the failure itself after the callback
                // has run.
                return false;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                             DataSource dataSource,
                                             boolean isFirstResource) {
                callback.onSuccess();
                return false;
              }
            }).apply(new RequestOptions()
            .centerCrop()
            .placeholder(placeholderRes))
            .into(imageView);
  }
}
