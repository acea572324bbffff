package com.oblera.android.rocket.ui.adapters;

/**
 * Told by GalleryAdapter each time an image is tapped: its full path and whether it is now
 * selected.
 */
public interface ItemSelectedCallback {
    void itemClicked(String itemPath, boolean isSelected);
}
