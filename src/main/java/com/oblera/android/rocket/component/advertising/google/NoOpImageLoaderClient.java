package com.oblera.android.rocket.component.advertising.google;

import android.net.Uri;
import android.widget.ImageView;

import com.oblera.android.rocket.northstarui.ImageLoader;

// Image loader that ignores every request, used once the view is destroyed
public final class NoOpImageLoaderClient implements ImageLoader.Client {
    public static final NoOpImageLoaderClient INSTANCE = new NoOpImageLoaderClient();

    /**
     * Nothing is loaded and the callback is never invoked, so callers get no result.
     */
    @Override
    public final void loadImage(ImageView imageView, Uri uri, int numLetter, ImageLoader.Callback callback) {
    }
}
