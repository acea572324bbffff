/*
 * Smack IQ for the conversation-deletion push, holding the id of the deleted conversation and
 * writing it as a conversationId child of the data element.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

/**
 * Pushed by the server when a conversation was deleted on another device:
 * &lt;data xmlns="urn:mc:delete"&gt;&lt;conversationId&gt;id&lt;/conversationId&gt;&lt;/data&gt;.
 */
public final class IQDeleteConversation extends IQ {

    public static final String ELEMENT = "data";
    public static final String NAMESPACE = "urn:mc:delete";

    public final String conversationId;

    public IQDeleteConversation(String conversationId) {
        super(ELEMENT, NAMESPACE);
        this.conversationId = conversationId;
    }

    public final String getConversationId() {
        return conversationId;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        // optElement skips a null id, so a null conversationId serialises as an empty data element
        // with no child.
        xml.optElement("conversationId", conversationId);
        return xml;
    }
}
