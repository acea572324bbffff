package com.oblera.domain.messaging.rtm.source;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.io.IOException;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses &lt;block xmlns="urn:xmpp:blocking"&gt; into an IQBlockUser for the partner of its first
 * item.
 */
public final class IQBlockUserProvider extends IQProvider<IQBlockUser> {

    @Override
    public IQBlockUser parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        return new IQBlockUser(readPartnerId(parser, initialDepth));
    }

    /**
     * The partner id is the user id part of the jid of the first item element.
     */
    static String readPartnerId(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        String partnerId = null;
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG && "item".equals(parser.getName()) && partnerId == null) {
                String jid = parser.getAttributeValue(null, "jid");
                if (jid != null) {
                    partnerId = MessagingExtensionsKt.extractUserIdFromJid(jid);
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return partnerId;
    }
}
