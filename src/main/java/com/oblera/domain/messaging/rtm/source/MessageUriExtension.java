/*
 * Stanza extension that carries one message uri as the text of a messageUri element in its own
 * namespace.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.ExtensionElement;

/**
 * The uri of the message a stanza refers to, sent as
 * &lt;messageUri xmlns="urn:mc:messageURI:2"&gt;uri&lt;/messageUri&gt;.
 */
public final class MessageUriExtension implements ExtensionElement {

    public static final String NAME = "messageUri";
    public static final String NAMESPACE = "urn:mc:messageURI:2";

    /**
     * May be null; toXML copes with that.
     */
    public final String messageUri;

    public MessageUriExtension(String messageUri) {
        this.messageUri = messageUri;
    }

    public final String getMessageUri() {
        return messageUri;
    }

    @Override
    public String getElementName() {
        return NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML() {
        // Built by string concatenation; a null uri becomes empty text, giving <messageUri
        // xmlns="urn:mc:messageURI:2"></messageUri>.
        return "<" + NAME + " xmlns=\"" + NAMESPACE + "\">" + (messageUri != null ? messageUri : "") + "</" + NAME + ">";
    }
}
