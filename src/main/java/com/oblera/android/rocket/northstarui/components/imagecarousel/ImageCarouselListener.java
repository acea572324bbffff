/*
 * Callbacks for a tapped image, by position, or for the add action.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

public interface ImageCarouselListener {

    void onImageClick(int position);

    void onAddClick();
}
