package com.oblera.android.rocket.northstarui.components.imagecarousel;

import android.net.Uri;
import android.widget.ImageView;

import com.oblera.android.rocket.northstarui.ImageLoader;

/**
 * No operation Image loader client.
 * Fallback when there isn't other implementation of ImageLoader.Client available.
 */
public final class NoOpImageLoaderClient implements ImageLoader.Client {

    public static final NoOpImageLoaderClient INSTANCE = new NoOpImageLoaderClient();

    /**
     * Does nothing, so the callback is never invoked and the view keeps whatever it already shows.
     */
    @Override
    public final void loadImage(ImageView view, Uri image, int fallbackImage, ImageLoader.Callback callback) {}
}
