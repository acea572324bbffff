package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

/**
 * The filter of the connection's stanza listener: every stanza is passed on, and
 * XmppMessageFactory decides what it becomes.
 */
public final class XmppConnection$setupConnection$1$1 implements StanzaFilter {
    public static final XmppConnection$setupConnection$1$1 INSTANCE = new XmppConnection$setupConnection$1$1();

    @Override
    public final boolean accept(Stanza stanza) {
        return true;
    }
}
