/*
 * Loads one image URL with Picasso for the scroll gallery view: the full image into the main view
 * and a square, center-cropped thumbnail into the strip, both with a placeholder, forwarding
 * Picasso's success to the gallery's callback.
 */
package com.oblera.android.rocket.features.details;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

class PicassoImageLoader implements MediaLoader {
    private final String url;

    PicassoImageLoader(String url) {
        this.url = url;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, MediaLoader.SuccessCallback callback) {
        // Loads the full image at its own size; the gallery's callback runs once Picasso reports
        // success.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .into(imageView, new ImageCallback(callback));
    }

    /**
     * Always reports image media, since this loader only handles image URLs.
     */
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, MediaLoader.SuccessCallback callback) {
        // getDimension returns pixels as a float, so it is rounded to an int for resize; for
        // example 72.6 becomes 73, giving a 73 by 73 thumbnail.
        float size = RocketApplication.getResourcesStatic().getDimension(R.dimen.gallery_thumbnail_size);
        int thumbnailSize = Math.round(size);
        Picasso.with(context)
                .load(url)
                .resize(thumbnailSize, thumbnailSize)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .into(thumbnailView, new ImageCallback(callback));
    }


    /**
     * Adapts Picasso's Callback to the gallery's SuccessCallback so both load methods can share
     * one wrapper type.
     */
    private static class ImageCallback implements Callback {
        private final MediaLoader.SuccessCallback callback;

        ImageCallback(MediaLoader.SuccessCallback callback){
            this.callback = callback;
        }
        @Override public void onSuccess() {
            callback.onSuccess();
        }
        @Override public void onError() {
        }
    }
}
