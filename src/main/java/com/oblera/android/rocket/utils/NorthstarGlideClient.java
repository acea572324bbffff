package com.oblera.android.rocket.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.c.a.d.a_2;
import com.c.a.d.b.o;
import com.c.a.h.a.i_2;
import com.c.a.h.e_2;
import com.c.a.h.f_2;
import com.oblera.android.rocket.northstarui.ImageLoader;

/**
 * Adapts ImageLoader.Client to the image library. Results are reported through the callback, and
 * the view is still updated by the library.
 */
public class NorthstarGlideClient implements ImageLoader.Client {

  @Override
  public void loadImage(ImageView imageView, Uri imageUri, int placeholderRes, ImageLoader.Callback callback) {
    // imageUri is turned into a string, so a null imageUri throws a NullPointerException before
    // any load starts.
    com.c.a.e_2.c(imageView.getContext())
            .load(imageUri.toString())
            .listener(new e_2<Drawable>() {

              @Override
              public boolean onLoadFailed(o e, Object model, i_2<Drawable> target,
                                          boolean isFirstResource) {
                callback.onError();
                // Returning false leaves normal failure handling to the library, so the callback
                // is called in addition to it, not instead of it.
                return false;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model, i_2<Drawable> target,
                                             a_2 dataSource,
                                             boolean isFirstResource) {
                callback.onSuccess();
                // Returning false lets the library still set the resource on imageView after
                // onSuccess.
                return false;
              }
            }).apply(new f_2()
            .centerCrop()
            .placeholder(placeholderRes))
            .into(imageView);
  }
}
