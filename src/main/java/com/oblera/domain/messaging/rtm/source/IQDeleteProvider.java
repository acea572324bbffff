package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses &lt;data xmlns="urn:mc:delete"&gt; into an IQDeleteConversation.
 */
public final class IQDeleteProvider extends IQProvider<IQDeleteConversation> {

    @Override
    public IQDeleteConversation parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        return new IQDeleteConversation(readConversationId(parser, initialDepth));
    }

    /**
     * Reads up to the end of the element the parser stands on. The id is the text of a
     * conversationId element, the value of a field whose var is conversationId, or else the
     * element's own text.
     */
    static String readConversationId(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        String conversationId = null;
        String ownText = null;
        boolean inConversationField = false;
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("conversationId".equals(name)) {
                    conversationId = parser.nextText();
                } else if ("field".equals(name)) {
                    inConversationField = "conversationId".equals(parser.getAttributeValue(null, "var"));
                } else if ("value".equals(name) && inConversationField) {
                    conversationId = parser.nextText();
                }
            } else if (event == XmlPullParser.TEXT && parser.getDepth() == initialDepth) {
                ownText = parser.getText();
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return conversationId != null ? conversationId : (ownText != null ? ownText.trim() : null);
    }
}
