/*
 * Hands out ImageUtils through its static getInstance accessor instead of constructing one.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.utils.ImageUtils;

public class ImagesModule {

    ImageUtils providesImageUtils(){
        return ImageUtils.getInstance();
    }
}
