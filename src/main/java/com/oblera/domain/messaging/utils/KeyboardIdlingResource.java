/*
 * Maps keyboard visibility onto the boolean idling base. When idlingWhenKeyboardShown is true,
 * showing the keyboard calls stop() and hiding it calls working(); when it is false, the two are
 * swapped. isKeyboardShown records the last event and stays null until the first one.
 */
package com.oblera.domain.messaging.utils;

public final class KeyboardIdlingResource extends BooleanIdlingResource {
    public Boolean isKeyboardShown;
    public boolean idlingWhenKeyboardShown;

    public final void setIdlingWhenKeyboardShown(boolean idlingWhenKeyboardShown) {
        this.idlingWhenKeyboardShown = idlingWhenKeyboardShown;
    }

    public final boolean getIdlingWhenKeyboardShown() {
        return this.idlingWhenKeyboardShown;
    }

    public final void keyboardShown() {
        this.isKeyboardShown = true;
        if (this.idlingWhenKeyboardShown) {
            this.stop();
        } else {
            this.working();
        }

    }

    public final void keyboardHide() {
        this.isKeyboardShown = false;
        if (this.idlingWhenKeyboardShown) {
            this.working();
        } else {
            this.stop();
        }

    }

    public KeyboardIdlingResource() {
        super("Keyboard Shown", false, false, 6, null);
    }
}
