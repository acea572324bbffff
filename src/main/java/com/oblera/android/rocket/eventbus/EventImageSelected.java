/*
 * Event reporting either the position of a selected image or a request to add a new image.
 */
package com.oblera.android.rocket.eventbus;

public class EventImageSelected {

    private boolean mAddNewImage = false;
    private int mPosition;

    public EventImageSelected(int position) {
        mPosition = position;
        mAddNewImage = false;
    }

    /**
     * This form leaves the position at 0, so isAddNewImage has to be checked before getPosition
     * means anything.
     */
    public EventImageSelected(boolean addNewImage) {
        mAddNewImage = addNewImage;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isAddNewImage() {
        return mAddNewImage;
    }
}
