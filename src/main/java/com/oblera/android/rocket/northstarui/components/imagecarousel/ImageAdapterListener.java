/*
 * Receives clicks on an image, by position, and on the add slot.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

public interface ImageAdapterListener {
    void onImageClick(int position);

    void onAddClick();
}
