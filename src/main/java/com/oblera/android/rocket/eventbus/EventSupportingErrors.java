/*
 * Base for events that carry either a result or a nonzero error code; an error of 0 means success.
 */
package com.oblera.android.rocket.eventbus;

public class EventSupportingErrors {

    private int mError = 0;

    /**
     * Package-private constructors limit creation to classes in this package, including its
     * subclasses.
     */
    EventSupportingErrors() {
    }

    EventSupportingErrors(int error) {
        mError = error;
    }

    public int getError() {
        return mError;
    }

    public boolean hasError() {
        return mError != 0;
    }
}
