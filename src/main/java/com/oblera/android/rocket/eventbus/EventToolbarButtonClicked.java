/*
 * Event identifying which toolbar button was clicked, using 100 for done and 101 for back.
 */
package com.oblera.android.rocket.eventbus;

public class EventToolbarButtonClicked {

    public static final int BUTTON_DONE_CLICKED = 100;
    public static final int BUTTON_BACK_CLICKED = 101;

    private int mButtonClicked = -1;

    /**
     * Any int is accepted; it is not checked against the two constants.
     */
    public EventToolbarButtonClicked(int buttonClicked) {
        mButtonClicked = buttonClicked;
    }

    public int getButtonClicked() {
        return mButtonClicked;
    }
}
