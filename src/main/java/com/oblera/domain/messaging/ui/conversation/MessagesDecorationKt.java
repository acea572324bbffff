/*
 * Holds one shared padding value, GROUP_PADDING, set to 8.
 */
package com.oblera.domain.messaging.ui.conversation;

public final class MessagesDecorationKt {
    public final static int GROUP_PADDING = 8;
}
