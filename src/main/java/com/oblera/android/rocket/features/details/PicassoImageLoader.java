package com.oblera.android.rocket.features.details;

import android.content.Context;
import android.widget.ImageView;

import com.h.b.e_2;
import com.h.b.u;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.veinhorn.scrollgalleryview.a.a_2;

class PicassoImageLoader implements a_2 {
    private final String url;

    /**
     * One loader per image URL; both the full image and the thumbnail are loaded from it.
     */
    PicassoImageLoader(String url) {
        this.url = url;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, a_2.a_3 callback) {
        u.a(context)
                .a(url)
                .a(R.drawable.placeholder_image)
                .a(imageView, new ImageCallback(callback));
    }

    public boolean isImage() {
        return true;
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, a_2.a_3 callback) {
        // The dimension is rounded to whole pixels, e.g. 72.6 becomes 73. It is used for both
        // width and height, so thumbnails are square.
        float size = RocketApplication.getResourcesStatic().getDimension(R.dimen.gallery_thumbnail_size);
        int thumbnailSize = Math.round(size);
        u.a(context)
                .a(url)
                .a(thumbnailSize, thumbnailSize)
                .a(R.drawable.placeholder_image)
                .d()
                .a(thumbnailView, new ImageCallback(callback));
    }


    private static class ImageCallback implements e_2 {
        private final a_2.a_3 callback;

        ImageCallback(a_2.a_3 callback){
            this.callback = callback;
        }
        /**
         * The gallery callback is notified only when loading succeeds.
         */
        @Override public void onSuccess() {
            callback.a();
        }
        @Override public void onError() {
        }
    }
}
