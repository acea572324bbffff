/*
 * Smack IQ for the blocking push; it holds a single partner id and writes it back out as the jid
 * attribute of one item element.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

/**
 * Pushed by the server when a partner was blocked:
 * &lt;block xmlns="urn:xmpp:blocking"&gt;&lt;item jid="partner jid"/&gt;&lt;/block&gt;.
 */
public final class IQBlockUser extends IQ {

    public static final String ELEMENT = "block";
    public static final String NAMESPACE = "urn:xmpp:blocking";

    public final String partnerId;

    public IQBlockUser(String partnerId) {
        super(ELEMENT, NAMESPACE);
        this.partnerId = partnerId;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the block start tag before the child is added; optAttribute drops jid when
        // partnerId is null, leaving a bare item element.
        xml.rightAngleBracket();
        xml.halfOpenElement("item").optAttribute("jid", partnerId).closeEmptyElement();
        return xml;
    }
}
