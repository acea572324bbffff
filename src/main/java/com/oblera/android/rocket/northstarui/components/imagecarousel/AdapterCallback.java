/*
 * Lets the drag helper read the image count and request a move.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

public interface AdapterCallback {
    int getMaxPosition();

    void onItemMove(int from, int to);
}
