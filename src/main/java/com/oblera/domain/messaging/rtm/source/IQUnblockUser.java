/*
 * Smack IQ for the unblocking push, mirroring IQBlockUser with the unblock element: one partner
 * id, written as the jid of a single item.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

/**
 * Pushed by the server when a partner was unblocked:
 * &lt;unblock xmlns="urn:xmpp:blocking"&gt;&lt;item jid="partner jid"/&gt;&lt;/unblock&gt;.
 */
public final class IQUnblockUser extends IQ {

    public static final String ELEMENT = "unblock";
    public static final String NAMESPACE = "urn:xmpp:blocking";

    public final String partnerId;

    public IQUnblockUser(String partnerId) {
        super(ELEMENT, NAMESPACE);
        this.partnerId = partnerId;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // The start tag is closed first so the item lands inside unblock; with a null partnerId
        // optAttribute leaves the item without jid.
        xml.rightAngleBracket();
        xml.halfOpenElement("item").optAttribute("jid", partnerId).closeEmptyElement();
        return xml;
    }
}
