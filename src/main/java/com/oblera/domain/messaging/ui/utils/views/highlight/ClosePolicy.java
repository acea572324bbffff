package com.oblera.domain.messaging.ui.utils.views.highlight;

/**
 * When a highlight closes on touch: touches inside it and outside it can each close it, and can
 * each be consumed so the view below does not get them. build() packs the choice into flags.
 */
public final class ClosePolicy {

    public static final int NONE = 0;
    public static final int TOUCH_INSIDE = 1 << 1;
    public static final int CONSUME_INSIDE = 1 << 2;
    public static final int TOUCH_OUTSIDE = 1 << 3;
    public static final int CONSUME_OUTSIDE = 1 << 4;

    public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME =
            new ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false);

    private int policy = NONE;

    public ClosePolicy insidePolicy(boolean close, boolean consume) {
        policy = close ? policy | TOUCH_INSIDE : policy & ~TOUCH_INSIDE;
        policy = consume ? policy | CONSUME_INSIDE : policy & ~CONSUME_INSIDE;
        return this;
    }

    public ClosePolicy outsidePolicy(boolean close, boolean consume) {
        policy = close ? policy | TOUCH_OUTSIDE : policy & ~TOUCH_OUTSIDE;
        policy = consume ? policy | CONSUME_OUTSIDE : policy & ~CONSUME_OUTSIDE;
        return this;
    }

    public int build() {
        return policy;
    }

    public static boolean touchInside(int policy) {
        return (policy & TOUCH_INSIDE) == TOUCH_INSIDE;
    }

    public static boolean touchOutside(int policy) {
        return (policy & TOUCH_OUTSIDE) == TOUCH_OUTSIDE;
    }

    public static boolean consumeInside(int policy) {
        return (policy & CONSUME_INSIDE) == CONSUME_INSIDE;
    }

    public static boolean consumeOutside(int policy) {
        return (policy & CONSUME_OUTSIDE) == CONSUME_OUTSIDE;
    }
}
