/*
 * Wraps a Throwable as an RtmMessage so a failure can be passed wherever an RtmMessage is
 * expected.
 */
package com.oblera.domain.messaging.model.rtm;

public final class ErrorMessage implements RtmMessage {

    public final Throwable throwable;

    public ErrorMessage(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
